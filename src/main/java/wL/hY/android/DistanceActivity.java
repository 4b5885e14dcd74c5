/*
 * Shows a web page in a WebView with JavaScript enabled, choosing its address from
 * GoodInfoAPP.UPDATE_SERVER, and registers the activity through GoodInfoAPP.add. If pd holds a
 * progress dialog, it is dismissed once loading reaches 100 or fails, and a load error also
 * appears as a short toast. The back button clears the view and finishes the activity; the exit
 * button steps back in the WebView history.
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

public class DistanceActivity extends Activity {
	
	ProgressDialog pd = null;
	WebView webs = null;
	
	@Override
	protected void onDestroy() { 
		try {
			super.onDestroy();
			// On destroy the WebView is emptied and the field cleared, so the activity keeps no
			// reference to it; any exception here is swallowed.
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
		GoodInfoAPP.add(this);
		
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
						DistanceActivity.this,
						"Oh no! " + description,
						Toast.LENGTH_SHORT).show();
			}
		});
		webs.getSettings().setJavaScriptEnabled(true);
 		Button back = (Button) findViewById(R.id.userlistwebback);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				webs.clearView();
				DistanceActivity.this.finish();
			}
		});
		Button exit = (Button) findViewById(R.id.userlistwebcancel);
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					webs.goBack();
			}
		});
		try {
			// The address depends only on whether UPDATE_SERVER contains that host text; a loadUrl
			// failure is printed, not shown.
			if (GoodInfoAPP.UPDATE_SERVER.contains("sa.freight-one.example/"))
				webs.loadUrl("http://me.freight-one.example/apptype.html?id=lcb");
			else
				webs.loadUrl("http://tools.2345.com/jiaotong/lc.htm");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        super.onCreate(savedInstanceState);
    }
}
