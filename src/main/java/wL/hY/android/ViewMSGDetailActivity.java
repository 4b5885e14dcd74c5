/*
 * Shows one freight or vehicle message in detail and lets the user act on it. onCreate reads the
 * message fields from the launching Intent, checks whether the sender text contains one of the
 * user's registered phones, and sets up every view and button from that result. Owners can
 * long-press the text to mark the message void or closed, which Wl95828_MarkSpecFlagforInfo sends
 * as a packet from a worker thread. Owners also get the two share buttons, while others get the
 * promotion QR button instead. A text scale factor is kept in the shared preferences, so every
 * detail view opens at the last chosen size.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wL.hY.config.QrCodeActivity;
import wL.hY.consts.ClientTools;
import wL.hY.packet.GET_TELECARD_RES;
import wL.hY.packet.HYINFOR_MARKFFLAG_CMD;
import wL.hY.xuzhou.R;

public class ViewMSGDetailActivity extends Activity {

	/**
	 * Read from the "IsDispkeywords" extra; when true and a search pattern was built, matches in
	 * the message are colored red.
	 */
	private Boolean IsDispkeywords = false;
	public Boolean getIsDispkeywords() {
		return IsDispkeywords;
	}
	public void setIsDispkeywords(Boolean value) {
		this.IsDispkeywords = value;
	}
	
	private String InfoType = "";
	public String getInfoType() {
		return InfoType;
	}
	public void setInfoType(String value) {
		this.InfoType = value;
	}
	
	/**
	 * Shown in the source view, checked against GoodInfoAPP.TeleCArdCity for the card button, and
	 * sent as the click-start field when marking.
	 */
	private String Start;
	public String getStart() {
		return Start;
	}
	public void setStart(String value) {
		this.Start = value;
	}
	
	private String SenderDetail;
	public String getSenderDetail() {
		return SenderDetail;
	}
	public void setSenderDetail(String value) {
		this.SenderDetail = value;
	}

	/**
	 * Ownership is a substring test: the user owns the message when this text contains any entry
	 * of GoodInfoAPP.RegPhoneList.
	 */
	private String SenderInfo;
	public String getSenderInfo() {
		return SenderInfo;
	}
	public void setSenderInfo(String value) {
		this.SenderInfo = value;
	}

	/**
	 * Parsed with Integer.parseInt when marking, so a non-numeric value throws inside the dialog
	 * handler.
	 */
	private String DBID;
	public String getDBID() {
		return DBID;
	}
	public void setDBID(String value) {
		this.DBID = value;
	}
	
	private String InfoText;
	public String getInfoText() {
		return InfoText;
	}
	public void setInfoText(String value) {
		this.InfoText = value;
	}
	
	Context context = null;
	/**
	 * Static, and reassigned from UserLandActivity.settings1 on each onCreate; if it is null, the
	 * reads and writes below fall into their catch blocks and only log.
	 */
	private  static SharedPreferences settings1 = null;	
	/**
	 * Multiplies the base size of 25 dip for both the message and phone views; the zoom handlers
	 * keep it roughly between 0.64 and 1.97.
	 */
	private float curScale = 1.0f;
	/**
	 * Label used only in the share titles, set from InfoType in onCreate.
	 */
	private String InfoType1 = "";
	/**
	 * Computed once in onCreate and used only to choose which buttons stay visible.
	 */
	private boolean SenderInfoOwner = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		settings1 = UserLandActivity.settings1;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewmessagedetail);
		context = this;
		GoodInfoAPP.addFabu(this);
		ClientTools.UpdateAccessTime();
		Intent i = getIntent();
		IsDispkeywords = i.getBooleanExtra("IsDispkeywords", false);
		DBID = i.getStringExtra("DBID");
		InfoText = i.getStringExtra("InfoText");
		SenderInfo = i.getStringExtra("SenderInfo");
		Start = i.getStringExtra("Start");
		InfoType = i.getStringExtra("InfoType");
		// Defaults to the goods label and switches to the vehicle label only when InfoType is
		// exactly "车"; equals is called on InfoType, so the extra must be present.
		InfoType1="货源";
		if(InfoType.equals("车"))
			InfoType1="车源";
		// 判断是否自己发布的信息
		int j = 0;
		// The loop breaks on the first registered phone found in SenderInfo, so j stays below the
		// length only on a match; an empty list means not owner.
		for (j = 0; j < GoodInfoAPP.RegPhoneList.length; j++)
			if (SenderInfo.contains(GoodInfoAPP.RegPhoneList[j]) )
			break;
		if (j < GoodInfoAPP.RegPhoneList.length)
			SenderInfoOwner = true;
		
		Fabutime1 = i.getStringExtra("time");
		Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
       
        // The extra is prefixed with today's date in yyyy-MM-dd form and a space, and the result
        // is used only in the share URL.
        Fabutime1= formatter.format(currentTime)+" "+Fabutime1;
        Start1=Start;
		setTitle("查看信息内容和电话");
		
		final TextView textViewInfoType = (TextView) findViewById(R.id.textViewInfoType);
		final TextView textViewInfoSource = (TextView) findViewById(R.id.textViewInfoSource);
		final TextView textViewInfoText = (TextView) findViewById(R.id.textViewInfoText);
		textViewInfoText.setClickable(true); 
		textViewInfoText.setMovementMethod(LinkMovementMethod.getInstance());
		textViewInfoText.setOnClickListener(new View.OnClickListener(){
			public void onClick(View paramView){
			}	
		});
		//使用长按监听器，如果是自己的信息，长按弹出作废窗口，可作废自己的信息
		textViewInfoText.setOnLongClickListener(new View.OnLongClickListener() {
			// Repeats the ownership check at click time and returns true only when the dialog is
			// shown, so for others the long-press is not reported as consumed.
			public boolean onLongClick(View v) {				
				int j = 0;
				boolean bTrueFalse=false;
				for (j = 0; j < GoodInfoAPP.RegPhoneList.length; j++)
					if (SenderInfo.contains(GoodInfoAPP.RegPhoneList[j]) )
					break;
				//他人的信息
				if (j >= GoodInfoAPP.RegPhoneList.length) {
					Toast.makeText(ViewMSGDetailActivity.this, "他人信息不能作废！",
					Toast.LENGTH_LONG).show();
				}
				else{
					// 自己的信息
					bTrueFalse=true;
					Dialog alertDialog = new AlertDialog.Builder(ViewMSGDetailActivity.this)
					.setTitle("确定操作该信息吗？")
					.setMessage("您确定 要作废或者已成交吗？")
					// 作废
					.setPositiveButton("作废",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							// The marker text, trailing space included, is sent as the FUNC field
							// for this message's id and start.
							Wl95828_MarkSpecFlagforInfo(GoodInfoAPP.Handle,Integer.parseInt(DBID),"已作废请删除 ",Start,SenderInfo);
						}
					})
					// 已成交免打扰
					.setNeutralButton("已成交",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							// Same call as the void button, with the closed-deal marker as FUNC.
							Wl95828_MarkSpecFlagforInfo(GoodInfoAPP.Handle,Integer.parseInt(DBID),"已成交免打扰 ",Start,SenderInfo);
						}
					})
					.setNegativeButton("取消",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
						}
					})
					.create();
					alertDialog.show();					
				}
				return bTrueFalse;
			}
		});
		final TextView textViewInfoPhone = (TextView) findViewById(R.id.textViewPhone);
		final Button  callButton=(Button) findViewById(R.id.buttonCall);
		//特定服务器下屏蔽电话功能
		if(GoodInfoAPP.UPDATE_SERVER.contains("www.update-server.example")){
			textViewInfoPhone.setVisibility(View.GONE);
			callButton.setVisibility(View.GONE);
		}
		if(GoodInfoAPP.UPDATE_SERVER.contains("10.0.0.1")){
			textViewInfoPhone.setVisibility(View.GONE);
			callButton.setVisibility(View.GONE);
		}
		try{
			settings1.edit();
			// 999 serves as the no-value default. For example, a stored 1.21 gives 25 × 1.21 =
			// 30.25 dip on both views. A read failure leaves the scale at 1.0.
			if( settings1.getFloat("详细系数", 999)!=999)
			{
				curScale=settings1.getFloat("详细系数", 999);
				textViewInfoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25 * curScale);
	        	textViewInfoPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25 * curScale);
			}
		}catch (Exception e){
			Log.d("ss","详细系数读取失败");
		}
	    ZoomControls zoomCtrlsControls = (ZoomControls) findViewById(R.id.zoomControls1);
	    zoomCtrlsControls.setOnZoomOutClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				ClientTools.UpdateAccessTime();
				// Divides only while above 0.7; from 1.0 the steps are 0.909, 0.826, 0.751 and
				// then 0.683, after which further clicks do nothing.
				if(curScale>0.7)
					curScale /= 1.1;
	        	textViewInfoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, curScale * 25);
	        	textViewInfoPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, curScale * 25);
	    		try{
	    			// commit writes the file synchronously, so every click saves the new scale
	    			// immediately.
	    			SharedPreferences.Editor  editor=settings1.edit();
					editor.putFloat("详细系数",  curScale);
					//提交然后才是真正的将这些数据持久化到文件中了
					editor.commit();
					Log.d("ss","详细系数" + curScale);
	    		}catch (Exception e){
					Log.d("ss","详细系数失败");
				}
			}
		});
	    zoomCtrlsControls.setOnZoomInClickListener(new View.OnClickListener() {				
			public void onClick(View v) {
				ClientTools.UpdateAccessTime();
				// Multiplies only while below 1.8; from 1.0 the steps are 1.1, 1.21, 1.331, 1.464,
				// 1.611, 1.772 and then 1.949, where it stops.
				if(curScale<1.8)
					curScale *= 1.1;
	        	textViewInfoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, curScale * 25);
	        	textViewInfoPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, curScale * 25);
	    		try{
	    			SharedPreferences.Editor  editor=settings1.edit();
					editor.putFloat("详细系数",  curScale);
					//提交然后才是真正的将这些数据持久化到文件中了
					editor.commit();
					Log.d("ss","详细系数" + curScale);
	    		}catch (Exception e){
					Log.d("ss","详细系数失败");
				}
			}
		});
		
		textViewInfoType.setText(InfoType);
		textViewInfoSource.setText(Start);
		
		String infoText = InfoText;
		String TailKeys="";
		// Searches for "电话", then "移动", then "电信", moving on whenever the index is 2 or less,
		// which includes not found (-1). A hit at position 0 to 2 is treated like a miss.
		j = infoText.indexOf("电话");
		if (j <= 2)
		j = infoText.indexOf("移动");
		if (j <= 2)
		j = infoText.indexOf("电信");
		if (j > 2) {
		// The tail runs from the keyword to the end of the text and is quoted, so it matches only
		// as literal text.
		TailKeys = Pattern.quote(infoText.substring(j));
		TailKeys.replaceAll(" ", "|");
		}
		String keys="";
		if (GoodInfoAPP.keyWords != null) {
			// Each global keyword is quoted, so regex characters in it match literally.
			for (int ii = 0; ii < GoodInfoAPP.keyWords.length; ii++) {
				if (ii == 0)
				keys = Pattern.quote(GoodInfoAPP.keyWords[ii]);
				else
				keys = keys + "|" + Pattern.quote(GoodInfoAPP.keyWords[ii]);
				}
		}
		// Builds one alternation of the global keywords and the tail, e.g. keywords {"a","b"} plus
		// tail T give "a|b|T", each part quoted. With no keywords, only the tail is used.
		if (keys == "")
		    keys = TailKeys;
		else if (TailKeys != "")
				keys = keys + "|" + TailKeys;
		if (keys != "") {
			// Stored in the shared GoodInfoAPP.searchPattern, and replaced only when keys is
			// non-empty; otherwise the previous pattern stays.
			GoodInfoAPP.searchPattern = Pattern.compile(keys);
		}

		if (IsDispkeywords && keys != "") {
			SpannableString s = new SpannableString(infoText);
			Pattern p = GoodInfoAPP.searchPattern;
			Matcher m = p.matcher(s); 
			// Each non-overlapping match gets its own red span; exclusive bounds keep the color
			// from spreading to text inserted at either edge.
			while (m.find()) {
				int start = m.start();
				int end = m.end();
				s.setSpan(new ForegroundColorSpan(Color.RED), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			textViewInfoText.setText(s);
		}
		else {
			textViewInfoText.setText(infoText);
		}
		
		// The call button later reads the number back from this view rather than from SenderInfo.
		textViewInfoPhone.setText(SenderInfo);
		
		//企业名片
		final Button showCardButton = (Button) findViewById(R.id.buttonCard);
		showCardButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The card opens only when Start appears in GoodInfoAPP.TeleCArdCity. The query
				// passes DBID as infoid, and the Intent also carries DBID, Start and the sender
				// text.
				if(!(GoodInfoAPP.TeleCArdCity.contains(Start)))
					Toast.makeText(ViewMSGDetailActivity.this,"该城市无企业名片",
		       				 Toast.LENGTH_SHORT).show();
				else{
					// Resets the shared card result before TelCardActivity starts.
					GoodInfoAPP.telCardRes = new GET_TELECARD_RES();
					Intent i = new Intent(ViewMSGDetailActivity.this, TelCardActivity.class);
					i.putExtra("InfoURL","http://203.0.113.10:82/EnterpriesCard.aspx?id=2341&infoid="+DBID);
					i.putExtra("DBID", DBID);
					i.putExtra("Start", Start);
					i.putExtra("Phone", SenderInfo);
					startActivity(i);
				}
			}

		});
		callButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ViewMSGDetailActivity.this,
						MakeACallActivity.class);
				TextView textViewInfoPhone = (TextView) findViewById(R.id.textViewPhone);
				// 显示发件人的电话
				intent.putExtra("senderContact", textViewInfoPhone
						.getText() + "");
				startActivity(intent);
			}
		});

		Button quitButton = (Button) findViewById(R.id.buttonVDetailQuit);

		quitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClientTools.UpdateAccessTime();
				finish();
				
			}

		});
		//添加推广二维码的功能
		final Button buttonVDetailTuig= (Button) findViewById(R.id.buttonVDetailTuig);
        buttonVDetailTuig.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClientTools.UpdateAccessTime();
				
				Intent intent = new Intent( ViewMSGDetailActivity.this,QrCodeActivity.class);
				startActivity(intent);
				
			}

		});
        
        //分享功能
        final Button buttonShare=(Button) findViewById(R.id.buttonSharefri);	    
		buttonShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//检查是否本人的信息
				boolean bSenderInfo = false;
				int j;
				for (j = 0; j < GoodInfoAPP.RegPhoneList.length; j++) 
					if ( SenderInfo.contains(GoodInfoAPP.RegPhoneList[j]))
						break;
				if (j >=GoodInfoAPP. RegPhoneList.length) {
					bSenderInfo = false;
					Toast.makeText(ViewMSGDetailActivity.this, "不是自己的信息不允许分享", Toast.LENGTH_LONG).show();
				} else
				    bSenderInfo = true;
				if (bSenderInfo != true)
					return;
	    		if("http://me.share-site.example/appxx.html".equals("")){

					Toast.makeText(ViewMSGDetailActivity.this, "目前不能分享，请开放平台申请！", Toast.LENGTH_LONG).show();
					return;
				}

	    				// The app icon is decoded as the share thumbnail; a failure to close the
	    				// stream is ignored.
	    				InputStream is = getResources().openRawResource(R.drawable.appicon);
	    				Bitmap bitmap = BitmapFactory.decodeStream(is);
	    				try { is.close(); } catch (IOException e) { }
		                // Personal fields and message fields are encoded one by one; ProviderID
		                // and Yhh are appended as they are.
		                String Shareurl1 = "http://me.share-site.example/appxx.html?"+"user="+Uri.encode(GoodInfoAPP.UID)+"&provider="+GoodInfoAPP.ProviderID+"&yhh="+GoodInfoAPP.Yhh+"&regphone="+Uri.encode(GoodInfoAPP.RegPhone)+"&regdepart="+Uri.encode(GoodInfoAPP.RegDepart)+"&regname="+Uri.encode(GoodInfoAPP.Regname)+"&start1="+Uri.encode(Start1)+"&Phone="+Uri.encode(SenderInfo)+"&time1="+Uri.encode(Fabutime1)+"&InfoText="+Uri.encode(InfoText);
		                // Each value is percent-encoded on its own, so the whole URL is ASCII when
		                // it goes through toUtf8String.
		                Shareurl1 = ShareUtil.toUtf8String(Shareurl1);
		                String mShareTitle = "我的最新"+InfoType1+"信息,请联系";
			            // The last argument is 0 here and 1 in the other share handler. The two
			            // handlers otherwise differ only in the title, which here omits the
			            // message text.
			            shareUtil.shareWebPage(Shareurl1, mShareTitle, InfoText, bitmap, 0);
			}
		            
	    });	    
	       	    
		//分享功能
	    final Button buttonQuan=(Button) findViewById(R.id.buttonSharequan);	    
	    buttonQuan.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		//检查是否本人的信息
				boolean bSenderInfo = false;
				int j;
				for (j = 0; j < GoodInfoAPP.RegPhoneList.length; j++) 
					if ( SenderInfo.contains(GoodInfoAPP.RegPhoneList[j]))
						break;
				if (j >=GoodInfoAPP. RegPhoneList.length) {
					bSenderInfo = false;
					Toast.makeText(ViewMSGDetailActivity.this, "不是自己的信息不允许分享", Toast.LENGTH_LONG).show();
				} else
				    bSenderInfo = true;
				if (bSenderInfo != true)
					return;
				
	    			InputStream is = getResources().openRawResource(R.drawable.appicon);
	    			Bitmap bitmap = BitmapFactory.decodeStream(is);
	    			try { is.close(); } catch (IOException e) { }
	                
	                String Shareurl1 = "http://me.share-site.example/appxx.html?"+"user="+Uri.encode(GoodInfoAPP.UID)+"&provider="+GoodInfoAPP.ProviderID+"&yhh="+GoodInfoAPP.Yhh+"&regphone="+Uri.encode(GoodInfoAPP.RegPhone)+"&regdepart="+Uri.encode(GoodInfoAPP.RegDepart)+"&regname="+Uri.encode(GoodInfoAPP.Regname)+"&start1="+Uri.encode(Start1)+"&Phone="+Uri.encode(SenderInfo)+"&time1="+Uri.encode(Fabutime1)+"&InfoText="+Uri.encode(InfoText);
	                Shareurl1 = ShareUtil.toUtf8String(Shareurl1);

		            // This title embeds the full message text, unlike the other share handler.
		            String mShareTitle = "我的最新"+InfoType1+"信息:"+InfoText ;

		            shareUtil.shareWebPage(Shareurl1, mShareTitle, InfoText, bitmap, 1);
					}
	            
	    });
	    
	    if("http://me.share-site.example/appxx.html".equals("")){

	    	buttonShare.setVisibility(View.GONE);	 
	    	buttonQuan.setVisibility(View.GONE);	 
		}
			//推广报名的功能界面
			if (SenderInfoOwner )
			{
				buttonVDetailTuig.setVisibility(View.GONE);
			}
			else
			{
				buttonShare.setVisibility(View.GONE);	 
		    	buttonQuan.setVisibility(View.GONE);	 
			}
		
	    // The IWXAPI instance is created from this activity, and shareUtil then registers with the
	    // same context and the launch Intent.
	    msgApi = WXAPIFactory.createWXAPI(this,null);
	    msgApi.registerApp("");
	    shareUtil.regToWX(context,getIntent());
	}
	
	/**
	 * Does nothing unless LoginHandle is positive. Otherwise it fills a mark-flag packet with the
	 * message id, user credentials, start and FUNC text, and sends it from a worker thread.
	 * Success gives no feedback; only a thrown exception shows a toast.
	 */
	void Wl95828_MarkSpecFlagforInfo(final short LoginHandle,final int ID1,final String Func1,final String WlStart1,final String TEL_WLMSG) {
        if (LoginHandle > 0)
        {		        	 
             final HYINFOR_MARKFFLAG_CMD  markFlagPacket = new HYINFOR_MARKFFLAG_CMD();
             // The 150-byte Data buffer is what gets sent once the setters have filled the packet.
             markFlagPacket.Data = new byte[150];
             markFlagPacket.setHandle(LoginHandle);
             markFlagPacket.setID(ID1);
             markFlagPacket.setUID(GoodInfoAPP.UID);
             markFlagPacket.setPWD(GoodInfoAPP.Password);
             markFlagPacket.setClickStart(WlStart1);
             markFlagPacket.setFUNC(Func1);
             markFlagPacket.setYhh(GoodInfoAPP.Yhh);
             markFlagPacket.setMSH(GoodInfoAPP.MSH);
 			// Sending and waiting happen off the main thread, where Android forbids network I/O
 			// and blocking sleeps.
 			Thread thread = new Thread() {
 				public void run() {
 				
 					try {
 	 					TypeHelper.TCP_Packet_send((byte) 0x21, (short) 109, markFlagPacket.Data);
 	 					int timeOut=0;
 	 					// After the send, the thread sleeps 500 ms per pass for timeOut 1 to 5,
 	 					// since 5 × 500 = 2500 exceeds 2000. That is about 2.5 s of waiting, with
 	 					// nothing read back.
 	 					do {
 	 						Thread.yield();
 	 						Thread.sleep(500);
 	 						timeOut++;
 	 					} while (timeOut *500 <= 2000);
 					}catch (Exception e) {
 						// Any failure, send or sleep, is logged and told to the user.
 						Log.d("信息标记作废等失败", "" + e.getMessage());
 						// Toasts must be shown on the UI thread, so the error message is posted
 						// back to it.
 						runOnUiThread(new Runnable() {
 							public void run() {
 								Toast.makeText(ViewMSGDetailActivity.this, "信息标记失败，请检查您的网络。", Toast.LENGTH_LONG).show();
 							}
 						});
 					}
 				}
 			};
 			thread.start();            
        }
	}
	/**
	 * Only forwards to the base class; no request codes are handled here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)  
	{  
	    super.onActivityResult(requestCode, resultCode, data);  
	}  
	
	   /**
	    * Both are set in onCreate and read only when building the share URL.
	    */
	   private String Fabutime1;
	   private String Start1;
	    private String Yhh;
	    
	    /**
	     * Created in onCreate: before it, the activity has no context for the SDK to use.
	     */
	    IWXAPI msgApi;	  

	    /**
	     * Created with the activity and registered at the end of onCreate, before any share button
	     * can be clicked.
	     */
	    ShareUtil shareUtil = new ShareUtil();	

}
