/*
 * Shows a fixed grid of provinces and, on a tap, opens CityListActivity for that province, passing
 * its index in the list and forwarding the showCounty, AndCity, SpecFlag and isMutil flags it was
 * started with. When the city screen returns OK, this activity finishes too, handing back the
 * province name and the "city" extra it received. Opening it clears
 * GoodInfoAPP.G_TempMutilCityCounty, so multi-select picks always start empty.
 */
package wL.hY.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import wL.hY.android.GoodInfoAPP;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class ProvinceListActivity extends Activity {
	GridView mGrid;
	private static final int REQUEST_CODE = 100;
	
	//宣布字符串数组
	String[] mApps;
	/**
	 * The order here defines the ProvinceIndex sent to the city screen, so reordering or inserting
	 * names shifts every later index.
	 */
	String provinces = "北京.天津.山东.山西.河北.河南.江苏.安徽.陕西.甘肃" +
			".宁夏.青海.内蒙.辽宁.吉林.黑龙江.湖北.湖南.四川.江西.广东" +
			".广西.海南.云南.贵州.浙江.福建.上海.重庆.新疆.西藏";
	Boolean showCounty = false;
	Boolean AndCity = false;
	Boolean SpecFlag = false;
	Boolean isMutil;
	
	String selectedProvinceName = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.provincelist);
		// Cleared before any selection starts, so picks from an earlier session are not returned
		// again.
		GoodInfoAPP.G_TempMutilCityCounty = "";
		Intent intent = getIntent();

		GoodInfoAPP.addFabu(this);

		showCounty = intent.getBooleanExtra("showCounty", false);
		AndCity = intent.getBooleanExtra("AndCity", false);
		SpecFlag = intent.getBooleanExtra("SpecFlag",false); 
		isMutil = intent.getBooleanExtra("isMutil",false);
		
		mApps = provinces.split("\\.");
		mGrid = (GridView) findViewById(R.id.gridViewProvince);
		mGrid.setAdapter(new AppsAdapter());

		ImageButton buttonReturn = (ImageButton) findViewById(R.id.imageButtonReturnInProvince);
		buttonReturn.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {				
				Intent intent = getIntent();
				setResult(RESULT_CANCELED, intent);
				ProvinceListActivity.this.finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
		
		// A cancel from the city screen leaves this list open so another province can be picked.
		if (requestCode == REQUEST_CODE) {
			if (resultCode == RESULT_CANCELED) {

			} else if (resultCode == RESULT_OK) {
				String selectedAreaName = null;
				Bundle bundle = data.getExtras();
				if (null != bundle) {
					// If the returned intent has no extras, selectedAreaName stays null and is
					// returned as such.
					selectedAreaName = bundle.getString("city");
				}

				Intent intent = getIntent();
				Bundle bundle2 = new Bundle();
				// selectedProvinceName was set by the tap that launched the city screen, so it
				// names the province whose city was chosen.
				bundle2.putString("selectedProvinceName", selectedProvinceName);
				bundle2.putString("selectedAreaName",selectedAreaName);
				intent.putExtras(bundle2);
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	
	public class AppsAdapter extends BaseAdapter {
		public final int getCount() {
			return mApps.length;
		}

		public final Object getItem(int position) {
			return mApps[position];
		}

		public final long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Button view;
			if (null == convertView) {
				view = new Button(ProvinceListActivity.this);
			} else {
				view = (Button) convertView;
			}
			
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(ProvinceListActivity.this, CityListActivity.class);					
					String provinceName = "" + ((Button)v).getText();
					selectedProvinceName = provinceName;
					// The index is found by matching the button text against mApps; it stays -1
					// only if no entry matches.
					int proIndex = -1;
					for(int k=0; k<mApps.length; k++){
						if(mApps[k].equals(provinceName))
						{
							proIndex = k;
							break;
						}
					}
					
					// 传递省份在列表中的下标
					intent.putExtra("ProvinceIndex", proIndex);
					intent.putExtra("showCounty", showCounty);
					intent.putExtra("AndCity", AndCity);
					intent.putExtra("SpecFlag", SpecFlag);
					intent.putExtra("isMutil", isMutil);
					startActivityForResult(intent, REQUEST_CODE);
				}
			});
			
			String info = mApps[position];
			view.setText(info);
			return view;
		}
	}
}
