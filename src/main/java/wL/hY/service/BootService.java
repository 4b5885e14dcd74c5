/*
 * A service that refuses binding, because onBind returns null. It keeps a stop flag that
 * RemoveLinster sets; this class itself never reads the flag.
 */
package wL.hY.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BootService extends Service {
	public static final String TAG = "BootService";
	public boolean isStop = false;

	public void RemoveLinster() {
		isStop = true;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
