/*
 * Builds the main menu as a grid of twelve icon-and-label cells and, on a tap, opens the screen at
 * the same position in SCREENS if InfoListActivity.mayOpen allows it. ICONS, NAMES and SCREENS are
 * parallel arrays read by index, so they must keep the same length and order. The loop sizes the
 * grid from NAMES, and the click handler indexes SCREENS by the tapped grid position. On creation
 * the activity registers itself with GoodInfoAPP. The back key exits the whole app through
 * GoodInfoAPP.
 */
package wL.hY.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import wL.hY.config.QrCodeActivity;
import wL.hY.config.SaveZhuanXianKeys;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * The main menu: a grid of the app's screens, opened through the lists' checks.
 */
public class mainActivity extends Activity {
	private static final String TAG = "mainActivity";
	private static final int[] ICONS = { R.drawable.menu_icon1, R.drawable.menu_icon2, R.drawable.menu_icon3,
			R.drawable.menu_icon4, R.drawable.menu_icon5, R.drawable.menu_icon6, R.drawable.menu_icon7,
			R.drawable.menu_icon8, R.drawable.menu_icon9, R.drawable.menu_icon10, R.drawable.menu_icon11,
			R.drawable.menu_icon12 };
	private static final String[] NAMES = { "最新信息", "信息搜索", "发布车源", "发布货源", "线路订阅", "手机定位", "网络检测",
			"通知公告", "会员名录", "里程查询", "三证查询", "推广分享" };
	private static final Class<?>[] SCREENS = { ViewAllMessage1.class, SearchActivity.class, broadcast.class,
			broadcast2.class, SaveZhuanXianKeys.class, LocationActivity.class, NetWorkActivity.class,
			NoticeActivity.class, UserlisActivity.class, DistanceActivity.class, SanZhengActivity.class,
			QrCodeActivity.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		GoodInfoAPP.savemainActivity = this;
		GoodInfoAPP.add(this);
		// mainTitle must not be null, since length() is called on it; an empty title falls back to
		// the app_name string.
		setTitle(GoodInfoAPP.mainTitle.length() > 0 ? GoodInfoAPP.mainTitle : getString(R.string.app_name));

		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		// Each cell is a map whose keys must match the from-array given to the SimpleAdapter
		// below, which binds "ItemImage" to R.id.ItemImage and "ItemText" to R.id.ItemText.
		for (int i = 0; i < NAMES.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("ItemImage", ICONS[i]);
			item.put("ItemText", NAMES[i]);
			items.add(item);
		}
		GridView grid = (GridView) findViewById(R.id.GridView);
		grid.setAdapter(new SimpleAdapter(this, items, R.layout.meunitem, new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.ItemImage, R.id.ItemText }));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The access time is refreshed on every tap, even when mayOpen then refuses the
				// screen.
				ClientTools.UpdateAccessTime();
				if (!InfoListActivity.mayOpen(mainActivity.this, SCREENS[position]))
					return;
				Intent intent = new Intent(mainActivity.this, SCREENS[position]);
				// Every screen opened from the menu gets windowType 0, whichever screen it is.
				intent.putExtra("windowType", 0);
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default finish of this activity does not
		// run; ExitApp handles leaving instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GoodInfoAPP.ExitApp(TAG, 1);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
