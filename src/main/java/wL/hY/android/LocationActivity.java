/*
 * Sends a location request for a phone number to a SOAP service and shows the reply text. Clicking
 * locate builds a request holding the user ID and phone number, shows a cancelable progress dialog
 * and runs the call on a new thread. That thread posts its outcome to handlerLogin on the main
 * thread, which shows either a failure toast or the reply and dismisses the dialog. A phone number
 * shorter than five characters opens dialog 1 instead and sends nothing.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class LocationActivity extends Activity {

	final private String namespace = "http://tempuri.org/";
	/**
	 * The endpoint is the first host in GoodInfoAPP.WH_HOST_LIST on port 83, fixed when the
	 * activity is constructed.
	 */
	final private String URL = "http://" + GoodInfoAPP.WH_HOST_LIST[0] + ":83/Service.asmx";
	final private String method_name = "DoExcuteDWNEW";
	final private String soap_action = "http://tempuri.org/DoExcuteKTDW";
	/**
	 * The pending request's dialog, which the handler dismisses.
	 */
	private ProgressDialog progressHint;
	private SoapObject soap;
	HttpTransportSE ht = null;
	SoapSerializationEnvelope envelope = null;
	int requestSuccessed = 0;
	String result = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location);
		GoodInfoAPP.add(this);
		final TextView textUserNumber = (TextView) this
				.findViewById(R.id.EditTextUserNumber);
		// The user number field starts with GoodInfoAPP.UID but can still be edited before
		// sending.
		textUserNumber.setText(GoodInfoAPP.UID);
		final Button buttonLocate = (Button) this
				.findViewById(R.id.buttonLocate);

		buttonLocate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SoapObject rpc = new SoapObject(namespace, method_name);
				final HttpTransportSE ht = new HttpTransportSE(URL);
				final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapSerializationEnvelope.VER10);
				envelope.bodyOut = rpc;
				// dotNet makes ksoap2 encode the parameters the way ASP.NET services expect.
				envelope.dotNet = true;
				ht.debug = true;
				envelope.setOutputSoapObject(rpc);
				String userID = ((EditText) findViewById(R.id.EditTextUserNumber))
						.getEditableText().toString().trim();
				String mobileNo = ((EditText) findViewById(R.id.EditTextPhoneNumber))
						.getEditableText().toString().trim();
				rpc.addProperty("userid", userID);
				rpc.addProperty("mobileNo", mobileNo);
				// Both inputs are trimmed first, so "1234 " counts as four characters and opens
				// the warning dialog.
				if (mobileNo.length() < 5)
					showDialog(1);
				else {
					// The dialog is indeterminate and can be cancelled with back; cancelling does
					// not stop the thread, whose result still reaches the handler.
					progressHint = ProgressDialog.show(LocationActivity.this,
							"请稍候", "正在发送定位请求...", true, true);
					Thread thread = new Thread() {
						public void run() {
							// Each request thread has its own transport, envelope and outcome.
							int requestSuccessed = 0;
							String result = "";
							try {
								ht.call(soap_action, envelope);

								try {
									// A SOAP fault counts as a failure (0).
									SoapPrimitive resultSimple = (SoapPrimitive) envelope
											.getResponse();
									result = resultSimple.toString();
									requestSuccessed = 1;
								} catch (SoapFault e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								requestSuccessed = 0;
								e.printStackTrace();
							} catch (XmlPullParserException e) {
								requestSuccessed = 0;
								e.printStackTrace();
							}
							// The message carries what 1, the success flag in arg1 and the reply
							// text in obj; sending it through the handler moves the view update
							// off this worker thread.
							Message message = handlerLogin.obtainMessage();
							message.what = 1;
							message.arg1 = requestSuccessed;
							message.obj = result;
							handlerLogin.sendMessage(message);
						}
					};
					thread.start();
				}
			}
		});

		Button back = (Button) this.findViewById(R.id.buttonBack);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				LocationActivity.this.finish();

			}
		});
	}

	/**
	 * Only id 1 builds a dialog, a title-only alert whose button just closes it; any other id
	 * returns null.
	 */
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;

		switch (id) {
		case 1:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("号码长度不能小于5位，请重新输入");
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						} // [DialogInterface.OnClickListener]
					} // [new DialogInterface.OnClickListener]
					);
			dialog = builder.create();
			break;
		} // [switch]
		return dialog;
	}

	/**
	 * Created in a field initializer on the main thread, so handleMessage runs there and may touch
	 * views; messages whose what is not 1 are ignored.
	 */
	public final Handler handlerLogin = new Handler() {

		public void handleMessage(Message message) {
			if (message.what == 1) {
				// arg1 is 0 on an IO or parse error or a SOAP fault and 1 otherwise; the dialog is
				// dismissed in both branches.
				if (message.arg1 == 0) {
					Toast.makeText(LocationActivity.this,
							"定位请求失败，请检查您的网络。", Toast.LENGTH_LONG).show();
					progressHint.dismiss();
				}
				else {
					if (message.arg1 == 1) {
						TextView result = (TextView) findViewById(R.id.textViewLocateResult);
						result.setText((String) message.obj);
					}
					progressHint.dismiss();
				}
			}
		}
	};

}
