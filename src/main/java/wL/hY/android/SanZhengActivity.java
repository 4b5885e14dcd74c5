/*
 * Displays a fixed login page in a WebView, using the same progress-dialog, error-toast and
 * two-button pattern as the registration screen. The activity registers through GoodInfoAPP.add.
 * onDestroy dismisses the dialog and frees the WebView, with no exception guard.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

@SuppressWarnings("deprecation")
public class SanZhengActivity extends Activity {
	ProgressDialog pd = null; 
	WebView webs = null;  
	protected void onDestroy() {
		// The superclass teardown runs first, then the dialog and WebView are released; nulling
		// webs lets later code see that it is gone.
		super.onDestroy();	
		if(pd!=null)
			pd.dismiss();
		if(webs!=null) {
			webs.removeAllViews();
			webs.freeMemory();
			webs = null;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		setContentView(R.layout.sanzheng);
		GoodInfoAPP.add(this);
		webs=(WebView) findViewById(R.id.webView1);
		webs.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// The dialog closes only at full progress, or earlier through onReceivedError.
				if(progress==100&&pd!=null)
					pd.dismiss();
			}
		});
		webs.setWebViewClient(new WebViewClient(){
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				if(pd!=null)
					pd.dismiss();
				Toast.makeText(SanZhengActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
			}
		});
		webs.getSettings().setJavaScriptEnabled(true);
		Button back = (Button)findViewById(R.id.webback);
		back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// clearView empties the displayed page before the activity finishes.
				webs.clearView();
				SanZhengActivity.this.finish();
			}
			
		});
		Button exit = (Button)findViewById(R.id.webcancel);
		exit.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				webs.goBack();
			}
		});
		try{
		pd = ProgressDialog.show(this, "请稍候", "正在打开...", true, true);
		// Local_Agent_www_Para is appended with no separator, so any "?" or "&" it needs must
		// already be part of that string.
		webs.loadUrl("http://login.example:30/threeLogin.aspx"+GoodInfoAPP.Local_Agent_www_Para);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// The superclass onCreate runs only after the load has been started.
		super.onCreate(savedInstanceState);
	}

}
