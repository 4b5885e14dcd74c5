/*
 * Subscribes a route through SaveZhuanXianKeys and its add screen, then checks that the route
 * lists matching notices, and new ones as they are published. The add helper works both pickers by
 * feeding results straight into the add screen. Each add screen's result reaches the route list
 * only through receiveResult. The test also checks that an empty start is refused, that a bracket
 * in a contact part keeps the notice text whole, and that a destination containing 十 comes through
 * intact.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wL.hY.config.SaveZhuanXianKeys;
import wL.hY.config.SaveZhuanXianKeysAdd;
import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

	/** Picks the route's start and destination on the add screen, then taps add. */
	static void add(SaveZhuanXianKeysAdd addScreen, String start, String destination) {
		// ButtonStart and then Button04 each queue a picker request, and getNextStartedActivity
		// takes that request so the matching receiveResult answers it.
		addScreen.findViewById(R.id.ButtonStart).performClick();
		shadowOf(addScreen).receiveResult(shadowOf(addScreen).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("selectedAreaName", start));
		addScreen.findViewById(R.id.Button04).performClick();
		shadowOf(addScreen).receiveResult(shadowOf(addScreen).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("selectedAreaName", destination));
		// The add tap sets the add screen's result, and callers pass that result on themselves.
		addScreen.findViewById(R.id.btnSaveadd233).performClick();
	}

	@Test
	public void anAddedRouteListsItsNoticesAndLaterOnes() throws Exception {
		mainActivity menu = AppRun.loginToMenu();
		((GridView) menu.findViewById(R.id.GridView)).performItemClick(null, 4, 4);
		SaveZhuanXianKeys routes = Robolectric.buildActivity(SaveZhuanXianKeys.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		routes.findViewById(R.id.btnSavecalladd).performClick();
		// The add intent is kept so the add screen's result can later be routed to this same
		// request.
		Intent add = shadowOf(routes).getNextStartedActivity();
		SaveZhuanXianKeysAdd addScreen = Robolectric.buildActivity(SaveZhuanXianKeysAdd.class, add).setup().get();

		// no start: refused
		addScreen.findViewById(R.id.btnSaveadd233).performClick();
		assertEquals("订阅线路出发地为空 不能添加!", ShadowToast.getTextOfLatestToast());

		add(addScreen, "徐州", "北京");
		// The route list only learns of the new route from this result; wlinfoDingyueArr entry 0
		// then counts the route's notices, two here.
		shadowOf(routes).receiveResult(add, shadowOf(addScreen).getResultCode(), shadowOf(addScreen).getResultIntent());
		AppRun.idleUntil(() -> GoodInfoAPP.wlinfoDingyueArr.get(0).dingyueInfoCnt == 2);

		LinearLayout list = (LinearLayout) routes.findViewById(R.id.LinearLayout23233344556678);
		// Each route is a TextView child of the layout, with its text written as
		// start|destination.
		assertEquals("徐州|北京", ((TextView) list.getChildAt(0)).getText().toString());
		// Tapping a route row starts ViewAllMessageDingyue for that route.
		list.getChildAt(0).performClick();
		ViewAllMessageDingyue route = Robolectric.buildActivity(ViewAllMessageDingyue.class,
				shadowOf(routes).getNextStartedActivity()).setup().get();
		AppRun.idleUntil(() -> AppRun.rows(route).size() == 2 && !AppRun.rows(route).contains(null));
		assertEquals("[徐州货家电15吨求9.6米车去北京 下午订车明天装车, 徐州车有9.6米厢式车一辆求货去北京,电话13709290003]",
				AppRun.rows(route).toString());

		AppRun.publish("徐州", "货", "机械10吨去北京");
		// The new notice must reach the top of the open route list, so the wait also needs row 0
		// filled.
		AppRun.idleUntil(() -> AppRun.rows(route).size() == 3 && AppRun.rows(route).get(0) != null);
		assertEquals("徐州货机械10吨去北京", AppRun.rows(route).get(0));

		// a notice whose contact tail holds a bracket still shows its text
		AppRun.publish("徐州", "货", "钢材去北京电话(0516");
		AppRun.idleUntil(() -> AppRun.rows(route).size() == 4 && AppRun.rows(route).get(0) != null);
		// The rendered row is read rather than rows(), so the check covers the text view that
		// shows a bracket in the contact tail.
		View row = route.getListAdapter().getView(0, null, route.getListView());
		assertEquals("钢材去北京电话(0516", ((TextView) row.findViewById(R.id.textViewInfoText)).getText().toString());

		// a place with 十 in its name stays whole
		routes.findViewById(R.id.btnSavecalladd).performClick();
		// A second add screen is built; its result is read directly and never delivered to routes.
		addScreen = Robolectric.buildActivity(SaveZhuanXianKeysAdd.class, shadowOf(routes).getNextStartedActivity()).setup().get();
		add(addScreen, "徐州", "十堰");
		// The destination comes back under the extra dingyueDestwords.
		assertEquals("十堰", shadowOf(addScreen).getResultIntent().getStringExtra("dingyueDestwords"));
	}
}
