/*
 * Collects a route subscription (start areas, destinations and keywords), each built by picking
 * from a selection activity, and returns it to the caller. Each picker starts with its own request
 * code, and onActivityResult uses that code to append the returned name to the matching button or
 * field with '+' between entries. Long-pressing a route button clears it. Save normalizes
 * separators to '+', checks the fields, then finishes with RESULT_OK and the extras dingyueStart,
 * dingyueDestwords and dingyueKeywords. Cancel finishes with RESULT_CANCELED.
 */
package wL.hY.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.TypeHelper;
import wL.hY.android.UserLandActivity;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class SaveZhuanXianKeysAdd extends Activity {
	private static final String PREFS_NAME = "WL_HY_ANDROID_V1";
	
	/**
	 * Static reference copied from UserLandActivity.settings1 in each onCreate, so all instances
	 * share the same preferences object.
	 */
	private static SharedPreferences settings1 = null;

	private static final String Tag="SaveZhuanXianKeysAdd";
	/**
	 * Each picker uses a distinct code so onActivityResult can tell their results apart.
	 */
	private static final int REQUEST_CODE_FROM = 100;
	private static final int REQUEST_CODE_TO = 200;
	private static final int REQUEST_CODE_HUO = 300;
	private static final int REQUEST_CODE_CHE = 400;
	
	private List<Map<String, Object>> data;

	private static final String[] mTypes = TypeHelper.TYPEINFO;
	EditText keyWords = null;
	Button buttonFrom = null;
	Button buttonTo = null;

	static Map<String, Object> buttonNameList = new HashMap<String, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		settings1 = UserLandActivity.settings1;
		super.onCreate(savedInstanceState); 
        setContentView(R.layout.zhuanxianadd);
        setTitle("添加常跑线路订阅");
        GoodInfoAPP.add(this);
        buttonFrom = (Button) this.findViewById(R.id.ButtonStart);
        buttonFrom.setOnClickListener(new Button.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     			// The start picker opens only when GoodInfoAPP.NetRank is 4 or more; below that,
     			// only a toast is shown.
     			if(GoodInfoAPP.NetRank<4){
     				Toast.makeText(SaveZhuanXianKeysAdd.this, "本地网不能变换发布地", Toast.LENGTH_SHORT).show(); 
     			}else{
	    			Intent i = new Intent();
	    			i.setClass(SaveZhuanXianKeysAdd.this,
	    					wL.hY.selection.ProvinceListActivity.class);
	    			/* 州县金办标志 */
	    			i.putExtra("showCounty", false);
	    			// The start picker runs with county display off and multi-select on; the
	    			// destination picker below differs only in showing counties.
	    			i.putExtra("isMutil", true);
	    			startActivityForResult(i, REQUEST_CODE_FROM);
     			}
    		}
        });
        buttonFrom.setOnLongClickListener(new View.OnLongClickListener(){
        	@Override
			public boolean onLongClick(View view) {
				// Clearing the text resets the list: onActivityResult treats an empty button as
				// having no entries, so the next pick starts fresh.
				buttonFrom.setText("");
				return true;
			}
        });
		
        buttonTo = (Button) this.findViewById(R.id.Button04);
        buttonTo.setOnClickListener(new Button.OnClickListener() {
    		@Override
    		public void onClick(View arg0) {
    			Intent i = new Intent();
    			i.setClass(SaveZhuanXianKeysAdd.this,
    					wL.hY.selection.ProvinceListActivity.class);
    			/* 州县金办标志 */
    			i.putExtra("showCounty", true);
    			i.putExtra("isMutil", true);
    			startActivityForResult(i, REQUEST_CODE_TO);
    		}
        });
        buttonTo.setOnLongClickListener(new View.OnLongClickListener(){
        	@Override
			public boolean onLongClick(View view) {
				buttonTo.setText("");
				return true;
			}
        });
        
        keyWords = (EditText) this.findViewById(R.id.key);
        Button huoB = (Button) findViewById(R.id.Button03add);
        huoB.setOnClickListener(new Button.OnClickListener() {
        	@Override
        	public void onClick(View arg0) {
        		Intent i = new Intent();
        		i.setClass(SaveZhuanXianKeysAdd.this,
        				wL.hY.selection.CommonListActivity.class);
        		// Both list pickers use CommonListActivity with a showType extra, and their picks
        		// land in the keyword field, not in the route buttons.
        		i.putExtra("showType", "车长");
        		startActivityForResult(i, REQUEST_CODE_HUO);
        	}
        });
        Button carB = (Button) findViewById(R.id.Button02add);
        carB.setOnClickListener(new Button.OnClickListener() {
        	@Override
        	public void onClick(View arg0) {
        		Intent i = new Intent();
        		i.setClass(SaveZhuanXianKeysAdd.this,
        				wL.hY.selection.CommonListActivity.class);
        		i.putExtra("showType", "车");
        		startActivityForResult(i, REQUEST_CODE_CHE);
        	}
        });

        Button cancelb = (Button) findViewById(R.id.btnreturnadd99999);
        cancelb.setOnClickListener(new Button.OnClickListener() {
        	public void onClick(View arg0) {
        		ClientTools.UpdateAccessTime();
        		// Cancel returns the launching intent unchanged with RESULT_CANCELED; no fields
        		// are sent back.
        		Intent intent = getIntent(); 
        		SaveZhuanXianKeysAdd.this.setResult(RESULT_CANCELED, intent);   
        		SaveZhuanXianKeysAdd.this.finish(); 
        	}
        });

        

        Button btnSave = (Button) findViewById(R.id.btnSaveadd233);
        btnSave.setOnClickListener(new Button.OnClickListener() { 
        	@Override
        	public void onClick(View v) {
        		String BStrat = buttonFrom.getText().toString();
        		// Separators are normalized before the empty check, which tests only for "", so a
        		// start of ",;" becomes "++" and counts as non-empty.
        		BStrat=StringReplaceJiahao(BStrat,"+");  

        		if(BStrat.equals("")){
        			Toast.makeText(SaveZhuanXianKeysAdd.this, "订阅线路出发地为空 不能添加!",
        					Toast.LENGTH_SHORT).show();
        		}else{
        			String BTo = buttonTo.getText().toString();
        			String Bkey=keyWords.getText().toString();
        			BTo=StringReplaceJiahao(BTo,"+");
        			Bkey=StringReplaceJiahao(Bkey,"+");
        			if(BTo.equals("")){//目的地为空的话 关键字作目的地 
            			// E.g. destination "" with keywords "A+B" is sent as destination "A+B" and
            			// keywords "". Saving is refused below only when both are empty.
            			BTo=Bkey;
            			Bkey="";
            		}
        			if(BTo.equals("")){//目的地为空的话
            			Toast.makeText(SaveZhuanXianKeysAdd.this, "订阅线路目的地/关键同时为空  不能添加!",
            					Toast.LENGTH_SHORT).show();
            		}else{//目的地不为空

                		// The extras are put on the launching intent itself and returned with
                		// RESULT_OK, so the caller reads them from the result data under these
                		// three keys.
                		Intent intent = getIntent(); 
                		Bundle bundle2 = new Bundle();
                		bundle2.putString("dingyueStart", BStrat);
                		bundle2.putString("dingyueDestwords", BTo);
                		bundle2.putString("dingyueKeywords", Bkey);

                		intent.putExtras(bundle2);

                		SaveZhuanXianKeysAdd.this.setResult(RESULT_OK, intent);   
                		SaveZhuanXianKeysAdd.this.finish(); 

            		}
        		}
        	}
        });
	}
	
	protected void onStart() {
		Log.i(Tag, "onStart~~");
		super.onStart();
		GoodInfoAPP.ExitApp(Tag,0);
	}

	public void onTrimMemory(int level){
		Log.e(Tag, "onTrimMemory~~ level:"+level);
		// Only TRIM_MEMORY_COMPLETE finishes the activity and then calls GoodInfoAPP.ExitApp with
		// 1, not the 0 used in onStart. Lower levels are only logged before reaching super.
		if(level==TRIM_MEMORY_COMPLETE){
			this.finish();
			GoodInfoAPP.ExitApp(Tag,1);
		}
		super.onTrimMemory(level);
	}
	
	/**
	 * Back finishes and is consumed; other keys go to the default handling in super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	//onSaveInstanceState
	protected void onSaveInstanceState(Bundle   outState){  
		super.onSaveInstanceState(outState);  
		Log.i(Tag, "onSaveInstanceState");
	} 
	
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Log.i(Tag, "onRestoreInstanceState");
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String selectedAreaName = ""; 
		// Data is read only for RESULT_OK; other non-cancel codes fall through with no change.
		if (requestCode == REQUEST_CODE_FROM && resultCode != RESULT_CANCELED) {
			// 点击“取消”时，直接返回，不处理
			if (resultCode == RESULT_OK) {  
				Bundle bundle = data.getExtras();
				if (bundle != null) { 
					// Any '.' in the returned name becomes '+', the separator used in the button
					// text.
					selectedAreaName = bundle.getString("selectedAreaName") .replace(".","+");
					String StartFrom = buttonFrom.getText().toString().trim();
					// An empty button or the placeholder text counts as no entries, so the pick
					// replaces it; otherwise it is appended after a '+'.
					if (StartFrom.equals("") || StartFrom.equals("出发地"))
						StartFrom =selectedAreaName;
					else
						StartFrom = StartFrom +"+"+ selectedAreaName;
					// Counting '+' caps the list. Nine areas joined by eight '+' plus one pick
					// gives 9 and is kept; the next pick gives 10 and is refused, leaving the
					// button unchanged. A multi-area pick adds all of its own '+' signs too.
					if (StringitycountFlag(StartFrom) >= 10) {
						Toast.makeText(SaveZhuanXianKeysAdd.this, "出发城市不能大于10个", Toast.LENGTH_SHORT)
								.show();
						return;
					}  
					buttonFrom.setText(StartFrom); 
				}
			}
		}
		if (requestCode == REQUEST_CODE_TO && resultCode != RESULT_CANCELED) {
			if (resultCode == RESULT_OK) 
			{  
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					selectedAreaName = bundle.getString("selectedAreaName") .replace(".","+");;

					String StartFrom = buttonTo.getText().toString().trim();
					if (StartFrom.equals("") || StartFrom.equals("到达城市"))
						StartFrom = selectedAreaName;
					else
						StartFrom = StartFrom + "+"+selectedAreaName;

					// Same rule with a cap of 25 '+' signs; the placeholder checked here differs
					// from the start one.
					if (StringitycountFlag(StartFrom) >= 25) {
						Toast.makeText(SaveZhuanXianKeysAdd.this, "到达城市不能大于25个", Toast.LENGTH_SHORT).show();
						return;
					} 
					buttonTo.setText(StartFrom); 
				}
			}
		}

		if ((requestCode == REQUEST_CODE_HUO || requestCode == REQUEST_CODE_CHE) && resultCode != RESULT_CANCELED) {
			if (resultCode == RESULT_OK) 
			{  
				Bundle bundle = data.getExtras();
				if(bundle!=null)
				{
					String selectedItemName = bundle.getString("selectedItem");
					// A pick equal to the string 不限 is ignored, leaving the keyword field
					// unchanged.
					if (selectedItemName.equals("不限"))
					{
						return;
					}
					String StartFrom = keyWords.getText().toString().trim();
					// The keyword field is compared with the start placeholder text too; empty or
					// placeholder is replaced, otherwise the pick is appended after '+'.
					if (StartFrom.equals("") || StartFrom.equals("出发地"))
					{
						StartFrom=selectedItemName;
						keyWords.setText(StartFrom);
					}
					else
					{
						keyWords.setText(StartFrom+"+"+selectedItemName); 
					}
				}
			}
		}
	}  
	/**
	 * True only for text of at least 5 characters made entirely of digits and '-', e.g. "0371-8"
	 * passes, while "12345a" and "1234" fail.
	 */
	private Boolean ISTels(String text){
		if(text.length()>=5){
			for(int i=0;i<text.length();i++){   
				if (!Character.isDigit(text.charAt(i)) && text.charAt(i) != '-')       
					return false;   
			}
			return true; 
		}else{
			return false;
		}
	}

	/**
	 * Multiplies by screen density and adds 0.5 so the int cast rounds to nearest: 15 dp at
	 * density 1.5 gives 22.5 + 0.5 = 23 px.
	 */
	public int dip2px(Context context, float dipValue){   
		final float scale = context.getResources().getDisplayMetrics().density;   
		return (int) (dipValue * scale + 0.5f);   
	}  

	/**
	 * 统计当前城市总数 以+ 来区分，如西安+宝鸡
	 */
	int StringitycountFlag(String Citys){
		// Counts '+' characters, not entries: "A+B" gives 1, one less than the number of entries
		// when no part is empty.
		int C=0;
		for (int i=0;i<Citys.length();i++){
			if(Citys.charAt(i)=='+'){
				C++;
			}
		}
		return C;
	}  
	
	/**
	 * 统一替换不规范字符串
	 */
	String StringReplaceJiahao(String org,String Flag){ 
		// Maps ASCII and full-width punctuation to Flag. The double dash is replaced before the
		// single one; otherwise each half would become its own Flag, and "A――B" would give "A++B"
		// instead of "A+B".
		return org.replace(","	,Flag)
		.replace("|"	,Flag)
		.replace(";"	,Flag)
		.replace(":"	,Flag)
		.replace("；"	,Flag)
		.replace("，"	,Flag)
		.replace("。"	,Flag)
		.replace("|"	,Flag)
		.replace("――"	,Flag)
		.replace("―"	,Flag)
		.replace("＋"	,Flag)
		.replace("："	,Flag)
		.replace("、"	,Flag);
	}

	/** 
	 * 发送唤醒包，最多发送5次
	 */
	private void WakeInfo(){ 
		// wakeCount is app-wide and rises only on a successful send, so failures don't use up the
		// five tries. UpdateAccessTime runs after every attempt under the cap, whether or not the
		// send succeeded.
		if(GoodInfoAPP.wakeCount<5){
			try {  
				TypeHelper.Wl95828_SendWeekup();
				GoodInfoAPP.wakeCount++; 
				Log.d(Tag, "发送醒来包成功");
			} catch (Exception e) {
				Log.d(Tag, "发送醒来包没有成功");
			}  
			ClientTools.UpdateAccessTime();
		}
	}
}
