package wL.hY.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.InfoServer;
import wL.hY.packet.SENDMSG_NEW_CMD;
import wL.hY.packet.WLINFO;
import wL.hY.xuzhou.R;

/** Runs the app as a user would: the stand-in server, the launcher, the login. */
public class AppRun {
	/**
	 * One server for the whole test run, started by the first test that needs it.
	 */
	static InfoServer server;

	public static void startServer() throws Exception {
		if (server == null)
			server = new InfoServer(GoodInfoAPP.port, Paths.get("stubs/server")).start();
	}

	/** Runs the main looper until the condition holds, for at most 20 s. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Idling runs posted UI work. The sleep gives background threads time to deliver.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
			// Fails the test once 20 s have passed without the condition holding.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	/** The launcher activity, started through the manifest's launcher intent. */
	public static UserLandActivity launch() throws Exception {
		// The launcher is resolved through the manifest, so the test follows whatever the manifest
		// declares. The cast fails if that is not UserLandActivity.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("wL.hY.xuzhou");
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launcher, 0).activityInfo;
		Intent start = new Intent(launcher).setClassName(info.packageName, info.name);
		return (UserLandActivity) Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), start)
				.setup().get();
	}

	/** Types the account into the login screen and taps login; returns the screen it opens, or null. */
	public static Intent login(UserLandActivity land, String user, String password) throws Exception {
		((EditText) land.findViewById(R.id.editUserName)).setText(user);
		((EditText) land.findViewById(R.id.editPassword)).setText(password);
		land.findViewById(R.id.land).performClick();
		// Login ends either by finishing the screen (success) or by showing a toast (failure).
		idleUntil(() -> land.isFinishing() || ShadowToast.getLatestToast() != null);
		// Null when nothing was started, as with a wrong password.
		return shadowOf(land).getNextStartedActivity();
	}

	/** Logs in as zhang and opens the main menu. */
	public static mainActivity loginToMenu() throws Exception {
		startServer();
		Intent menu = login(launch(), "zhang", "123456");
		return Robolectric.buildActivity(mainActivity.class, menu).setup().get();
	}

	/** A notice published at the server by the logged-in user, as another screen would send it. */
	public static void publish(String start, String type, String text) {
		SENDMSG_NEW_CMD publish = new SENDMSG_NEW_CMD();
		// The buffer length must match the length passed to the send.
		publish.Data = new byte[401];
		publish.setHandle(GoodInfoAPP.Handle);
		publish.setStart(start);
		publish.setXXFL(type);
		publish.setPhone("13805160001");
		publish.setMsg(text);
		TypeHelper.TCP_Packet_send(TypeHelper.SENDMSG_NEW_CMD_TYPE, (short) 401, publish.Data);
	}

	/** The rows a notice list shows: start, type and text, or null for a row not yet received. */
	public static List<String> rows(InfoListActivity list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getListAdapter().getCount(); i++) {
			WLINFO info = (WLINFO) list.getListAdapter().getItem(i);
			// getItem gives null for rows not yet received.
			rows.add(info == null ? null : info.start + info.type + info.text);
		}
		return rows;
	}
}
