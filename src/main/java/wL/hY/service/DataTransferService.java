/*
 * Runs a blocking two-step handshake over a shared TCP link: an init packet is sent, then a login
 * packet if the init reply allows it. Each packet is filled, given a table-driven CRC over its
 * Data bytes, sent through TypeHelper, and followed by polling a GoodInfoAPP field that stays -1
 * until a reply changes it. login() stores the outcome in loginConfirmResult, and the service
 * itself only hands out its binder.
 */
package wL.hY.service;

import android.app.Service;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.Random;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.TypeHelper;
import wL.hY.consts.CRC32;
import wL.hY.consts.ClientTools;
import wL.hY.consts.PreDefine;
import wL.hY.packet.LOGIN_CMD;
import wL.hY.packet.TCPCONNLINK_INIT_CMD;

public class DataTransferService extends Service {
	public static Boolean connected = false;
	public static final int NETTIMEOUTCODE = -8295;// 网络超时
	/**
	 * Holds the last result of login(); until that first runs it reads as the timeout code.
	 */
	public static int loginConfirmResult = NETTIMEOUTCODE;
	/**
	 * Passed to TypeHelper.GetLocalIp to fill the IP field of both packets.
	 */
	public static Socket sendSocket = null;
	public static DataInputStream din = null;
	public static DataOutputStream dout = null;

