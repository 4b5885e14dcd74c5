/*
 * Helpers for network state and a form POST. getAPNType reduces the active network to WIFI,
 * MOBILE, NONE or the connectivity type plus 10. GetNetworkName turns that code into a label, and
 * checkNetworkInfo reports whether the active network is connected. getContent sends url-encoded
 * UTF-8 pairs with 10-second connect and read timeouts and returns the reply as UTF-8 text.
 */
package wL.hY.consts;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class NetworkTool {
	public static final int NONE = -1;
	public static final int WIFI = 1;
	public static final int MOBILE = 2;

	/**
	 * The kind of the active network: WIFI, MOBILE, another ConnectivityManager type plus 10, or
	 * NONE when there is none.
	 */
	public static int getAPNType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which is reported as NONE.
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null)
			return NONE;
		switch (info.getType()) {
		case ConnectivityManager.TYPE_WIFI:
			return WIFI;
		case ConnectivityManager.TYPE_MOBILE:
			return MOBILE;
		default:
			// The offset keeps other types clear of the codes above. For example, TYPE_MOBILE_MMS
			// (2) returns 12 instead of colliding with MOBILE.
			return info.getType() + 10;
		}
	}

	public static String GetNetworkName(int apnType) {
		switch (apnType) {
		case NONE:
			return "无网络";
		case WIFI:
			return "WIFI网络";
		case MOBILE:
			return "手机网络";
		default:
			// Every code other than NONE, WIFI and MOBILE, including the offset types, gets this
			// label.
			return "其他网络";
		}
	}

	public static boolean checkNetworkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A network that is active but not yet connected gives false.
		return info != null && info.isConnected();
	}

	/**
	 * POSTs the pairs as a UTF-8 form to url and returns the reply's text.
	 */
	public static String getContent(String url, List<NameValuePair> pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (NameValuePair pair : pairs) {
			// Pairs are joined as name=value separated by '&', and a null value is sent as empty.
			// For example, user=zhang and pwd=1 give "user=zhang&pwd=1".
			if (form.length() > 0)
				form.append('&');
			form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// getInputStream throws for an HTTP error status, so an error reply reaches the caller
			// as an exception rather than as text.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;)
				reply.write(buf, 0, n);
			in.close();
			return reply.toString("UTF-8");
		} finally {
			// The connection is released on both success and exception.
			connection.disconnect();
		}
	}
}
