/*
 * Shows the notice page from GoodInfoAPP.UPDATE_SERVER in a WebView with JavaScript and
 * geolocation enabled, and registers the activity through GoodInfoAPP.addFabu. If pd holds a
 * progress dialog, it is dismissed when loading completes or fails, and load errors appear as a
 * short toast. Back clears the view and finishes the activity; exit goes back in the page history.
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

public class NoticeActivity extends Activity {

	ProgressDialog pd = null;
	WebView webs = null;
	@Override
	protected void onDestroy() { 
		try {
			super.onDestroy();
			// On destroy the WebView is emptied and the field cleared; any exception is swallowed.
			if(webs != null){
				webs.removeAllViews();
				webs.freeMemory();
				webs = null;
			}
		} catch (Exception e1) {  
		}
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	ClientTools.ChangeScreenType(this);
        setContentView(R.layout.userlist);
		GoodInfoAPP.addFabu(this);
 		webs = (WebView) findViewById(R.id.userlistwebView1);
		webs.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				if (progress == 100 && pd != null)
					pd.dismiss();
			}
		});
		webs.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				if (pd != null)
					pd.dismiss();
				Toast.makeText(
						NoticeActivity.this,
						"Oh no! " + description,
						Toast.LENGTH_SHORT).show();
			}
		});
		webs.getSettings().setJavaScriptEnabled(true);
		//启用地理定位
			webs.getSettings().setGeolocationEnabled(true); 
 		Button back = (Button) findViewById(R.id.userlistwebback);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				webs.clearView();
				NoticeActivity.this.finish();
			}
		});
		Button exit = (Button) findViewById(R.id.userlistwebcancel);
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					webs.goBack();
			}
		});
		try {
			// The page name is appended directly, so UPDATE_SERVER must end with "/" for the
			// address to end in "/notice.html".
			webs.loadUrl(GoodInfoAPP.UPDATE_SERVER + "notice.html");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        super.onCreate(savedInstanceState);
    }
}
