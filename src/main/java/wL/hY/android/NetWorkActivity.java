/*
 * Reports the current network type and whether a connection exists, using NetworkTool, and offers
 * a shortcut to the system wireless settings. Pressing check first sends message 2, which disables
 * the button and shows a waiting text. It then sends message 1 carrying the result, which
 * re-enables the button and shows the text.
 */
package wL.hY.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import wL.hY.consts.NetworkTool;
import wL.hY.xuzhou.R;

public class NetWorkActivity extends Activity {
	private Button m_Back;
	private Button m_NetworkCheck;
	private Button m_OpenSetting;
	private String infocontentStr;
	private Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.network);
		setTitle("检查网络");
		
		m_Back = (Button)findViewById(R.id.networkBack);
		m_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();	
			}
		});
		
		// 获取网络状态
		handler = new Handler()
        {
			@Override
			public void handleMessage(Message msg) 
			{
				TextView txtView = (TextView)findViewById(R.id.networkShow);	
				if(msg.what==1)
			    {
					m_NetworkCheck.setEnabled(true);
					txtView.setText(msg.obj.toString());
			    }
				else if (msg.what==2)
				{
					m_NetworkCheck.setEnabled(false);
					txtView.setText("正在检测请稍后...");
				}
			}
        };
        
        m_OpenSetting =(Button)findViewById(R.id.networkOpenSetting);
        m_OpenSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		});
        
        m_NetworkCheck =(Button)findViewById(R.id.networkCheck);
        m_NetworkCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The check itself runs synchronously on the main thread, so both messages are
				// queued during this click and handled in order afterwards, 2 then 1.
				handler.sendEmptyMessage(2);
				final int netType=NetworkTool.getAPNType(NetWorkActivity.this);
				String netInfo=NetworkTool.GetNetworkName(netType);
				String ConnectionStateStr = "未连接";
				if(NetworkTool.checkNetworkInfo(NetWorkActivity.this))
				{
					ConnectionStateStr = "已连接";
				}
				
				
				// The result text holds the type name derived from the APN type and, on a second
				// line, "已连接" or "未连接" depending on checkNetworkInfo.
				infocontentStr = "网络类型:" + netInfo + "\r\n"; 
				infocontentStr += "连接状态:" + ConnectionStateStr;

				Message msg=new Message();
				msg.what=1;
				msg.obj=infocontentStr;
				handler.sendMessage(msg);
			}
		});
		
	}
}
