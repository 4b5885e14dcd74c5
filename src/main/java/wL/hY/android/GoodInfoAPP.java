/*
 * Holds the app's process-wide state as static fields and manages the app's lifetime. onCreate
 * records the instance and checks which process it runs in. Only in the main process does it start
 * a timer that repeatedly calls VarReadGap, load seven sound clips into the shared SoundPool and
 * install a crash handler. Activities register through add and addFabu so that ExitApp can finish
 * them after it stops both services, sends logout, closes the send socket and interrupts the
 * worker threads, and then ends the process. VarReadGap reads many of the globals and writes only
 * the fold* scratch fields, Latitude and Longitude.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Queue;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

import wL.hY.consts.ClientTools;
import wL.hY.packet.GET_TELECARD_RES;
import wL.hY.packet.SKYPARAMETER;
import wL.hY.packet.WLINFO;
import wL.hY.service.BootService;
import wL.hY.service.BootServiceconfig;
import wL.hY.service.DataTransferService;
import wL.hY.xuzhou.R;

public class GoodInfoAPP extends Application {
	/**
	 * Set at the start of onCreate in every process. isAppMainProcess passes it as the Context, so
	 * before onCreate getApplication returns null and the process lookup throws inside
	 * isAppMainProcess's catch.
	 */
	private static GoodInfoAPP GoodinfoApplication = null;
	public static final String TAG = "GoodInfoAPP";
	/**
	 * Each run joins the two host entries and Handle into a local string, then calls VarReadGap
	 * with this class's tag. A TimerTask can be scheduled only once, and this one is a static
	 * final shared instance, so a second schedule call in the same process throws
	 * IllegalStateException.
	 */
	private static final TimerTask taskDelayLogin = new TimerTask() {
		@Override
		public void run() {
			int cycleId = Handle;
			// Reads indexes 0 and 1, so WH_HOST_LIST needs at least two entries. Otherwise the
			// task throws on the timer thread, and an uncaught exception there stops the Timer.
			String hostScreen = WH_HOST_LIST[1] + WH_HOST_LIST[0];
			hostScreen = hostScreen + " " + cycleId;
			VarReadGap(TAG);
		}
	};

	/**
	 * The Timer's own background thread runs taskDelayLogin, so VarReadGap is also called off the
	 * main thread.
	 */
	private static final Timer timerDelayAndLogin = new Timer();
	public static final String Shareurl = "http://me.share.example/appxx.html";
	public static final String MiniAppdefPage = "/pages/index/index";
	public static final String MiniAppid = "YOUR_MINI_APP_ID";
	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	public static final String WX_APP_ID = "";
	public static final String description = "信息分享到微信好友或朋友圈";
	public static final String mShareTitle = "我最新物流信息";

	private static Context AppContext = null;
	/**
	 * ExitApp finishes every activity registered here and in fabuActivitys, then clears both
	 * lists.
	 */
	static Vector<Activity> activitys = new Vector<Activity>();
	static Vector<Activity> fabuActivitys = new Vector<Activity>();
	/**
	 * Both stay -1 until isAppMainProcess sets one of them. A failed lookup leaves both at -1.
	 */
	public static int Mainpid = -1;
	public static int RPid = -1;
	public static short Handle = 0;
	public static String UID = "";
	public static String Password = "";
	public static int Yhh = 0;
	public static String MSH = "ABCDEFG-0000-0000-1234000";
	public static String Enddate = "2000-1-1";
	public static String Enddate0 = "2000-1-1";
	public static boolean IsEndDateShow = false;
	public static boolean IsEnableOUTIP = false;
	public static short NetRank0 = 0;
	public static short NetRank = 0;

	public static String Havenotice = "";
	public static boolean hasSwitchSuccessed = false;
	public static boolean hasSearchSuccessed = false;
	public static boolean hasSERVICESPostSuccessed = false;
	public static SKYPARAMETER SERVICE_SYSFUNC_Post1 = new SKYPARAMETER();
	public static short ProviderID = 0;
	public static int DBinfoCnt = 0;
	public static int SearchInfoCnt = 0;
	public static int RegInfoCnt = 0;
	public static String[] WH_HOST_LIST = { "203.0.113.14", "203.0.113.14" };
	public static int port = 20129;
	public static String RegPhone = "";
	public static String[] RegPhoneList;
	public static String Regname = "";
	public static String RegDepart = "";
	public static String RegMobile = "";
	public static String RegStartCity = "西安";
	public static String RegStartQH = "0029";
	public static String RegStartPro = "甘肃";

	public static String CurrStartCity = "";
	public static String CurrStartPro = "甘肃";
	public static String CurrAddrLoc = "示例省示例市示例路示例市场";
	public static double Latitude = 131.0;
	public static double Longitude = 62.0;
	public static String EmergencyIP = "";
	public static String REGQH = "0029";
	public static String LogMsg = "";
	public static String WL_Hosts = "";
	public static final boolean saveenableLiuLiang = false;
	public static String TeleCArdCity = "西安+榆林+宝鸡";
	public static String TeleCArdCity1 = "";
	public static final int CityAddAbove100 = 960;
	public static final int CityAddAbove400 = 1200;
	public static final int CityAddAbove1000 = 11100;
	public static final int CityAddAbove1500 = 19800;
	public static final int CityAddAbove2000 = 27200;
	public static final int CityAddAbove4000 = 35900;
	public static final int CityAddAbove6000 = 39100;
	public static final int CityAddAbove8000 = 42900;
	public static final int CityAddAbove10000 = 44500;
	public static final int CityAddAbove15000 = 49500;
	public static final int CityAddAbove25000 = 95400;
	public static final int CityAddAbove35000 = 127200;
	public static final int CityAddAbove45000 = 177200;
	public static boolean EnableTelcard = false;
	public static String LimitStartcity = "待定";
	public static String[] ArrLimitStartcity = null;
	public static String[] KIllstr = null;
	public static String ClickStartPro = "陕西";
	public static String ClickStartCity = "";
	public static String ClickDest = "北京";
	public static boolean Kickout = false;
	public static String SerialNO = "1";
	public static String UPDATE_SERVER = "http://www.download.example/download/"
			.trim();
	public static String App_PacketName = "wL.hY.android";
	/**
	 * Computed once at class initialization from App_PacketName's starting value, so later changes
	 * to App_PacketName do not change this path.
	 */
	public static final String PhonePath = "/data/data/" + App_PacketName
			+ "/files/";
	public static short ProgVer = 0;
	public static final String UPDATE_APKNAME = "wlapk.apk";
	public static final String UPDATE_SAVENAME = "wlapklo.apk";
	public static final String UPDATE_VERJSON = "adver.txt";
	public static String AgentCustTel = "";
	public static String Agencyname = "";
	public static String AgentWWW = "";
	public static String AgentFlashWWW = "";
	public static String AMonWeihuWWW = "";
	public static String AgentEnterWWW = "";
	public static String AgentTel1 = "";
	public static String AgentNoticWWW = "";
	public static String HttpAdvert2 = "";
	public static String HttpAdvert1 = "";

	public static String PROGTitle = "";
	public static String HasNoticWWW = "";
	public static String ContentNoticWWW = "";
	public static int DbclkCouter1dayMax = 601;
	public static int DBClkCounter1Day = 0;
	public static byte DBclkCounter1Min = 30;
	public static byte DBclkCounterMin = 0;
	public static long lastDBclkTime = System.currentTimeMillis() - 10;

	public static short SendiCnt = 0;
	public static int InitCode = -1;
	public static int NewMSGReturnCode = -1;
	public static GET_TELECARD_RES telCardRes = new GET_TELECARD_RES();
	public static String Local_Agent_www_Para = "";
	public static String[] CompressKeys;
	public static String[] CompressValues;
	/**
	 * These are thread-safe queues. VarReadGap only checks whether newInfo, savedNewInfo and
	 * searchInfo are empty.
	 */
	public static Queue<WLINFO> newInfo = new LinkedBlockingQueue<WLINFO>();
	public static Queue<WLINFO> savedNewInfo = new LinkedBlockingQueue<WLINFO>();
	public static ArrayList<Integer> savedinfoIndList = null;
	public static ArrayList<Integer> savedinfoReqFlag = null;
	public static int savedNewComing = 0;
	public static int savedTotalReceived = 0;
	public static Queue<WLINFO> searchInfo = new LinkedBlockingQueue<WLINFO>();
	public static boolean isNowSearching = false;
	public static boolean isNowdingYuing = false;
	public static String searchingStart = "";
	public static String searchingInfoType = "";
	public static String[] keyWords = null;
	public static String DispsearchingStartAndType = "";
	public static String[] liuLanKeyWords = null;
	public static Pattern liuLanPattern = null;
	public static Pattern searchPattern = null;
	public static Boolean isInTryToLogin = false;
	public static int retryReceiveCount = 0;
	public static int retryTryToLoginTimes = 0;
	public static HashMap<String, String> decompressKV = new HashMap<String, String>();

	public static long lastAccessTime;
	public static long savetimeminutes = 2;
	/**
	 * Computed once at class initialization: 1000 * 60 * 2 = 120000 ms, with saveTip "2分钟".
	 * Changing savetimeminutes later updates neither value.
	 */
	public static long savetime = 1000 * 60 * savetimeminutes;
	public static String saveTip = String.valueOf(savetimeminutes) + "分钟";
	public static int IndyWorkT = 0;
	public static boolean LoginOK = false;
	public static mainActivity savemainActivity = null;
	public static UserLandActivity loginActivity = null;
	public static ViewAllMessage1 saveViewAllMessage1 = null;

	public static int faBuTimeLimitNum = 60;
	/**
	 * 60 * 1000 = 60000 ms, fixed at class initialization like savetime.
	 */
	public static long faBuTimeLimit = faBuTimeLimitNum * 1000;
	public static long lastFabuTime = 0;
	public static int wakeCount = 0;
	public static boolean gunDongEnable = true;
	public static boolean SearchmusicEnable = true;
	public static boolean DingyuemusicEnable = true;
	public static int currentScreenType = 0;
	public static int currentDeviceType = 0;
	public static String G_TempMutilCityCounty = "";
	public static int netStateed = -1;
	public static String foldText3 = "23";
	public static String foldText = "dddd";

	public static String G_UPLOAD_IMEI = "";
	public static String G_UPLOAD_ISIM = "";
	public static String G_UPLOAD_MAC = "";
	public static String G_UPLOAD_MODEL = "";
	public static String G_UPLOAD_BRAND = "";
	public static String G_UPLOAD_SelfVer = "";
	public static int WorkTask = -10;
	public static int DataStat = -10;
	public static String foldText1 = "";
	public static String foldText2 = "";
	public static int foldVer = 9;
	public static long foldSum = 45;

	public static ArrayList<Roaddingyuebean> RoaddingyueArr = null;
	public static ArrayList<wlinfoDingyuebean> wlinfoDingyueArr = null;
	public static boolean isdyntitle = false;
	public static String mainTitle = "";
	public static boolean isFirstCome = true;
	public static boolean isForceExit = false;
	public static int SocketExceptionCount = 0;

	public static String zhuanXianDingzhi = "";
	public static boolean zhuanxianMode = false;
	public static boolean zhuanxianContrlByServer = false;

	public static String saveSearchKeys = "";

	public static BootService bootService = null;

	/**
	 * Snapshot of UPDATE_SERVER's starting value. ExitApp mode 0 and GlobalisForcefree compare
	 * against it by content to tell whether UPDATE_SERVER has since been given different text.
	 */
	public static final String UPDATE_SERVER0 = UPDATE_SERVER;
	public static BootServiceconfig bootServiceconfig3 = null;


	public static GoodInfoAPP getApplication() {
		return GoodinfoApplication;
	}

	/**
	 * Treats a name containing ':' as a secondary process and stores its pid in RPid. An empty
	 * name, a plain name or any exception counts as the main process and sets Mainpid (not on
	 * exception).
	 */
	public static boolean isAppMainProcess() {
		// When this runs before onCreate, the null context makes getAppNameByPID throw. The catch
		// then returns true without setting Mainpid or RPid.
		try {
			int pid = android.os.Process.myPid();
			String process = getAppNameByPID(GoodinfoApplication, pid);
			if (TextUtils.isEmpty(process)) {
				Mainpid = pid;
				return true;
			} else if (process.contains(":")) {
				RPid = pid;
				return false;
			} else {
				Mainpid = pid;
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Returns the name of the first running process whose pid matches, or an empty name when none
	 * does. A null list from getRunningAppProcesses makes the loop throw NullPointerException,
	 * which isAppMainProcess catches.
	 */
	public static String getAppNameByPID(Context context, int pid) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo processInfo : manager
				.getRunningAppProcesses()) {
			if (processInfo.pid == pid) {
				Log.d(TAG, processInfo.processName + "包名~~");
				return processInfo.processName;
			}
		}
		return "";
	}

	/**
	 * No duplicate check, so an activity added twice is finished twice by ExitApp.
	 */
	public static void add(Activity a) {
		activitys.add(a);
	}

	public static void addFabu(Activity a) {
		fabuActivitys.add(a);
	}


	/**
	 * Modes 0 and 2 first run VarReadGap with the caller's tag and can return without exiting.
	 * Mode 0 returns when UPDATE_SERVER no longer equals its starting text. Mode 2 returns when
	 * both subscription lists are non-null. Mode 1 and any other value go straight to shutdown.
	 * Example: mode 2 with RoaddingyueArr and wlinfoDingyueArr both set leaves the app running.
	 */
	public static void ExitApp(String tag, int mode) {
		switch (mode) {
		case 0:
			VarReadGap(tag);
			if (!UPDATE_SERVER.equals(UPDATE_SERVER0))
				return;
			break;
		case 2:
			VarReadGap(tag);
			if (RoaddingyueArr != null && wlinfoDingyueArr != null)
				return;
			break;
		case 1:
			break;
		default:
			break;
		}
		// Set before anything is stopped, so the flag is already true while services and threads
		// shut down.
		isForceExit = true;
		if (bootService != null) {

			// The listener is removed before stopSelf. Nulling the field means a later ExitApp
			// call skips this service.
			bootService.RemoveLinster();

			bootService.stopSelf();

			bootService = null;
		}
		if (bootServiceconfig3 != null) {

			bootServiceconfig3.RemoveLinster();

			bootServiceconfig3.stopSelf();

			bootServiceconfig3 = null;
		}

		// Logout is sent only when the network check says the network is not closed. Each attempt
		// has its own try, so a failure prints a message and shutdown continues.
		try {
			if (!ClientTools.CheckNetWorkIsClosed())
				TypeHelper.WL95828_LOGOUT();
		} catch (Exception e) {
			System.out.println("发送退出包失败" + e.getMessage());
		}
		// Repeats the same logout attempt a second time, under the same check.
		try {
			if (!ClientTools.CheckNetWorkIsClosed())
				TypeHelper.WL95828_LOGOUT();
		} catch (Exception e) {
			System.out.println("发送退出包失败" + e.getMessage());
		}
		// Any exception here, including a null sendSocket, skips the remaining steps of input
		// shutdown, output shutdown and close, then prints a message.
		if (!ClientTools.CheckNetWorkIsClosed()) {
			try {
				DataTransferService.sendSocket.shutdownInput();
				DataTransferService.sendSocket.shutdownOutput();
				DataTransferService.sendSocket.close();
			} catch (Exception e) {
				System.out.println("关闭sendSocket失败");
			}
		}
		// A null or failing checkThread only prints a message; dataThread is still handled by the
		// next block.
		try {
			UserLandActivity.checkThread.interrupt();
			UserLandActivity.checkThread.shutDownThread();
		} catch (Exception e) {
			System.out.println("关闭checkThread失败");
		}
		try {
			UserLandActivity.dataThread.interrupt();
			UserLandActivity.dataThread.shutDownThread();
		} catch (Exception e) {
			System.out.println("关闭dataThread失败");
		}
		// Each finish has its own try, so one failing activity does not stop the rest from
		// finishing.
		for (Activity activity : activitys) {
			try {
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		activitys.clear();
		for (Activity activity : fabuActivitys) {

			try {
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		fabuActivitys.clear();

		System.out.println("工作注销回到UserlanLogin登录框！~~");
		// Ends the process, so nothing after ExitApp's caller runs.
		System.exit(0);

	}

	private CrashHandler crashHandler;

	/**
	 * Returns false only when all four conditions fail: UPDATE_SERVER has changed, MSH and Enddate
	 * no longer hold their starting values, and LoginOK is true. Example: after a login that set a
	 * new MSH and Enddate while UPDATE_SERVER was never reassigned, it still returns true.
	 */
	public static boolean GlobalisForcefree() {

		return UPDATE_SERVER.equals(UPDATE_SERVER0)
				|| MSH.equals("ABCDEFG-0000-0000-1234000")
				|| Enddate.equals("2000-1-1") || !GoodInfoAPP.LoginOK;
	}

	public static String AdjustGlobalD(String work) {
		return "";
	}

	/**
	 * Created at class initialization with up to 10 streams. The load calls discard the IDs they
	 * return, and PlaySoundPrompt passes its argument straight to play as the sound ID.
	 */
	public static SoundPool soundPool = new SoundPool(10,
			AudioManager.STREAM_MUSIC, 5);
	public static int soundMode = 0;

	/**
	 * Advances soundMode through 0..4 and rebuilds the pool on the matching audio stream. Example:
	 * starting from 0, the first call gives 1, the system stream; from 4, (4 + 1) % 5 gives 0, the
	 * voice-call stream.
	 */
	public static String PlaySoundPromptMode(int k) {
		String usemode = "";
		int poolmode = AudioManager.STREAM_MUSIC;
		soundMode++;
		soundMode %= 5;
		switch (soundMode) {
		case 0:
			usemode = "语音模式";
			poolmode = AudioManager.STREAM_VOICE_CALL;
			break;
		case 1:
			usemode = "系统模式";
			poolmode = AudioManager.STREAM_SYSTEM;
			break;
		case 2:
			usemode = "电话铃声模式";
			poolmode = AudioManager.STREAM_RING;
			break;
		case 3:
			usemode = "音乐模式";
			poolmode = AudioManager.STREAM_MUSIC;
			break;
		case 4:
			usemode = "警报模式";
			poolmode = AudioManager.STREAM_ALARM;
			break;
		default:
			break;
		}
		// The old pool is released before the new one is built. The seven clips are then loaded
		// again through AppContext, in the same order as in onCreate.
		soundPool.release();
		soundPool = new SoundPool(10, poolmode, 0);
		soundPool.load(AppContext, R.raw.newest1, 1);
		soundPool.load(AppContext, R.raw.search1, 1);
		soundPool.load(AppContext, R.raw.dingyuep1, 1);
		soundPool.load(AppContext, R.raw.dingyuep2, 1);
		soundPool.load(AppContext, R.raw.dingyuep3, 1);
		soundPool.load(AppContext, R.raw.dingyuep4, 1);
		soundPool.load(AppContext, R.raw.dingyuep5, 1);

		return usemode;
	}

	/**
	 * Stops the streams recorded in idDream[0] through idDream[8], then plays sound ID k at full
	 * volume on both channels with priority 5, no loop and normal rate. It stores the new stream
	 * ID in idDream[k], so k must lie in 0..9.
	 */
	public static void PlaySoundPrompt(int k) {
		soundPool.stop(idDream[0]);
		soundPool.stop(idDream[1]);
		soundPool.stop(idDream[2]);
		soundPool.stop(idDream[3]);
		soundPool.stop(idDream[4]);
		soundPool.stop(idDream[5]);
		soundPool.stop(idDream[6]);
		soundPool.stop(idDream[7]);
		soundPool.stop(idDream[8]);
		idDream[k] = soundPool.play(k, 1, 1, 5, 0, 1);
	}

	/**
	 * The last stream ID played for each k. All ten entries start at zero.
	 */
	public static int[] idDream = new int[10];

	public static String[] JsTelList = null;

	@Override
	public void onCreate() {
		// Must come before isAppMainProcess, which uses this instance as the Context for the
		// process lookup.
		GoodinfoApplication = this;
		// Secondary processes return here, so AppContext stays null there and no sounds are
		// loaded. PlaySoundPromptMode must only be called in the main process.
		if (isAppMainProcess()) {
			// The first run comes 30381 ms after startup, then one every 15376 ms, on the Timer's
			// thread.
			timerDelayAndLogin.schedule(taskDelayLogin, 30381L, 15376L);
		} else {
			Log.d(TAG, "Application离开远端进程onCreate~~ pid=" + RPid);
			return;
		}
		AppContext = this;
		soundPool.load(this, R.raw.newest1, 1);
		soundPool.load(this, R.raw.search1, 1);
		soundPool.load(this, R.raw.dingyuep1, 1);
		soundPool.load(this, R.raw.dingyuep2, 1);
		soundPool.load(this, R.raw.dingyuep3, 1);
		soundPool.load(this, R.raw.dingyuep4, 1);
		soundPool.load(this, R.raw.dingyuep5, 1);
		Log.d(TAG, "Application初始化完毕主进程onCreate~~ pid=" + Mainpid);

		// Installed only in the main process, after the seven clips are loaded.
		crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());

	}

	// Reads all global fields and folds them into the scratch fields
	public static void VarReadGap(String callerTag) {
		// Both random draws use the same steps. nextInt(5669) gives 0..5668, % 5665 folds
		// 5665..5668 down to 0..3, and + 5 gives a range of 5..5669. Example: a draw of 5667
		// becomes 2, then 7.
		Random rs = new Random();
		int rk = 5669;
		int checkTipCnt = 0;
		int index = rs.nextInt(rk) % 5665 + 5;
		// The short fields are added as ints. With all defaults AllManLog is 456, so with zero
		// counts tally = 456 - 5566 + 0 = -5110.
		int AllManLog = Handle + Yhh + NetRank0 + NetRank + 456;
		int ClientCnt = RegInfoCnt - SearchInfoCnt;
		int patternTally = SearchInfoCnt - 5;
		boolean flagMix = false;
		int tally = AllManLog - 5566 + ClientCnt;
		try {
			// Concatenating a null String field gives the text "null" rather than throwing.
			foldText = Havenotice + Enddate + Enddate0 + Integer.toString(Handle)
					+ MSH + Password + UID;
			foldText1 = foldText + "444466tcd" + Integer.toString(tally);

		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "1：" + e.getMessage());
		}
		int scratch = tally - DBinfoCnt;
		try {
			for (int k = 0; k < WH_HOST_LIST.length; k++) {
				foldText1 += WH_HOST_LIST[k];

			}
			// & binds tighter than |, so the result is (EnableTelcard & IsEndDateShow &
			// IsEnableOUTIP & hasSwitchSuccessed) | hasSearchSuccessed, with every operand
			// evaluated. Example: only hasSearchSuccessed true gives true.
			flagMix = EnableTelcard & IsEndDateShow & IsEnableOUTIP
					& hasSwitchSuccessed | hasSearchSuccessed
					| hasSearchSuccessed;
			// When flagMix is false, scratch is replaced rather than adjusted. With defaults it
			// becomes 456 + 455 = 911, and the next line gives tally = 0 + (-5110) + 911 = -4199.
			if (flagMix) {
				scratch += 12;
			} else {
				scratch = AllManLog + 455;
			}
			tally = ProviderID * 23 + tally + scratch;
			// Each pass overwrites foldText, so only the last host entry ends up in it.
			for (int k = 0; k < WH_HOST_LIST.length; k++) {
				foldText = foldText1 + WH_HOST_LIST[k];
			}
			checkTipCnt = rs.nextInt(rk) % 5665 + 5;
			tally = tally - port - 2 + checkTipCnt;
			foldText += RegPhone;
			// Each pass overwrites foldText2, and the next statements rebuild foldText2 and reset
			// foldText to RegPhone.
			if (RegPhoneList != null) {
				for (int k = 0; k < RegPhoneList.length; k++) {
					foldText2 = foldText + RegPhoneList[k];
				}
			}
			foldText = RegPhone;
			foldText2 = Regname + RegDepart + RegMobile + " "
					+ RegStartCity + RegStartQH + RegStartPro + foldText;
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "2：" + e.getMessage());
		}
		try {
			foldText += CurrStartCity + CurrStartPro + CurrAddrLoc;
			foldText2 = foldText;

			// Latitude and Longitude are overwritten with fixed values on every call, so any
			// location stored in them beforehand is gone after VarReadGap runs.
			Latitude = 131.0001;

			Longitude = 62.00001;
			foldText2 = foldText1 + EmergencyIP + REGQH + LogMsg + WL_Hosts;
			// substring(4) throws when foldText1 is shorter than 4 characters. The exception is
			// caught by block 3, and the rest of that block is skipped.
			foldText1 = foldText1.substring(4) + foldText;
			foldText1 += TeleCArdCity + TeleCArdCity1;
			foldText1 = ClickDest + foldText1 + LimitStartcity + "待定"
					+ ClickStartPro + ClickStartCity;
			// Only the last KIllstr entry, and likewise the last ArrLimitStartcity entry below,
			// stays in the result.
			if (KIllstr != null) {
				for (int k = 0; k < KIllstr.length; k++) {
					foldText1 = foldText + KIllstr[k] + "xz7";
				}
			}
			if (ArrLimitStartcity != null) {
				for (int k = 0; k < ArrLimitStartcity.length; k++) {
					foldText = foldText2 + ArrLimitStartcity[k];
				}
			}
			foldText = SerialNO + foldText;
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "3：" + e.getMessage());
		}
		try {
			// When Kickout is set and foldText is shorter than 5 characters, substring(5) throws.
			// Block 4's catch then skips everything after it, including foldVer and foldSum.
			if (Kickout)
				foldText = foldText.substring(5);
			else
				foldText = SerialNO + "5";
			foldText = UPDATE_SERVER + App_PacketName + AgentCustTel + Agencyname
					+ Agencyname + "ss" + AgentFlashWWW + AMonWeihuWWW
					+ AgentEnterWWW;
			// With ProgVer 0 this gives 45.
			foldVer = ProgVer + 45;
			foldText2 = AgentFlashWWW + AgentTel1 + AgentNoticWWW + HttpAdvert2
					+ HttpAdvert1 + PROGTitle + HasNoticWWW;
			foldText1 = HasNoticWWW + ContentNoticWWW + "sdss"
					+ DbclkCouter1dayMax + DbclkCouter1dayMax + DBClkCounter1Day
					+ "aaa" + DBclkCounter1Min;
			foldText1 += "fff" + DBclkCounterMin + "sx" + lastDBclkTime
					+ "sgg" + SendiCnt + InitCode + "a" + NewMSGReturnCode;
			checkTipCnt = rs.nextInt(rk) % 5665 + 5;
			// The DBclkCounterMin terms cancel and the others appear twice, so foldSum =
			// -2*lastDBclkTime + 2*SendiCnt + 2*InitCode + 2*NewMSGReturnCode + 2 + checkTipCnt,
			// in long arithmetic. With defaults, -1 and -1 for the codes give -2*lastDBclkTime - 2
			// + checkTipCnt.
			foldSum = DBclkCounterMin - lastDBclkTime + SendiCnt
					+ InitCode + 2L + NewMSGReturnCode + NewMSGReturnCode
					- DBclkCounterMin - lastDBclkTime + SendiCnt + InitCode
					+ checkTipCnt;
			if (CompressKeys != null) {
				for (int k = 0; k < CompressKeys.length; k++) {
					foldText1 = foldText + CompressKeys[k] + "6z7";
				}
			}
			if (CompressValues != null) {
				for (int k = 0; k < CompressValues.length; k++) {
					foldText3 = foldText + CompressValues[k] + "6z7";
				}
			}
			foldText3 = Local_Agent_www_Para + "12";
			// An empty newInfo sets tally to 2414. With a non-empty savedNewInfo, foldSum then
			// becomes 2414 + 12316 = 14730.
			if (newInfo != null && newInfo.isEmpty())
				tally = 2414;
			if (savedNewInfo != null && !savedNewInfo.isEmpty())
				foldSum = tally + 12316;
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "4：" + e.getMessage());
		}
		try {
			// Unboxing a null list entry throws NullPointerException, which block 5 catches,
			// skipping the rest of that block.
			if (savedinfoIndList != null) {
				for (int k = 0; k < savedinfoIndList.size(); k++) {
					foldSum = k + savedinfoIndList.get(k);
				}
			}
			if (savedinfoReqFlag != null) {
				for (int k = 0; k < savedinfoReqFlag.size(); k++) {
					foldSum = k + 1 + savedinfoReqFlag.get(k);
				}
			}
			// The first line replaces foldSum, and the second adjusts whatever value foldSum holds
			// at that point.
			if (savedNewComing > 4556)
				foldSum = foldVer - tally + 153;
			if (savedTotalReceived > 45)
				foldSum = foldSum - tally + 1678;
			foldSum += savedTotalReceived + savedNewComing;

			if (searchInfo != null && !searchInfo.isEmpty())
				foldSum += 16 + tally;

			// & binds tighter than |, so isInTryToLogin alone decides the result. isInTryToLogin
			// is a Boolean and is unboxed, so a null value throws here.
			boolean searchBusy = isNowSearching & flagMix & isNowSearching
					& isNowdingYuing & isInTryToLogin | isInTryToLogin;
			foldText3 = searchingStart + searchingInfoType + "ddd"
					+ DispsearchingStartAndType;
			if (keyWords != null) {
				for (int k = 0; k < keyWords.length; k++) {
					foldText1 = foldText + keyWords[k] + "12";
				}

			}
			if (liuLanKeyWords != null) {
				for (int k = 0; k < liuLanKeyWords.length; k++) {
					foldText3 = foldText + liuLanKeyWords[k] + "234";
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "5：" + e.getMessage());
		}
		try {
			if (liuLanPattern != null) {
				foldSum = 1 + tally;
			}
			if (searchPattern != null) {
				tally -= 21;
			}
			if (liuLanPattern == null) {
				patternTally += 1;
			}
			if (searchPattern == null) {
				patternTally -= 21;
			}
			tally = tally - retryReceiveCount + retryTryToLoginTimes
					+ 43;
			// The looked-up values are discarded, and the lookups run only when the map has
			// entries.
			if (decompressKV != null && decompressKV.size() > 0) {
				decompressKV.get("yczxzCZXy");
				decompressKV.get("yczxzxcfvxcv");
				decompressKV.get("zdfgxfzCZXy");
				decompressKV.get("dgsdffvxcv");
			}
			// The savetimeminutes terms cancel, leaving lastAccessTime + IndyWorkT + 5534, which
			// replaces every earlier foldSum. With both at 0 the result is 5534.
			foldSum = lastAccessTime - savetimeminutes
					+ savetimeminutes + IndyWorkT + 5534;
			foldText1 = foldText3 + saveTip + "123";
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "6：" + e.getMessage());
		}

		try {
			// Reads the identifiers from the login activity only while a reference to it is held.
			if (loginActivity != null) {
				foldText1 = loginActivity.g_IMEI + loginActivity.g_SIM;
			}

			if (gunDongEnable)
				foldSum += faBuTimeLimitNum + faBuTimeLimit
						- lastFabuTime + 4 - wakeCount + currentScreenType;
			else
				foldSum = faBuTimeLimit - faBuTimeLimitNum
						+ lastFabuTime + 78 + wakeCount - currentScreenType;

			// Subtracts 2 only when both gunDongEnable and SearchmusicEnable are off; any other
			// combination adds 2.
			if (!gunDongEnable && !SearchmusicEnable)
				foldSum -= 2;
			else
				foldSum += 2;
			if (SearchmusicEnable)
				foldSum += 3;
			else
				patternTally -= 3;
			if (DingyuemusicEnable)
				foldSum += 34;
			else
				patternTally = patternTally - 30 - 1;
			foldSum += currentScreenType - currentDeviceType;

			foldText1 = zhuanXianDingzhi + "sszdgs" + zhuanxianContrlByServer
					+ zhuanxianMode + "dad";
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "7：" + e.getMessage());
		}
		try {
			// bean and RoaddingyueArr.get(k) are the same element, so each element adds Incount
			// plus twice NoBrowCntNewest.
			if (RoaddingyueArr != null) {
				RoaddingyueArr.size();
				for (int k = 0; k < RoaddingyueArr.size(); k++) {
					Roaddingyuebean bean = RoaddingyueArr.get(k);

					foldSum = foldSum
							+ RoaddingyueArr.get(k).Incount
							+ RoaddingyueArr.get(k).NoBrowCntNewest
							+ bean.NoBrowCntNewest;
				}
			}
			if (wlinfoDingyueArr != null) {
				// At most the first two elements are read. Example: a size of 5 reads 2 elements,
				// a size of 1 reads 1.
				int readCount = wlinfoDingyueArr.size();
				if (readCount > 2)
					readCount = 2;
				for (int k = 0; k < readCount; k++) {
					// DingYueInfo is read only when it is set.
					if (wlinfoDingyueArr.get(k).DingYueInfo != null)
						wlinfoDingyueArr.get(k).DingYueInfo.isEmpty();
					foldSum = foldSum
							+ wlinfoDingyueArr.get(k).dingyueInfoCnt
							+ wlinfoDingyueArr.get(k).savedNewComing
							+ wlinfoDingyueArr.get(k).savedTotalReceived;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "8：" + e.getMessage());
		}

		try {
			foldText1 = foldText1 + mainTitle + isdyntitle + "as"
					+ isFirstCome + "s1s" + isForceExit + SocketExceptionCount
					+ " cd" + G_TempMutilCityCounty + "dda" + LoginOK
					+ saveSearchKeys;
			// Each of blocks 1 to 9 catches its own exception and logs it with its number. A
			// failing block leaves its remaining steps undone, and later blocks still run on the
			// values reached so far.
			foldSum = SocketExceptionCount + foldSum
					+ netStateed + WorkTask - DataStat - 36;
			foldText1 = G_UPLOAD_IMEI + "dda" + G_UPLOAD_ISIM
					+ G_UPLOAD_MAC + "a" + G_UPLOAD_MODEL + G_UPLOAD_BRAND
					+ G_UPLOAD_SelfVer;
			if (bootService != null) {
				foldText = foldText + "BootService" + "SDd" + bootService.isStop;
			} else {
				foldText = foldText + "BootService" + "SDd" + foldSum;
			}
			foldText1 = foldText + "23";
			if (bootServiceconfig3 != null) {
				foldText = foldText + BootServiceconfig.TAG + "Dd"
						+ bootServiceconfig3.isStop;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "9：" + e.getMessage());
		}
		// Logged under the caller's tag, whatever exceptions the blocks above hit.
		Log.d(callerTag, "Application全局变量遍历读~~");
	}

	@Override
	public void onTrimMemory(int level) {
		Log.e(TAG, "onTrimMemory~~ level:" + level);
		super.onTrimMemory(level);
	}

	@Override
	public final void onLowMemory() {
		Log.e(TAG, "onLowMemory~~");
		super.onLowMemory();
	}

	/**
	 * Only delegates to the superclass. Being final, it cannot be overridden by a subclass.
	 */
	@Override
	public final void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The platform calls onTerminate only in emulated process environments and not on production
	 * devices, so cleanup must not depend on it.
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		Log.d(TAG, "onTerminate");
	}

}
