/*
 * Shows a company e-card for the record whose DBID, phone and start values arrive as intent
 * extras. Wl95828_Telecard builds a request packet and sends it on a background thread. That
 * thread polls the shared GoodInfoAPP.telCardRes every 500 ms, for about 5 s, until HasECard is
 * true. It then posts what=1 to handlerNewMessage with arg1 set to 0 on success or 1 on failure.
 * On the UI thread the handler closes the progress dialog and either fills four text fields from
 * the "+"-separated content or shows GoodInfoAPP.LogMsg.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import wL.hY.consts.ClientTools;
import wL.hY.packet.GET_TELECARD_CMD;
import wL.hY.packet.GET_TELECARD_RES;
import wL.hY.xuzhou.R;

public class TelCardActivity extends Activity {
	String InfoURL = "";
	int DBID = -1;
	String SenderInfo= "";
	String Start = "";
	/**
	 * This field is static and shared across instances; it is assigned only when a request is
	 * actually sent, and the handler dismisses it.
	 */
	private static ProgressDialog progressHint;
	public final Handler handlerNewMessage = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 1)
			{
				progressHint.dismiss();
				// A nonzero arg1 means failure, either from a timeout or from an exception on the
				// worker thread.
				if(msg.arg1 != 0)
				{
					((TextView)findViewById(R.id.textViewLDepart_)).setText("没有电子名片");
					Toast.makeText(TelCardActivity.this, GoodInfoAPP.LogMsg, Toast.LENGTH_LONG).show();
				}
				else
				if(msg.arg1 == 0)
				{
					// The content is decoded with a length of TELCARD_LEN+1 and split on "+". The
					// parts fill department, manager, card text and address in that order, and
					// missing parts leave their fields blank. For example, "A+B" sets the
					// department to A and the name field to "经理:B".
					String[] infos = TypeHelper.ByteArrayToString(GoodInfoAPP.telCardRes.getContent(), TypeHelper.TELCARD_LEN+1).split("\\+");					
					 try
					 {					
					 TextView LDepart_ = (TextView)findViewById(R.id.textViewLDepart_);
					 if(infos.length >= 1) LDepart_.setText(infos[0]);
					 TextView LName_ = (TextView)findViewById(R.id.textViewLName_);
					 if(infos.length >= 2) LName_.setText("经理:"+infos[1]);
					 TextView LNETCARD_ = (TextView)findViewById(R.id.textViewLNETCARD_);
					 if(infos.length >= 3) LNETCARD_.setText(infos[2]);					
					 TextView LAddr_ = (TextView)findViewById(R.id.textViewLAddr_);
					 if(infos.length >= 4) LAddr_.setText("地址:"+infos[3]);
					 
					 }catch(Exception e)
					{
						 Log.d("电子名片", e.getMessage());
					}
				}				
			}
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card);
		GoodInfoAPP.addFabu(this);
		Intent i = getIntent();		
		InfoURL = i.getStringExtra("InfoURL");
		// The DBID extra must be a decimal integer string, because parseInt throws on null or
		// non-numeric text.
		DBID = Integer.parseInt(i.getStringExtra("DBID"));
		SenderInfo = i.getStringExtra("Phone");
		Start = i.getStringExtra("Start");
		setTitle("查看企业名片");
		((TextView)findViewById(R.id.textViewLDepart_)).setText("");
		((TextView)findViewById(R.id.textViewLAddr_)).setText("");
		((TextView)findViewById(R.id.textViewLName_)).setText("");
		((TextView)findViewById(R.id.textViewLNETCARD_)).setText("");
		
		Wl95828_Telecard(GoodInfoAPP.Handle,DBID,Start,SenderInfo);	
		Button buttonReturn = (Button)findViewById(R.id.buttonReturnInCard);
		buttonReturn.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Replacing the shared response object drops the previous card, so the next
				// lookup's HasECard check starts fresh.
				GoodInfoAPP.telCardRes = new GET_TELECARD_RES();
				finish();				
			}
		});
	}
	
	public void Wl95828_Telecard(final short LoginHandle,final int ID1,final String Start1,final String TelPhone1)
	{
		// When e-cards are disabled, nothing is sent and no dialog appears, so the fields stay
		// blank.
		if(GoodInfoAPP.EnableTelcard==false)
		{			
			return;
		}
		// A request is sent only with a positive login handle; otherwise the method returns
		// without a dialog or a message.
		if (LoginHandle > 0) {
			final GET_TELECARD_CMD getTelCardPacket = new GET_TELECARD_CMD();
			// The buffer size must equal the 113-byte length passed to TCP_Packet_send below.
			getTelCardPacket.Data = new byte[113];
			// The 341-byte response buffer is allocated only if none exists yet and is reused
			// across lookups.
			if(GoodInfoAPP.telCardRes.Data == null)
				GoodInfoAPP.telCardRes.Data = new byte[341];
			getTelCardPacket.setHandle(LoginHandle);
			getTelCardPacket.setID(ID1);
			getTelCardPacket.setGetStart(Start1);
			getTelCardPacket.setTelPhone(TelPhone1);
			getTelCardPacket.setUid(GoodInfoAPP.UID);
			getTelCardPacket.setMsh(GoodInfoAPP.MSH);

			Thread  thread = new Thread() { public void run() {
				try {
					TypeHelper.TCP_Packet_send((byte) 12,
							(short) 113, getTelCardPacket.Data);
					long startTime = System.currentTimeMillis();
					// Something outside this thread fills telCardRes, so the loop sleeps in 500 ms
					// steps and gives up after 5000 ms, which allows about ten checks.
					while (true) {
						if (GoodInfoAPP.telCardRes.HasECard())
							break;
						Thread.yield();
						Thread.sleep(500);
						if (System.currentTimeMillis() - startTime > 5000) {
							GoodInfoAPP.LogMsg = "获取电子名片失败，网络超时或者没有电子名片";
							break;
						}
					}
					Message message = handlerNewMessage.obtainMessage();
					message.what = 1;
					// The success flag comes from a fresh check, so a card that arrives right
					// after the timeout still counts as success.
					if (!GoodInfoAPP.telCardRes.HasECard())
						message.arg1 = 1;
					else
						message.arg1 = 0;
					handlerNewMessage.sendMessage(message);
				} catch (Exception e) {
					Log.d("电子名片", "" + e.getMessage());
					GoodInfoAPP.LogMsg = "获取电子名片失败，网络超时或者没有电子名片";
					// obtainMessage(1, 1, 0) sets what=1 and arg1=1, which the handler reports as
					// a failure.
					handlerNewMessage.sendMessage(handlerNewMessage.obtainMessage(1, 1, 0));
				}
			} };
			// The dialog is shown before the thread starts, so the handler always has a dialog to
			// dismiss.
			progressHint = ProgressDialog.show(this, "请稍候",
					"正在获取电子名片...", true, true);
			thread.start();
		}
	}
}