	public DataTransferService() {

	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns NETTIMEOUTCODE if either reply wait runs out, 0 once the login reply arrives, the
	 * init code itself when it is neither 0 nor 1, and -1 if the code inside the try throws.
	 */
	public static int SendInitAndLoginPacket(String name, String pwd, String sno) {
		// Set first because both the init and login packets read MSH back from GoodInfoAPP.
		GoodInfoAPP.MSH = sno;
		TCPCONNLINK_INIT_CMD initPacket = new TCPCONNLINK_INIT_CMD();
		initPacket.Data = new byte[200];
		initPacket.setCmd((byte) 3);
		initPacket.setFILENAME(GoodInfoAPP.UPDATE_APKNAME);
		initPacket.setREGSTART(GoodInfoAPP.RegStartCity);
		initPacket.setUid(name.trim());
		initPacket.setProgVer(GoodInfoAPP.ProgVer);
		initPacket.setSELFDEFver(PreDefine.VERSION_MAN_DEF);
		initPacket.setPwd(pwd);
		initPacket.setMSH(GoodInfoAPP.MSH);
		initPacket.setIP(TypeHelper.GetLocalIp(sendSocket));
		// nextInt(966785255) gives 0..966785254, so RAND lands in 5465..966790719.
		initPacket.setRAND(new Random().nextInt(966785255) + 5465);
		initPacket.setBOOLrES1(true);
		initPacket.setClientDate(6);
		// The CRC starts from a fixed seed, then each of the 200 Data bytes is folded in: shift
		// the running value right 8 bits and XOR it with the table entry picked by the low byte of
		// CRC XOR byte.
		initPacket.setCRC(PreDefine.CRC_INIT_ID);
		for (int i = 0; i < initPacket.Data.length; i++) {
			initPacket.setCRC((initPacket.getCRC() >> 8)
					^ CRC32.crcTable[(initPacket.getCRC() ^ initPacket.Data[i])
							& 0xff]);
		}
		// Cleared before sending so a value left by an earlier attempt is not taken as this reply.
		GoodInfoAPP.InitCode = -1;
		TypeHelper.TCP_Packet_send((byte) 63, (short) 200,
				initPacket.Data);
		int timeCount = 0;
		int ret_value = 0;
		try {
			// Sleeps 500 ms per pass while InitCode is still -1; timeCount can reach 17 (8500 >
			// 8000) before the loop stops, so the wait lasts about 8.5 s.
			do {
				if (GoodInfoAPP.InitCode == -1) {
					Thread.yield();
					Thread.sleep(500);
					timeCount++;
				} else
					break;
			} while (timeCount * 500 <= 8000);
			// Only the timeout exit leaves timeCount*500 above 8000; a break leaves it at 8000 or
			// less.
			if (timeCount * 500 > 8000) {
				GoodInfoAPP.LogMsg = "网络超时，初始化失败";
				return NETTIMEOUTCODE;
			}
			// Codes 0 and 1 both go on to login; any other code is handed straight back to the
			// caller.
			switch (GoodInfoAPP.InitCode) {
			case 0:
			case 1:
				LOGIN_CMD loginPacket = new LOGIN_CMD();
				loginPacket.setHandle((short) 0);// 将会在稍候从服务器上获得
				loginPacket.setuid(name);
				loginPacket.setpwd(pwd);
				loginPacket.setmsh(GoodInfoAPP.MSH);
				loginPacket.setIP(TypeHelper.GetLocalIp(sendSocket));
				loginPacket.setIPdepart(ClientTools.GetOSVer());
				loginPacket.setSELFDEFver(PreDefine.VERSION_MAN_DEF);
				loginPacket.setHasNewSystem((byte) 89);
				loginPacket.setProgVer(GoodInfoAPP.ProgVer);
				loginPacket.setWorkingFILENAME(PreDefine.AGENTEXE_Type);
				loginPacket.setWorkingFileSize(6156203);
				loginPacket.setFILENAME(GoodInfoAPP.UPDATE_APKNAME);
				// Here RAND lands in 9875..966787129.
				loginPacket.setRAND(new Random().nextInt(966777255) + 9875);
				loginPacket.setNETFlag((byte) 1);
				loginPacket.setHaveRouter((byte) 1);
				loginPacket.setrES00(0x32323232);
				loginPacket.setrES11(loginPacket.getrES00());
				loginPacket.setRES22(loginPacket.getrES00());
				loginPacket.setRES33(loginPacket.getrES00());
				loginPacket.setZHUANXIANFilter(GoodInfoAPP.zhuanXianDingzhi);
				loginPacket.setGpsLoc(GoodInfoAPP.CurrAddrLoc);
				loginPacket.setCmd((byte) 4);
				// Same CRC fold as the init packet, seeded with the login constant and run over
				// the whole login Data array.
				loginPacket.setCRC(PreDefine.CRC_LOGIN);
				for (int i = 0; i < loginPacket.Data.length; i++) {
					loginPacket
							.setCRC((loginPacket.getCRC() >> 8)
									^ CRC32.crcTable[(loginPacket.getCRC() ^ loginPacket.Data[i]) & 0xff]);
				}
				// Same pattern as InitCode: cleared before sending, and any value other than -1
				// means a reply. The handle itself is not returned.
				GoodInfoAPP.Handle = -1;
				TypeHelper.TCP_Packet_send((byte) 60,
						(short) 581, loginPacket.Data);
				Log.d("sam debug", "发送登录请求包");
				timeCount = 0;
				// Same 500 ms polling, up to about 8.5 s, now waiting on Handle.
				do {
					if (GoodInfoAPP.Handle == -1) {
						Thread.yield();
						Thread.sleep(500);
						timeCount++;
					} else
						break;
				} while (timeCount * 500 <= 8000);
				if (timeCount * 500 > 8000) {
					ret_value = NETTIMEOUTCODE;
				} else
					ret_value = 0;
				break;
			default:
				return GoodInfoAPP.InitCode;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// -1 marks a failure inside the send-and-wait steps, such as an interrupted sleep, and
			// is distinct from the timeout code.
			ret_value = -1;
		}

		return ret_value;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * 提供给客户端调用的用于登录的方法
	 * @param userName
	 * @param password
	 * @param imeiString
	 */
	public static void login(final String userName, final String password, final String imeiString){
		// Blocks until both waits finish, so the caller can be held for about 17 s.
		loginConfirmResult = SendInitAndLoginPacket(userName, password,	imeiString);
	}
	
	// 传递服务的进程间通讯接口
	private final DataTransferInterface.Stub mBinder = new DataTransferInterface.Stub() {

		public void connect(final String hostname, final int port) {

		}

		public void playFile(int position) throws DeadObjectException {
			Log.i("playFile:", Integer.toString(position));

		}

		public void skipBack() throws DeadObjectException {

		}

		public void skipForward() throws DeadObjectException {

		}

		public void pause() throws DeadObjectException {

		}

		public void stop() throws DeadObjectException {

		}

		public void login(String name, String pwd, String sno) {

		}

		@Override
		public void addSongPlaylist(String songName) throws DeadObjectException {
			
		}

		@Override
		public void clearPlaylist() throws DeadObjectException {
			
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
}
