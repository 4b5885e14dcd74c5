/*
 * Manages up to five route subscriptions. Routes are loaded once from settings1 into
 * GoodInfoAPP.RoaddingyueArr, and wlinfoDingyueArr gets one slot per route type. The routes are
 * shown as buttons that open each route's notices. New routes come back from SaveZhuanXianKeysAdd,
 * are saved and are subscribed on a background thread. A route's dy_i serves as its settings key
 * suffix, its slot in wlinfoDingyueArr and its index into ROUTE_TYPES. Subscribe turns the route's
 * '+'-separated cities, destinations and keywords into a filter string and sends it with the
 * packet.
 */
package wL.hY.config;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.Roaddingyuebean;
import wL.hY.android.TypeHelper;
import wL.hY.android.UserLandActivity;
import wL.hY.android.ViewAllMessageDingyue;
import wL.hY.android.wlinfoDingyuebean;
import wL.hY.consts.ClientTools;
import wL.hY.packet.SET_ClickStart_NEW_CMD;
import wL.hY.xuzhou.R;

/**
 * The route subscriptions: up to five routes, kept in settings1, each subscribed at the server
 * with the packet type that DataReceiveThread maps to its dy_i.
 */
public class SaveZhuanXianKeys extends Activity {
	private static final String Tag = "SaveZhuanXianKeys";
	/**
	 * Lets onActivityResult recognise the reply from SaveZhuanXianKeysAdd and ignore any other
	 * result.
	 */
	private static final int REQUEST_CODE_ADD = 100;
	/** The packet type of the route with dy_i 0..4. */
	public static final byte[] ROUTE_TYPES = { -112, -110, -109, -108, -103 };
	/**
	 * Prefix of the settings key: slot i is stored under this text plus i, holding start,
	 * destinations and keywords joined by newlines.
	 */
	private static final String KEY = "订阅线路";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhuanxian);
		setTitle("常跑线路订阅");
		GoodInfoAPP.add(this);
		// LoadRoutes returns at once if both lists already exist, so routes loaded earlier (for
		// example by SubscribeAll) are reused rather than reread.
		LoadRoutes();
		findViewById(R.id.btnSavecalladd).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(SaveZhuanXianKeys.this, SaveZhuanXianKeysAdd.class), REQUEST_CODE_ADD);
			}
		});
		findViewById(R.id.btnreturn23455552).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		CheckBox sound = (CheckBox) findViewById(R.id.Diyuesound);
		sound.setChecked(GoodInfoAPP.DingyuemusicEnable);
		sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				GoodInfoAPP.DingyuemusicEnable = isChecked;
			}
		});
		ShowRoutes();
	}

	private void ShowRoutes() {
		LinearLayout list = (LinearLayout) findViewById(R.id.LinearLayout23233344556678);
		// The list is cleared first because ShowRoutes runs again after each add; without this,
		// every earlier row would appear twice.
		list.removeAllViews();
		for (int i = 0; i < GoodInfoAPP.RoaddingyueArr.size(); i++) {
			final int index = i;
			final Roaddingyuebean route = GoodInfoAPP.RoaddingyueArr.get(i);
			Button row = new Button(this);
			String keys = route.Keywords.length() > 0 ? "^" + route.Keywords : "";
			// no count here: it arrives after the row is drawn, and the route's own screen shows it
			row.setText(route.DingyueStart + "|" + route.Destwords + keys);
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(SaveZhuanXianKeys.this, ViewAllMessageDingyue.class);
					// windowType carries the row's list position, while dy_i carries the route's
					// slot in ROUTE_TYPES and wlinfoDingyueArr.
					intent.putExtra("windowType", index);
					intent.putExtra("dy_i", route.dy_i);
					startActivity(intent);
				}
			});
			list.addView(row);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_CODE_ADD || resultCode != RESULT_OK)
			return;
		// LoadRoutes guarantees both lists exist before the used slots are marked.
		LoadRoutes();
		// Picks the lowest free slot. For example, with routes in slots 0 and 2, used is {true,
		// false, true, false, false} and dy_i becomes 1. If all five slots are taken, a toast
		// states the limit and the new route is dropped.
		boolean[] used = new boolean[ROUTE_TYPES.length];
		for (Roaddingyuebean r : GoodInfoAPP.RoaddingyueArr)
			used[r.dy_i] = true;
		int dy_i = 0;
		while (dy_i < used.length && used[dy_i])
			dy_i++;
		if (dy_i == used.length) {
			Toast.makeText(this, "最多订阅" + used.length + "条线路", Toast.LENGTH_SHORT).show();
			return;
		}
		// All three extras must be present, because NewRoute calls split on each one.
		final Roaddingyuebean route = NewRoute(dy_i, data.getStringExtra("dingyueStart"),
				data.getStringExtra("dingyueDestwords"), data.getStringExtra("dingyueKeywords"));
		GoodInfoAPP.RoaddingyueArr.add(route);
		// The route is saved as three lines joined by "\n", which LoadRoutes splits back into
		// start, destinations and keywords.
		UserLandActivity.settings1.edit().putString(KEY + dy_i,
				route.DingyueStart + "\n" + route.Destwords + "\n" + route.Keywords).commit();
		// Subscribe sends over the network, so it runs on its own thread; the list below is
		// redrawn without waiting for it.
		new Thread() {
			@Override
			public void run() {
				Subscribe(route);
			}
		}.start();
		ShowRoutes();
	}

	/**
	 * Each field is split on '+'. For example, "徐州+宿迁" gives two start cities. An empty keywords
	 * string gives one empty element, which AnyWord skips.
	 */
	private static Roaddingyuebean NewRoute(int dy_i, String start, String dests, String keys) {
		Roaddingyuebean route = new Roaddingyuebean();
		route.dy_i = dy_i;
		route.DingyueStart = start;
		route.Destwords = dests;
		route.Keywords = keys;
		route.DingyueStartArr = start.split("\\+");
		route.DestWordsArr = dests.split("\\+");
		route.KeywordsArr = keys.split("\\+");
		return route;
	}

	/** The saved routes into GoodInfoAPP's two lists, once. */
	public static void LoadRoutes() {
		// Both lists must exist for the early return. Later changes to settings1 are therefore not
		// reread once loading has happened.
		if (GoodInfoAPP.RoaddingyueArr != null && GoodInfoAPP.wlinfoDingyueArr != null)
			return;
		SharedPreferences settings1 = UserLandActivity.settings1;
		GoodInfoAPP.RoaddingyueArr = new ArrayList<Roaddingyuebean>();
		GoodInfoAPP.wlinfoDingyueArr = new ArrayList<wlinfoDingyuebean>();
		for (int i = 0; i < ROUTE_TYPES.length; i++) {
			// wlinfoDingyueArr gets one entry for every slot, saved or not, so Subscribe can set
			// an entry by dy_i without going out of range.
			GoodInfoAPP.wlinfoDingyueArr.add(new wlinfoDingyuebean());
			String saved = settings1.getString(KEY + i, "");
			if (saved.length() > 0) {
				// The limit -1 keeps trailing empty strings, so "徐州\n北京\n" yields three parts with
				// an empty keywords part; a plain split would give two parts and parts[2] would
				// throw.
				String[] parts = saved.split("\n", -1);
				GoodInfoAPP.RoaddingyueArr.add(NewRoute(i, parts[0], parts[1], parts[2]));
			}
		}
	}

	/** Subscribes every saved route again; called after a login. */
	public static void SubscribeAll() {
		// Loads the routes first so the lists exist even on a fresh start. It then sends one
		// packet per route, in list order, on the calling thread.
		LoadRoutes();
		for (Roaddingyuebean route : GoodInfoAPP.RoaddingyueArr)
			Subscribe(route);
	}

	/**
	 * Subscribes one route: the notices that start in one of its cities, name one of its
	 * destinations and, when it has keywords, one of them. Sends; call it off the UI thread.
	 */
	public static void Subscribe(Roaddingyuebean route) {
		// For example, start "徐州+宿迁" with destination "北京" and no keywords builds (出发地='徐州' or
		// 出发地='宿迁') and (信息 like '%北京%').
		StringBuilder sql = new StringBuilder("(");
		for (int i = 0; i < route.DingyueStartArr.length; i++)
			sql.append(i > 0 ? " or " : "").append("出发地=").append(Quote(route.DingyueStartArr[i]));
		sql.append(")").append(AnyWord(route.DestWordsArr)).append(AnyWord(route.KeywordsArr));
		SET_ClickStart_NEW_CMD packet = new SET_ClickStart_NEW_CMD();
		// The send below uses packet.Data.length as the length, so this buffer size is the size of
		// the packet that is sent.
		packet.Data = new byte[521];
		packet.setHandle(GoodInfoAPP.Handle);
		packet.setClickStart(route.DingyueStart);
		packet.setClickDest(route.Destwords);
		packet.setCounter_SQL(TypeHelper.Encode_Counter_SQL(sql.toString()));
		// The route's slot is replaced with a fresh wlinfoDingyuebean before the request goes out.
		GoodInfoAPP.wlinfoDingyueArr.set(route.dy_i, new wlinfoDingyuebean());
		GoodInfoAPP.isNowdingYuing = true;
		try {
			TypeHelper.TCP_Packet_send(ROUTE_TYPES[route.dy_i], (short) packet.Data.length, packet.Data);
		} catch (Exception e) {
			Log.d(Tag, "订阅线路失败 " + e.getMessage());
		}
	}

	/**
	 * Joins the non-empty words as " and (信息 like '%w1%' or 信息 like '%w2%')". It returns "" when
	 * every word is empty, so no clause is added.
	 */
	private static String AnyWord(String[] words) {
		StringBuilder sql = new StringBuilder();
		for (String w : words)
			if (w.length() > 0)
				sql.append(sql.length() == 0 ? " and (" : " or ").append("信息 like ").append(Quote("%" + w + "%"));
		return sql.length() == 0 ? "" : sql.append(")").toString();
	}

	/**
	 * Doubles each single quote, so a'b becomes 'a''b' and the value stays one quoted literal.
	 */
	private static String Quote(String value) {
		return "'" + value.replace("'", "''") + "'";
	}
}
