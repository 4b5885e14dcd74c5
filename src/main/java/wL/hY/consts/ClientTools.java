/*
 * Static helpers that the rest of the app calls directly: they read package, device, storage and
 * network state from the Android platform, test phone numbers and city names against fixed lists,
 * format times, sizes and file names, build a QR bitmap with ZXing and post a location report.
 * Many methods read or write static fields on GoodInfoAPP, such as the cached version code, the
 * last access time, the server address, the accumulated city list and the start-city limits. Their
 * results therefore depend on what other code has stored there first. The class keeps no instance
 * state, and CheckNetWorkIsClosed probes the socket that DataTransferService holds.
 */
package wL.hY.consts;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import wL.hY.android.GoodInfoAPP;
import wL.hY.service.DataTransferService;
import wL.hY.xuzhou.R;

public class ClientTools {
	
	/**
	 * Matches this process's pid against the running app processes and returns its name, or ""
	 * when no entry matches.
	 */
	public static String getAppProcessName (Context context) 
	{
		int pid = android.os.Process . myPid ();
		String processName = "" ;
		ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses())
		{
			if (process.pid == pid) 
			{
				processName = process.processName;
				break;
			}
		}
		return processName;
	}
	
	/*
	 
	 * 返回版本号 
	 */
	public static int getVerCode(Context context) 
	{
		int verCode = -1;
		try 
		{
			// A zero cache means not yet looked up. A failed lookup or a versionCode of 0 leaves
			// it at zero, so the package query runs again on the next call.
			if ( GoodInfoAPP.ProgVer == 0)
			{
				verCode = context.getPackageManager().getPackageInfo( 
						GoodInfoAPP.App_PacketName, 0).versionCode;
				// The version code is cached as a short, and later calls return that cached value.
				GoodInfoAPP.ProgVer = (short) verCode;
			}
			else
				verCode = GoodInfoAPP.ProgVer;
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			
		}
		// Stays -1 when the package name is not found.
		return verCode;
	}

	/*
	 
	 * 返回版本名称
	 */
	public static String getVerName(Context context) 
	{
		String verName = "";
		try 
		{
			verName = context.getPackageManager().getPackageInfo( 
					GoodInfoAPP.App_PacketName, 0).versionName;
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			
		}
		return verName;
	}

	 
	 
	public static String getAppName(Context context) 
	{
		// Reads the app_name string resource, so it follows the device locale.
		String verName = context.getResources().getText(R.string.app_name).toString();
		return verName;
	}

	public static void UpdateAccessTime()
	{
		Log.d("sam", "更新时间节省模式进入" );
		// Stores wall-clock milliseconds, so a change to the system clock shifts the saved access
		// time.
		GoodInfoAPP.lastAccessTime = System.currentTimeMillis();
	}

	public static boolean CheckIsMobiles(String mobiles) 
	{

		boolean flag = false;
		// Only one leading zero is removed, so "013812345678" becomes "13812345678" before the
		// length test.
		if(mobiles.startsWith("0"))
		{
			mobiles=mobiles.substring(1, mobiles.length());
		}
		// Only the length and the first three characters are checked, not whether the rest are
		// digits. In the example, "138" is in the list, so the result is true.
		if(mobiles.length() == 11) 
		{ 
			String pThreee=mobiles.substring(0,3);
			String[] mobilepre = new String[] { 
					"188","187","159","158","157","152","151","150","139","138","137","136","135","134","182","130","131","132","155","156","186","133","153","189","180","143","147"
			};
			 for (int i = 0; i < mobilepre.length; i++)
			 {
				if(mobilepre[i].equals(pThreee))
				{
					return true;
				}
			 }
			
		} 
		return flag;
	
	} 
	


	/**
	 * Returns the last position of the first keyword, in array order, that occurs anywhere in the
	 * text, or -1 if none does. A later keyword that appears earlier in the string is never
	 * considered once an earlier one matches.
	 */
	public static int CheckSmallNo(String phones) 
	{
		int flag = -1;
		String small[]= {"内网","内线","短号","联通","电信","网通","移动","网电","网内"};
		for (int i = 0; i < small.length; i++)
		{
			if(phones.contains(small[i]))
			{
				flag=phones.lastIndexOf(small[i]);
				break;
			}
		}
		
		
		
		return flag;
	} 

	public static boolean CheckZhiCity(String city) {
		boolean flag = false ;
		String citys[]  = {"北京","天津","重庆","上海"};
		for (int i = 0; i < citys.length; i++)
		{	
			// Substring match, so any name that contains one of the four city names counts as a
			// match.
			if(city.contains(citys[i]))
			{
				flag=true;
				break;
			}
			
		}
		return flag;
		
	}

	public static void ChangeScreenType(Activity act) {
		// Value 0 follows the sensor, 1 forces landscape and 2 forces portrait. Any other value
		// leaves the activity unchanged, and each case only calls setRequestedOrientation when the
		// requested value differs.
		switch (GoodInfoAPP.currentScreenType) 
		{
		case 0:
			
			if (act.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR)
			{
				act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
			
			break;
		case 1:
			if (act.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
			{
				act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			break;
		case 2:
			
			if (act.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
			{
				act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			
			break;
		}
	}

	public static String GetOSVer()
	{
		String ver = "未知" ;
		try
		{
			// Produces brand, model, release and SDK joined by commas; the fallback text is kept
			// only if building the string throws.
			ver = Build.BRAND+","+ Build.MODEL +","+
					android.os.Build.VERSION.RELEASE +","+
					Build.VERSION.SDK;
		}
		catch(Exception e)
		{
			
		}
		Log.d("ss", "版本:"+ver);
		return ver;
	}

	/**
	 * Does the same check as isSDCardPresent: true only when external storage is mounted
	 * read-write.
	 */
	public static boolean existSDcard() {
		if (android.os.Environment.MEDIA_MOUNTED.equals(
				android.os.Environment.getExternalStorageState())) {
			return true;
		} else
			return false;
	}

	public static String bytes2kb(long bytes) {
		BigDecimal filesize = new BigDecimal(bytes);
		BigDecimal megabyte = new BigDecimal(1024 * 1024);
		// Rounds up to two decimals. 1572864 bytes gives 1.5, which is above 1, so the result is
		// "1.5 MB ". Exactly 1048576 gives 1.0, which is not above 1, so it falls through to
		// "1024.0 KB ".
		float returnValue = filesize.divide(megabyte, 2,
				BigDecimal.ROUND_UP).floatValue();
		if (returnValue > 1)
			return (returnValue + " MB ");
		BigDecimal kilobyte = new BigDecimal(1024);
		returnValue = filesize.divide(kilobyte, 2,
				BigDecimal.ROUND_UP).floatValue();
		// 1000 bytes divided by 1024 is 0.9765625, which rounds up to "0.98 KB ". Both units keep
		// a trailing space.
		return (returnValue + " KB ");
	}

	public static long GetExtStorageAvailableSize()
	{ 
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// Both factors are held in longs, so the byte count is multiplied in 64 bits.
		return availableBlocks * blockSize; 
    }
	
	public static long GetPhoneStorageAvailableSize()
	{
    	File path = Environment.getDataDirectory();
    	StatFs stat = new StatFs(path.getPath());
    	long blockSize = stat.getBlockSize();
    	long availableBlocks = stat.getAvailableBlocks();
    	return availableBlocks * blockSize;
    }
	
	public static boolean isSDCardPresent() 
	{
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	public static boolean IsHaveInternet(Context context) 
	{
		boolean flag = false;

		try {
			ConnectivityManager manger = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE); 
			NetworkInfo info = manger.getActiveNetworkInfo(); 
			// Returns false when there is no active network, when it is not connected, or when any
			// exception is thrown.
			if (info != null && info.isConnected() ) { 
				
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			

		}
		
		return flag;

	}

	public static boolean CheckNetWorkIsClosed()
	{
		boolean IsSocketClosed = false;
		// A missing socket counts as closed. Otherwise one urgent byte is sent, and only an
		// exception marks the connection closed.
		if(DataTransferService.sendSocket == null)
		{
			IsSocketClosed = true;
		}
		else
		{
			if(DataTransferService.sendSocket!=null)
			{
				try
				{
				    // 发送紧急数据探测连接是否仍然可用
				    DataTransferService.sendSocket.sendUrgentData(0xFF);
				}
				catch(Exception ex)
				{
					IsSocketClosed = true;
				}
			}

		}
		 
		return IsSocketClosed;
		
	}

	public static void CheckArg() 
	{
		// Ensures exactly one trailing slash is added when missing, so later code can append paths
		// directly. The host list must hold at least two non-null entries, or the trims throw.
		if(!GoodInfoAPP.UPDATE_SERVER.endsWith("/"))
			GoodInfoAPP.UPDATE_SERVER = GoodInfoAPP.UPDATE_SERVER +"/";
		
		GoodInfoAPP.WH_HOST_LIST[0] = GoodInfoAPP.WH_HOST_LIST[0].trim();
		GoodInfoAPP.WH_HOST_LIST[1] = GoodInfoAPP.WH_HOST_LIST[1].trim();
		
		
	}

	public static Bitmap Create2DCode(String str)throws WriterException, UnsupportedEncodingException 
	{
		
		// Encodes the text as a 300 by 300 QR matrix; ZXing throws WriterException when it cannot
		// encode.
		BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE , 300, 300);
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) 
		{
			for (int x = 0; x < width; x++) {
				if (matrix.get(x, y)) {
					// Pixels are stored row by row at index y * width + x, opaque black for set
					// modules and opaque white for the rest.
					pixels[y * width + x] = 0xff000000;
				} else {
					pixels[y * width + x] = 0xffffffff;
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	public static String GetNowTime() 
	{
		// Formats in the device's default time zone and builds a new formatter on each call.
		SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String datetime = tempDate.format(new java.util.Date());
		return datetime;
	}
	
	public static String GetPhotoImgFilename() 
	{
		SimpleDateFormat tempDate = new SimpleDateFormat("yyyyMMddHHmmss");
		// Gives "IMG" followed by 14 digits from year to second, with no extension, so two calls
		// in the same second return the same name.
		String datetime = "IMG"+tempDate.format(new java.util.Date());
		return datetime;
	}

	public static void AddCityAndCountryName(String name) 
	{
		// Blank names are ignored. The list in G_TempMutilCityCounty is dot-separated, and the
		// split escapes the dot because split takes a regex.
		if(name.trim().length()==0) {return;}
		boolean flag = false ;
		String[] arr =  GoodInfoAPP.G_TempMutilCityCounty.split("\\.") ;
		for (int i = 0; i < arr.length; i++)
		{
			if(arr[i].toString().equals(name.trim()))
			{
				flag = true ;
				break;
			}
		}
		// The duplicate test uses the trimmed name but the untrimmed name is appended: starting
		// empty, "A" gives "A", then "B" gives "A.B", and a second "A" is skipped.
		if(!flag)
		{
			if(GoodInfoAPP.G_TempMutilCityCounty.trim().length() == 0)
				GoodInfoAPP.G_TempMutilCityCounty = name ;
			else
				GoodInfoAPP.G_TempMutilCityCounty = GoodInfoAPP.G_TempMutilCityCounty +"."+ name ;
			
		}
		
	}

	/**
	 * @param date1
	 * @param date2
	 * @return相减之后的天数差。
	 */
	public static long getDays(String date1, String date2) {
		// Returns 0 for null, empty or unparseable dates, so 0 does not by itself mean the dates
		// are equal.
		if (date1 == null || date1.equals(""))
			return 0;
		if (date2 == null || date2.equals(""))
			return 0;
			// 转换为标准时间
			SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
			Date date = null;
			Date mydate = null;
			try {
			date = myFormatter.parse(date1);
			mydate = myFormatter.parse(date2);
			} catch (Exception e) {
				return 0;
			}
			// Computes date1 minus date2, both parsed at local midnight. Integer division
			// truncates toward zero, so a date two days later than the other gives 2 and the
			// reverse gives -2.
			long day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
			return day;
	}

	/**
	 * 获得现在时间
	 * 
	 * @return
	 */
	public static Date getNow() {
		Date currentTime = new Date();

		return currentTime;
	}

	public static boolean CheckLimitCityPass(String baidu_cur_start_city) 
	{
		// "待定", "空白" or an empty limit means no restriction, so every city passes.
		if(GoodInfoAPP.LimitStartcity.equals("待定")||GoodInfoAPP.LimitStartcity.equals("空白")||GoodInfoAPP.LimitStartcity.length()==0) return true ;
		for(int i=0;i<GoodInfoAPP.ArrLimitStartcity.length;i++)
		{
			if(GoodInfoAPP.ArrLimitStartcity[i].equals(baidu_cur_start_city))
			{
				Log.d("ss","GoodInfoAPP.LimitStartcity ："+true);
				// Returns false (blocked) when the city exactly equals any entry in the limit
				// array.
				return false ;
			}
		}
		
		return true;
	}

	public static int GetLicense() 
	{
		// Always returns 1.
		return 1 ;
	}

	public static void SendGPSServer(float lat, float lon, String GType, String Addr, float Rad
			, String timeString,String ServerIP, String RegCity,String GPSCity) 
	{
		try
		{	 
			String url = "http://gps.example/MobPage/GPSHandler.ashx" ;
			
			// Each argument and the user ID become form fields, in the order added, for the
			// request sent by NetworkTool.getContent.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("user", GoodInfoAPP.UID));
			nameValuePairs.add(new BasicNameValuePair("lon", String.valueOf(lon)));
			nameValuePairs.add(new BasicNameValuePair("lat", String.valueOf(lat)));
			nameValuePairs.add(new BasicNameValuePair("SverIP", ServerIP));
			nameValuePairs.add(new BasicNameValuePair("gpstype", GType));
			nameValuePairs.add(new BasicNameValuePair("gpsrad", String.valueOf(Rad)));
			nameValuePairs.add(new BasicNameValuePair("addr", Addr));
			nameValuePairs.add(new BasicNameValuePair("time", timeString ));
			nameValuePairs.add(new BasicNameValuePair("RegCity", RegCity ));
			nameValuePairs.add(new BasicNameValuePair("GPSCity", GPSCity )); 

			// Device fields sit in their own try block so that a failure there still lets the core
			// location fields be sent.
			try 
			{

				nameValuePairs.add(new BasicNameValuePair("imei", GoodInfoAPP.G_UPLOAD_IMEI));
				nameValuePairs.add(new BasicNameValuePair("isim", GoodInfoAPP.G_UPLOAD_ISIM));
				nameValuePairs.add(new BasicNameValuePair("mac", GoodInfoAPP.G_UPLOAD_MAC));

				nameValuePairs.add(new BasicNameValuePair("model", Build.MODEL));
				nameValuePairs.add(new BasicNameValuePair("brand", Build.BRAND));
				nameValuePairs.add(new BasicNameValuePair("sdk", Build.VERSION.SDK ));
				nameValuePairs.add(new BasicNameValuePair("ver", GoodInfoAPP.G_UPLOAD_SelfVer ));
			}
			catch (Exception e) {

			}
			 
			// Every exception in this method is swallowed, so a failed report is invisible to
			// callers.
			NetworkTool.getContent(url, nameValuePairs);
		}
		catch (Exception e) 
		{

		}
		
	}

	public static String getAlbumDir() 
	{
		// Returns a fixed path string without checking or creating the directory. The "/sdcard/"
		// form is used only when external storage is mounted.
		String storageDirs="/sdcard0/DCIM/Camera/" ;
		//如果存在
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) 
			storageDirs = "/sdcard/DCIM/Camera/" ;
		else 
			Log.v("物流照相机","External storage is not mounted READ/WRITE.");  
		return storageDirs;
		
		
		
	}
	
	
	
	
}
