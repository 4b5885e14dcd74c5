package wL.hY.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Shares a web page to a WeChat chat (scene 0) or to the moments (scene 1).
 */
public class ShareUtil {
	private IWXAPI api;
	private Context context;

	public void regToWX(Context context, Intent intent) {
		this.context = context;
		api = WXAPIFactory.createWXAPI(context, GoodInfoAPP.WX_APP_ID, true);
		api.registerApp(GoodInfoAPP.WX_APP_ID);
	}

	/**
	 * Percent-encodes, as UTF-8, every character outside ASCII; the rest of the address stays.
	 */
	public static String toUtf8String(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c < 128) {
				sb.append(c);
				continue;
			}
			try {
				sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public boolean shareWebPage(String url, String title, String description, Bitmap thumb, int scene) {
		if (!api.isWXAppInstalled()) {
			Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_LONG).show();
			return false;
		}
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(page);
		msg.title = title;
		msg.description = description;
		if (thumb != null)
			msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		return api.sendReq(req);
	}
}
