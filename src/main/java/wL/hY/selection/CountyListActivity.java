/*
 * Shows the counties of one city as a grid of buttons and returns the choice to the calling
 * activity as the "countyName" extra. GetCountyList fills countyList from a string resource before
 * the adapter is set, and it also builds TmpMuti, the dot-joined list of all of the city's
 * counties. With the multi-select box unticked, a tap on a county returns that one name at once.
 * With it ticked, each tap adds the name through ClientTools and shows a toast via mHandler, and
 * the return button then sends back GoodInfoAPP.G_TempMutilCityCounty.
 */
package wL.hY.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import wL.hY.android.GoodInfoAPP;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class CountyListActivity extends Activity {
	GridView mGrid;
	String[] countyList;
	int countyCount = 0;
	String cityName = "";
	/**
	 * When true, a county other than the city itself is returned with the city name prefixed;
	 * SpecFlag then chooses whether a colon separates them.
	 */
	Boolean AndCity = false;
	Boolean SpecFlag = false;
	CheckBox cbxMutil;	
	Boolean isMutil;
	Handler mHandler;		
	/**
	 * Holds every county of the city, dot-joined and led by the city name, e.g. "C.X.Y" for city C
	 * with counties X and Y; the page-down button returns it.
	 */
	String TmpMuti="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countylist);
		GoodInfoAPP.addFabu(this);
		Intent intent = getIntent();
		// Each flag defaults to false when the caller leaves it out; cityName is null if missing.
		cityName = intent.getStringExtra("cityName");
		AndCity = intent.getBooleanExtra("AndCity",false);
		SpecFlag = intent.getBooleanExtra("SpecFlag",false);
		isMutil = intent.getBooleanExtra("isMutil",false);
		GetCountyList();
		mGrid = (GridView) findViewById(R.id.gridViewCounty);
		mGrid.setAdapter(new AppsAdapter());
		
		cbxMutil = (CheckBox)findViewById(R.id.cbxMutilCountry);
		// Without isMutil the box cannot be ticked, so the grid and return buttons behave only as
		// single-select.
		if(isMutil==false){
			cbxMutil.setEnabled(false);
		}
		ImageButton imageButtonPageDownInCounty = (ImageButton) findViewById(R.id.imageButtonPageDownInCounty);
		imageButtonPageDownInCounty.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns the whole city at once as TmpMuti; the intent is the launching one, so
				// its extras travel back with countyName.
				if(isMutil==true){
					// 返回本城市的全部区县
					Intent intent = getIntent();
					Bundle bundle = new Bundle();
					bundle.putString("countyName", TmpMuti);
					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);
					CountyListActivity.this.finish();
				}
				else{
					Toast toast = Toast.makeText(CountyListActivity.this, "当前状态不可以多选", Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		});

		ImageButton buttonReturn = (ImageButton) findViewById(R.id.imageButtonReturnInCounty);
		buttonReturn.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the box is ticked, the picks made so far count as the result; otherwise the
				// return button cancels.
				if(cbxMutil.isChecked()){
					Intent intent = getIntent();
					Bundle bundle = new Bundle();
					bundle.putString("countyName", GoodInfoAPP.G_TempMutilCityCounty);
					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);
					CountyListActivity.this.finish();
				}
				else{
					Intent intent = getIntent();
					setResult(RESULT_CANCELED, intent);
					CountyListActivity.this.finish();
				}
			}
		});
		
		cbxMutil = (CheckBox)findViewById(R.id.cbxMutilCountry);
		cbxMutil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});
		
		mHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				Log.d("TAG", String.valueOf(msg.what));
				switch (msg.what) {
				case 1:
					break;
				case 2:
					break;
				}
				// Message 0 is sent after each multi-select pick so the user sees the areas chosen
				// so far.
				if(msg.what == 0){
					String content = "已选择的地区：" + GoodInfoAPP.G_TempMutilCityCounty;
					Toast toast = Toast.makeText(CountyListActivity.this, content, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		};
	}
	
	/**
	 * The resource holds dot-separated entries; the entry whose second space-separated token
	 * equals cityName supplies its third token, split on "+", as the counties. Entry 0 is always
	 * the city itself.
	 */
	public void GetCountyList() {
		String[] placeList = getString(R.string.county).split("\\.");
		String[] tempList;
		countyCount = 0;
		for (int i = 0; i < placeList.length; i++) {
			tempList = placeList[i].trim().split(" ");
			// Entries with fewer than three tokens are skipped; if several entries match, the last
			// one sets countyList while TmpMuti keeps appending.
			if (tempList.length >= 3)
				if (tempList[1].equals(cityName)) {
					tempList = tempList[2].split("\\+");
					countyCount = tempList.length + 1;
					countyList = new String[countyCount];
					countyList[0] = cityName;
					for (int j = 1; j < countyCount; j++) {
						countyList[j] = tempList[j - 1].trim();
						if(this.TmpMuti.length()==0){
							TmpMuti = cityName+"."+countyList[j];
						}
						else{
							TmpMuti = TmpMuti+"."+countyList[j];
						}
						
					}
				}
		}
		// With no matching entry, the grid shows only the city name.
		if (countyCount == 0) {
			countyCount = 1;
			countyList = new String[countyCount];
			countyList[0] = cityName;
		}
	}
	
	public class AppsAdapter extends BaseAdapter {

		public final int getCount() {
			return countyList.length;
		}

		public final Object getItem(int position) {
			return countyList[position];
		}

		public final long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Button view;
			if (null == convertView) {
				view = new Button(CountyListActivity.this);				
			} else {
				view = (Button) convertView;
			}
			// The listener is set again on recycled buttons, and it reads the button's own text,
			// so it always matches the label set below.
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (cbxMutil.isChecked()) {	
						String countyName = "" + ((Button) v).getText();
						ClientTools.AddCityAndCountryName(countyName);
						CountyListActivity.this.mHandler.sendEmptyMessage(0);
					} else {
						Intent intent = getIntent();
						Bundle bundle = new Bundle();
						String countyName = "" + ((Button) v).getText();
						// For city "A" and county "B": SpecFlag gives "A:B", otherwise "AB";
						// tapping "A" itself always returns just "A".
						if (AndCity && !(cityName.equals(countyName))) {
							if (SpecFlag) {
								bundle.putString("countyName", cityName + ":"
										+ countyName);
							} else {
								bundle.putString("countyName", cityName
										+ countyName);
							}
						} else {
							bundle.putString("countyName", countyName);
						}
						intent.putExtras(bundle);
						setResult(RESULT_OK, intent);
						CountyListActivity.this.finish();
					}
				}				
			});
			
			
			String info = countyList[position];
			view.setText(info);
			return view;
		}
	}
}
