package wL.hY.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import wL.hY.config.SaveZhuanXianKeys;
import wL.hY.consts.ClientTools;
import wL.hY.packet.MONITOR_CMD;
import wL.hY.service.DataReceiveThread;
import wL.hY.service.DataTransferService;
import wL.hY.xuzhou.R;

/**
 * The app's start: the login screen. It opens the socket, starts the receive and check threads
 * and logs in; the other screens borrow its settings1 preferences.
 */
public class UserLandActivity extends Activity {
	private static final String TAG = "UserLandActivity";
	private static final String PREFS_NAME = "WL_HY_ANDROID_V1";
	public static SharedPreferences settings1 = null;
	public static CheckThread checkThread = null;
	public static DataReceiveThread dataThread = null;
	public String g_IMEI = "";
	public String g_SIM = "";
	private ProgressDialog progressHint;
	private EditText editUserName;
	private EditText editPassword;
	private CheckBox savePassword;
	private CheckBox autoLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginpage);
		settings1 = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		GoodInfoAPP.loginActivity = this;
		GoodInfoAPP.UPDATE_SERVER = getString(R.string.UPDATE_SERVER);
		GoodInfoAPP.SerialNO = getString(R.string.SerialNO);
		GoodInfoAPP.WH_HOST_LIST[0] = settings1.getString("主机", getString(R.string.WH_HOST_LIST0));
		GoodInfoAPP.WH_HOST_LIST[1] = settings1.getString("主机", getString(R.string.WH_HOST_LIST1));
		ClientTools.CheckArg();
		String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		g_IMEI = androidId == null ? "" : androidId;

		editUserName = (EditText) findViewById(R.id.editUserName);
		editPassword = (EditText) findViewById(R.id.editPassword);
		savePassword = (CheckBox) findViewById(R.id.login_cb_savepwd);
		autoLogin = (CheckBox) findViewById(R.id.login_cb_autologin);
		editUserName.setText(settings1.getString("用户名", ""));
		savePassword.setChecked(settings1.getBoolean("记住密码", false));
		autoLogin.setChecked(settings1.getBoolean("自动登录", false));
		if (savePassword.isChecked())
			editPassword.setText(settings1.getString("密码", ""));

		((Button) findViewById(R.id.land)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Login();
			}
		});
		((Button) findViewById(R.id.buttonTest)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(UserLandActivity.this, RegActivity.class));
			}
		});
		if (autoLogin.isChecked() && editPassword.getText().length() > 0)
			Login();
	}

	private void Login() {
		final String uid = editUserName.getText().toString().trim();
		final String pwd = editPassword.getText().toString();
		if (uid.length() == 0 || pwd.length() == 0) {
			Toast.makeText(this, "请输入帐号和密码", Toast.LENGTH_SHORT).show();
			return;
		}
		progressHint = ProgressDialog.show(this, "请稍候", "正在登录...", true, false);
		new Thread() {
			@Override
			public void run() {
				try {
					TypeHelper.ConnectServer();
					if (dataThread == null || !dataThread.isAlive()) {
						dataThread = new DataReceiveThread();
						dataThread.start();
					}
					if (checkThread == null || !checkThread.isAlive()) {
						checkThread = new CheckThread();
						checkThread.start();
					}
					// the login reply builds the web pages' account from these, as the reconnect reads them
					GoodInfoAPP.UID = uid;
					GoodInfoAPP.Password = pwd;
					DataTransferService.login(uid, pwd, g_IMEI);
					if (DataTransferService.loginConfirmResult == 0 && GoodInfoAPP.Handle > 0)
						SaveZhuanXianKeys.SubscribeAll();
				} catch (Exception e) {
					Log.d(TAG, "登录失败 " + e.getMessage());
					GoodInfoAPP.LogMsg = "无法连接服务器";
					DataTransferService.loginConfirmResult = -1;
				}
				Message message = handlerLogin.obtainMessage(1);
				message.obj = new String[] { uid, pwd };
				handlerLogin.sendMessage(message);
			}
		}.start();
	}

	private final Handler handlerLogin = new Handler() {
		@Override
		public void handleMessage(Message message) {
			if (progressHint != null)
				progressHint.dismiss();
			String[] account = (String[]) message.obj;
			if (DataTransferService.loginConfirmResult == 0 && GoodInfoAPP.Handle > 0) {
				GoodInfoAPP.LoginOK = true;
				settings1.edit().putString("用户名", account[0])
						.putString("密码", savePassword.isChecked() ? account[1] : "")
						.putBoolean("记住密码", savePassword.isChecked())
						.putBoolean("自动登录", autoLogin.isChecked()).commit();
				startActivity(new Intent(UserLandActivity.this, mainActivity.class));
				finish();
			} else if (DataTransferService.loginConfirmResult == DataTransferService.NETTIMEOUTCODE) {
				Toast.makeText(UserLandActivity.this, "网络超时,登录失败", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(UserLandActivity.this, GoodInfoAPP.LogMsg, Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Keeps the link while logged in: sends the day's counters on a timer, and logs in again when
	 * the socket is found closed.
	 */
	public static class CheckThread extends Thread {
		private static final long PERIOD = 60000;
		private volatile boolean isGoingToDie = false;

		public void shutDownThread() {
			isGoingToDie = true;
		}

		@Override
		public void run() {
			while (!isGoingToDie) {
				try {
					Thread.sleep(PERIOD);
					if (!GoodInfoAPP.LoginOK)
						continue;
					if (ClientTools.CheckNetWorkIsClosed()) {
						TypeHelper.TryToLogin();
						continue;
					}
					MONITOR_CMD monitor = new MONITOR_CMD();
					monitor.Data = new byte[290];
					monitor.setHandle(GoodInfoAPP.Handle);
					monitor.setUid(GoodInfoAPP.UID);
					monitor.setDBclkCounter1Day((short) GoodInfoAPP.DBClkCounter1Day);
					monitor.setSendiCnt(GoodInfoAPP.SendiCnt);
					TypeHelper.TCP_Packet_send(TypeHelper.MONITOR_CMD_TYPE, (short) monitor.Data.length, monitor.Data);
				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					Log.d(TAG, "检查连接失败 " + e.getMessage());
				}
			}
		}
	}
}
