/*
 * Shows a QR code for downloading the app, and can swap it for a referral code, share that code as
 * a web page, or save the code on screen as a JPEG. onCreate first renders the download link and
 * the version text. The referral button then replaces the bitmap and the text and calls
 * ShareUtil.shareWebPage. The image's click handler writes whichever bitmap qrBitmap holds, using
 * Ercode to choose the file name. Those two fields are shared state between the handlers, and
 * ShareUtil is registered at the end of onCreate, before any click can reach it.
 */
package wL.hY.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.ShareUtil;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class QrCodeActivity extends Activity {
	Context context=null;
	IWXAPI msgApi;
	
	ShareUtil shareUtil = new ShareUtil();
	private static final String PREFS_NAME = "WL_HY_ANDROID_V1";
	ImageView view=null;
	Bitmap qrBitmap=null;
	/**
	 * Records which code qrBitmap holds: 0 for the download link, 1 for the referral link. It is
	 * set only after the new bitmap is shown, so a failed generation leaves the previous bitmap
	 * and value paired.
	 */
	int Ercode=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qrcode);
		setTitle(R.string.about);
		context=this;
		GoodInfoAPP.add(this);
		try {
			view=((ImageView)findViewById(R.id.imageView1));
			// The download code encodes UPDATE_SERVER followed directly by UPDATE_APKNAME, with no
			// separator added here.
			qrBitmap=ClientTools.Create2DCode(GoodInfoAPP.UPDATE_SERVER+ GoodInfoAPP.UPDATE_APKNAME); 
			view.setImageBitmap(qrBitmap);
			Ercode=0;
			
		} catch (Exception e) {
		}
		Button btn =(Button)findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button btntjr =(Button)findViewById(R.id.buttontjr);
		btntjr.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				String ercodeReg="";
				if("http://me.freightone.example/appxx.html".equals("")){
					Toast.makeText(QrCodeActivity.this, "目前不能分享，请开放平台申请！", Toast.LENGTH_LONG).show();
				}else{
					try {
						// Builds the referral link as regURL?tjr=UID. Servers matching the given
						// path also get &b=sj, and every link ends with &m=tjercode, e.g.
						// regURL?tjr=UID&b=sj&m=tjercode.
						ercodeReg=getString(R.string.regURL)+"?tjr="+GoodInfoAPP.UID; 
						if(GoodInfoAPP.UPDATE_SERVER.contains("http://sa.freightone.example/softjh/"))ercodeReg=ercodeReg+"&b="+"sj";	
						ercodeReg=ercodeReg+"&m="+"tjercode";
						
						view=((ImageView)findViewById(R.id.imageView1));
						qrBitmap=ClientTools.Create2DCode(ercodeReg); 
						view.setImageBitmap(qrBitmap);
						Ercode=1;
					} catch (Exception e) {
					} 
					
					TextView txtAbout=((TextView)findViewById(R.id.txtAbout));
					String tjrcontent="扫描注册或保存后推广\n做分享经济的创客,动动手指人脉就是钱脉！\n推荐人:"+GoodInfoAPP.UID+"\n页面:"+ercodeReg+"\n公司:"
					+QrCodeActivity.this.getString(R.string.app_name);
					txtAbout.setText(tjrcontent);
					String s="做分享经济的创客!\r\n推荐人:"+GoodInfoAPP.UID+"\r\n公司:"+QrCodeActivity.this.getString(R.string.app_name);
					
					String TjTitle;
					// Title and description come from the first matching substring of
					// UPDATE_SERVER. The full-path check precedes the bare-host check for the same
					// host, so the more specific case wins.
					if(GoodInfoAPP.UPDATE_SERVER.contains("http://sa.freightone.example/softjh/")){
						tjrcontent="海量货源 一应俱全 全国货主 实时更新 交通枢纽大河南 "
						    +"配货咱不愁 我的朋友都在用";
						TjTitle="通达物流信息网司机版APP全国通下载中心";
					}
					else if(GoodInfoAPP.UPDATE_SERVER.contains("dy.freighttwo.example")){
						tjrcontent="海量货源 免费试用 轻松赚钱就用远航通 15年老品牌是您理想选择";
						TjTitle="找车源 找货源 交通枢纽大河南 调车配货咱不愁 我的朋友都在用";
					}else if(GoodInfoAPP.UPDATE_SERVER.contains("sa.freightone.example")){
						tjrcontent="海量货源 免费试用 轻松赚钱就用通达物流网 15年老品牌是您理想选择";
						TjTitle="找车源 找货源 交通枢纽大河南 调车配货咱不愁 我的朋友都在用";
					}
					else{
						tjrcontent="海量货源 免费试用 轻松赚钱就用15年老品牌的物流信息网才是你的选择";
						TjTitle="找车源 找货源  调车配货咱不愁 我的朋友都在用";
					}
					
					// The app icon is decoded as the share thumbnail, and the stream is closed
					// right after decoding, ignoring close errors.
					InputStream is = getResources().openRawResource(R.drawable.appicon);
					Bitmap bitmap  = BitmapFactory.decodeStream(is);
					try { is.close(); } catch (IOException e) { }
					shareUtil.shareWebPage(ShareUtil.toUtf8String(ercodeReg),TjTitle,tjrcontent,bitmap,0);
				}
			}
		});
		
		view.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FileOutputStream b = null;
				String fileName="";
				// The file name follows Ercode and is then prefixed with the album directory. A
				// referral image carries the UID, so each user gets a separate file, while the
				// download image reuses one name and FileOutputStream overwrites it.
				if (Ercode==0)fileName="物流下载.jpg";
				if (Ercode==1)fileName=GoodInfoAPP.UID+"推广.jpg";
				fileName=ClientTools.getAlbumDir()+ fileName;
				try { 
					b = new FileOutputStream(fileName);
					// Saved at JPEG quality 100. Only FileNotFoundException is reported to the
					// user, and the stream is flushed and closed in finally once it was opened.
					qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
					Toast.makeText(QrCodeActivity.this,fileName+" 已经保存", Toast.LENGTH_SHORT).show();
				} catch (FileNotFoundException e) { 
					Toast.makeText(QrCodeActivity.this,fileName+" 保存失败", Toast.LENGTH_SHORT).show();
				} finally{
					if (b != null) {
						try {
							b.flush();
							b.close();
						} catch (IOException e) {
							e.printStackTrace();
						} 
					}
				}
			}
		});
		

		//设置软件版本
		TextView txtAbout=((TextView)findViewById(R.id.txtAbout));
		// Version text shown until the referral button replaces it: app name, package version
		// name, ProgVer and the update server.
		String content="扫描下载手机客户端\n版本信息\n公司:"+getString(R.string.app_name)+
		"\n版本名称:"+ClientTools.getVerName(this.getBaseContext())
		+"\n当前版本号:"+GoodInfoAPP.ProgVer
		+"\n升级站点:"+GoodInfoAPP.UPDATE_SERVER;

		txtAbout.setText(content);

		msgApi = WXAPIFactory.createWXAPI(this, null);
		msgApi.registerApp("");
		shareUtil.regToWX(context,this.getIntent());
	}

	/**
	 * Back finishes the activity and is consumed; any other key returns false without calling
	 * super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}
		return false;
	}
}
