/*
 * Tracks connectivity broadcasts in GoodInfoAPP.netStateed, with 1 for connected and 2 for not
 * connected, and starts a new login when the network returns after a loss while LoginOK is set.
 */
package wL.hY.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.TypeHelper;

public class NetworkReceiver extends BroadcastReceiver {
	protected Context mContext;
	// 常量字符串，表示系统指明的 连接状态已经发生改变 这样一个行为
	public static final String ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
	public static String TAG = "NetworkReceiver";

	public NetworkReceiver() {

	}

	@Override
	public void onReceive(Context c, Intent intent) {
		mContext = c;
		ConnectivityManager conn = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means no active network and takes the disconnected branch.
		NetworkInfo net = conn.getActiveNetworkInfo();
		if (net != null && net.getState() == NetworkInfo.State.CONNECTED) {
			Log.d(TAG, "网络状态NetworkAvailable: " + true);
			// Re-login happens only when the previous state was 2, so repeated connected
			// broadcasts do nothing; netStateed is updated afterwards so that this check sees the
			// old state.
			if (GoodInfoAPP.netStateed == 2 && GoodInfoAPP.LoginOK) {
				TypeHelper.TryToLogin();
			}
			GoodInfoAPP.netStateed = 1;
		} else {
			Log.d(TAG, "网络状态NetworkAvailable: " + false);
			GoodInfoAPP.netStateed = 2;
		}
	}

}
