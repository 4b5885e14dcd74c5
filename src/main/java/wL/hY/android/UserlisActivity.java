/*
 * An Android screen that shows a user list web page inside a WebView, opened with the logged-in
 * account's details taken from GoodInfoAPP. onCreate builds the page URL from
 * GoodInfoAPP.UPDATE_SERVER and shows a progress dialog. The WebView clients close that dialog
 * when loading finishes or fails, and they send tel: and sms: links to other apps. Two buttons and
 * the hardware Back key either step back through the page history or tear the WebView down and
 * close the screen.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class UserlisActivity extends Activity 
{  
	private static final String Tag = "UserlisActivity";
	
	/**
	 * Only set inside the try block in onCreate, so the WebView callbacks check it for null before
	 * dismissing.
	 */
	ProgressDialog pd = null;
	/**
	 * Set to null by the "back" button after destroy(), so the teardown in that listener runs at
	 * most once.
	 */
	public WebView webs = null; 
	WebSettings webSettings;
	
    @Override  
    protected void onCreate(Bundle savedInstanceState) 
    {  
    	ClientTools.ChangeScreenType(this);
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.userlist);  
        
        GoodInfoAPP.addFabu(this);
        
        webs = (WebView)findViewById(R.id.userlistwebView1);
        webs.setWebChromeClient(new WebChromeClient() {  
            public void onProgressChanged(WebView view, int progress) {  
                // Intermediate progress values are ignored; the dialog closes only on a complete
                // load.
                if (progress == 100&&null!=pd) {  
                    pd.dismiss();  
                }  
            }  
        });  
        webs.setWebViewClient(new WebViewClient() {  
            // Returns true for every URL, so the WebView never navigates by itself. http and https
            // pages are reloaded into this same view, tel: and sms: go to external apps, and any
            // other scheme is silently dropped. For example, "tel:123" opens a dial screen through
            // ACTION_VIEW.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {  
            	if (url.startsWith("tel:")) 
            	{
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
        		}
                else if(url.startsWith("http:") || url.startsWith("https:")){    
                    view.loadUrl(url);
                    }
                else if(url.startsWith("sms:"))
                {  
                	Intent mIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                	try {
                		startActivity(mIntent); 
                	} catch (ActivityNotFoundException e) {
                		e.printStackTrace();
                	}
                 } 
                return true;  
            }  
              
            @Override  
            public void onReceivedError(WebView view, int errorCode,  
                    String description, String failingUrl) {  
                // Closes the dialog even though progress may never reach 100, then shows the error
                // text briefly.
                if(null!=pd)pd.dismiss();  
                Toast.makeText(UserlisActivity.this, "Oh no! " + description,  Toast.LENGTH_SHORT).show();  
            }  
        }); 
        webSettings = webs.getSettings(); 
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false); 
        webSettings.setDomStorageEnabled(true);
        
        // Despite the name, this button disposes of the WebView and finishes the activity.
        // JavaScript is disabled and the history and views are cleared before destroy(), because
        // the view cannot be used after that call.
        Button back = (Button)findViewById(R.id.userlistwebback);
        back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(null!=webs)
				{
					webs.getSettings().setJavaScriptEnabled(false); 
					webs.clearHistory();  
			        webs.clearView();  
			        webs.removeAllViews();  
			        webs.freeMemory();
					webs.destroy(); 	
					webs = null;
				}			
				finish();
				
			}
		});
        // Despite the name, this button only steps back one page in the WebView history, and does
        // nothing on the first page.
        Button exit = (Button)findViewById(R.id.userlistwebcancel);
        exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(webs.canGoBack())
				{
					webs.goBack();
				}
			}
		});
        
        try
        {  
    	 pd = ProgressDialog.show(UserlisActivity.this, "\u8bf7\u7a0d\u5019", "\u6b63\u5728\u6253\u5f00...",true,true);
    	 // some update servers have their user list on a separate host
    	 if(GoodInfoAPP.UPDATE_SERVER.contains("sa.freight-one.example"))
		 		webs.loadUrl("http://me.freight-one.example/?user="+Uri.encode(GoodInfoAPP.UID)+"&pwd="+Uri.encode(GoodInfoAPP.Password)+"&ly="+Uri.encode(GoodInfoAPP.CurrStartCity)+"&qh="+Uri.encode(GoodInfoAPP.RegStartQH)+"&provider="+GoodInfoAPP.ProviderID);
    	 else if(GoodInfoAPP.UPDATE_SERVER.contains("dy.freight-two.example"))
	 			webs.loadUrl("http://me.freight-one.example/?user="+Uri.encode(GoodInfoAPP.UID)+"&pwd="+Uri.encode(GoodInfoAPP.Password)+"&ly="+Uri.encode(GoodInfoAPP.CurrStartCity)+"&qh="+Uri.encode(GoodInfoAPP.RegStartQH)+"&provider="+GoodInfoAPP.ProviderID);
	 	else if(GoodInfoAPP.UPDATE_SERVER.contains("lw3.freight-two.example:82/update/"))
    		webs.loadUrl("http://me.freight-one.example/?user="+Uri.encode(GoodInfoAPP.UID)+"&pwd="+Uri.encode(GoodInfoAPP.Password)+"&ly="+Uri.encode(GoodInfoAPP.CurrStartCity)+"&qh="+Uri.encode(GoodInfoAPP.RegStartQH)+"&provider="+GoodInfoAPP.ProviderID);
	 	else if(GoodInfoAPP.UPDATE_SERVER.contains("www.freight-three.example/lz/"))
    		webs.loadUrl("http://me.freight-one.example/?user="+Uri.encode(GoodInfoAPP.UID)+"&pwd="+Uri.encode(GoodInfoAPP.Password)+"&ly="+Uri.encode(GoodInfoAPP.CurrStartCity)+"&qh="+Uri.encode(GoodInfoAPP.RegStartQH)+"&provider="+GoodInfoAPP.ProviderID);
    	 else webs.loadUrl((GoodInfoAPP.UPDATE_SERVER+"userlist.html")+ ("?user="+Uri.encode(GoodInfoAPP.UID)+"&pwd="+Uri.encode(GoodInfoAPP.Password)+"&ly="+Uri.encode(GoodInfoAPP.CurrStartCity)+"&qh="+Uri.encode(GoodInfoAPP.RegStartQH)+"&provider="+ GoodInfoAPP.ProviderID));  
        }
        catch(Exception e)
        {
        	// Any failure in showing the dialog or building the URL is only printed, and the
        	// activity stays open.
        	e.printStackTrace();
        }
    }
    
    @Override
	 protected void onStart() {
    	Log.i(Tag, "onStart~~");
		super.onStart();
		// Called on every start, passing this screen's tag and the code 0.
		GoodInfoAPP.ExitApp(Tag, 0);
	 }
    @Override
	 public void onTrimMemory(int level) {
    	Log.e(Tag, "onTrimMemory~~ level:"+level);
    	// Only the most severe trim level closes this screen and calls ExitApp with code 1; super
    	// still runs for every level.
    	if(level==TRIM_MEMORY_COMPLETE)
		{
    		this.finish();
    		GoodInfoAPP.ExitApp(Tag, 1);
    		
		}
		super.onTrimMemory(level);
	 }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		 // Back first walks the page history, and only hands the key to the default handling
		 // (which closes the screen) once there is no earlier page.
		 if (keyCode == KeyEvent.KEYCODE_BACK && webs.canGoBack())
		 {
			 webs.goBack();
			 return true;
		 }
		 return super.onKeyDown(keyCode, event);
	}
	
}
