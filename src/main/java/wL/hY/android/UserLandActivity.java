package wL.hY.android;

import android.app.Activity;
import android.content.SharedPreferences;

import wL.hY.service.DataReceiveThread;

public class UserLandActivity extends Activity {
	public static SharedPreferences settings1 = null;
	public static CheckThread checkThread = null;
	public static DataReceiveThread dataThread = null;
	public String g_IMEI = "";
	public String g_SIM = "";

	public static class CheckThread extends Thread {
		private volatile boolean isGoingToDie = false;

		public void shutDownThread() {
			isGoingToDie = true;
		}
	}
}
