package wL.hY.android;

import android.content.Context;
import android.util.Log;

/**
 * The process's uncaught-exception handler: logs the failure, then hands it to the handler that
 * was in place before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "CrashHandler";
	private static final CrashHandler INSTANCE = new CrashHandler();
	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context context;

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context;
		// Read before replacing it, so crashes still reach the handler that was there before.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// context comes from init, which is also what installs this handler.
		Log.e(TAG, "未捕获异常 " + thread.getName() + " " + context.getPackageName(), ex);
		// With no previous handler the failure is only logged.
		if (defaultHandler != null)
			defaultHandler.uncaughtException(thread, ex);
	}
}
