/*
 * Shows a registration web page in an embedded WebView with JavaScript enabled, covered by a
 * cancelable progress dialog that closes when loading reaches 100 percent or reports an error. The
 * page URL comes from a string resource, and "?b=sj" is appended only when
 * GoodInfoAPP.UPDATE_SERVER contains one fixed address. The regwebback button finishes the
 * activity, while regwebcancel steps back in the page history. onDestroy closes the dialog and
 * releases the WebView.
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
public class RegActivity extends Activity {
	ProgressDialog pd = null; 
	WebView webs = null;  
	/**
	 * Any exception thrown during teardown is caught and dropped here, so a failing dismiss or
	 * WebView release does not propagate out of onDestroy.
	 */
	protected void onDestroy() {
		try{
		super.onDestroy();
		if(pd!=null)
			pd.dismiss();
		if(webs!=null) {
			webs.removeAllViews();
			webs.freeMemory();
			webs = null;
		}
		}catch(Exception e){
			
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		setContentView(R.layout.userreg);
		GoodInfoAPP.addFabu(this);
		webs=(WebView) findViewById(R.id.regwebView1);
		webs.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Progress runs from 0 to 100, so the dialog stays up through partial loads and
				// closes only once the page is fully loaded.
				if(progress==100&&pd!=null)
					pd.dismiss();
			}
		});
		webs.setWebViewClient(new WebViewClient(){
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				if(pd!=null)
					pd.dismiss();
				Toast.makeText(RegActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
			}
		});
		webs.getSettings().setJavaScriptEnabled(true);
		
		
		Button back = (Button)findViewById(R.id.regwebback);
		back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				webs.clearView();
				RegActivity.this.finish();
			}
			
		});
		Button exit = (Button)findViewById(R.id.regwebcancel);
		exit.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				webs.goBack();
			}
		});
		
		
	
		try{
		// The dialog is created before loadUrl so that pd is already non-null when the progress
		// and error callbacks fire; the last argument lets the user cancel it.
		pd = ProgressDialog.show(this, "请稍候", "正在打开...", true, true);
		if (GoodInfoAPP.UPDATE_SERVER.contains("http://update.example/softjh/"))
		{
			webs.loadUrl(getString(R.string.regURL)+"?b=sj");
		}
		else
			webs.loadUrl(getString(R.string.regURL));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// super.onCreate is called last, after the layout, listeners and load are set up.
		super.onCreate(savedInstanceState);
	}

}
