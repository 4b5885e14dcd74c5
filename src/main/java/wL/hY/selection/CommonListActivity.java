/*
 * Shows one of several fixed option lists as buttons and returns the tapped text as "selectedItem"
 * on the launching intent. The back button returns RESULT_CANCELED instead. The ending of the
 * showType extra picks which string resource is split into mApps.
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

import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class CommonListActivity extends Activity {
	
	GridView mGrid;
	String[] mApps;
	String itemList = "";
	String selectedProvinceName = "";
	String showType = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.provincelist);
		
		// 获取intent参数
		Intent intent = getIntent();
		
		// 获取属性
		showType = intent.getStringExtra("showType");
		
		// 根据类型，显示不同的列表
		// 货
		if (showType.endsWith("货")) {
			itemList = this.getString(R.string.huo);
			mApps = itemList.split("\\.");
		}
		
		// 车
		if (showType.endsWith("车")) {
			// Split on dots, like the goods list above.
			itemList = this.getString(R.string.che);
			mApps = itemList.split("\\.");
		}
		
		// 车长
		if (showType.endsWith("车长")) {
			// A showType ending in "车长" ends in "长", not "车", so the branch above skips it. The
			// four suffixes end in distinct characters, so at most one branch sets mApps. This
			// list and the note list are split on "+" rather than ".".
			itemList = this.getString(R.string.chelen);
			mApps = itemList.split("\\+");
		}
		
		// 备注
		if (showType.endsWith("备注")) {
			itemList = this.getString(R.string.NOTE);
			mApps = itemList.split("\\+");
		}
		
		mGrid = (GridView) findViewById(R.id.gridViewProvince);
		AppsAdapter adp = new AppsAdapter();
		mGrid.setAdapter(adp);

		ImageButton buttonReturn;
		buttonReturn = (ImageButton) findViewById(R.id.imageButtonReturnInProvince);
		buttonReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = CommonListActivity.this.getIntent();
				CommonListActivity.this.setResult(RESULT_CANCELED, intent);
				CommonListActivity.this.finish();
			}
		});
	}

	public class AppsAdapter extends BaseAdapter {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Button button;
			if (convertView == null)
				button = new Button(CommonListActivity.this);
			else
				button = (Button) convertView;

			// Each tap finishes the screen at once with the button's text; there is no
			// multi-select path here.
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = CommonListActivity.this.getIntent();
					Bundle bd = new Bundle();
					String text = "" + ((Button) v).getText();
					bd.putString("selectedItem", text);
					intent.putExtras(bd); // 请确保bd中的内容赋值完毕
					CommonListActivity.this.setResult(RESULT_OK, intent);
					CommonListActivity.this.finish();
				}
			});

			// The listener reads the label at click time, so a reused button reports the text it
			// currently shows.
			String info = mApps[position];
			button.setText(info);
			return button;
		}

		@Override
		public final int getCount() {
			return mApps.length;
		}

		@Override
		public final Object getItem(int position) {
			return mApps[position];
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

	}
}
