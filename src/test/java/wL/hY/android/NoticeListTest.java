/*
 * Runs one logged-in session through the ViewAllMessage1 list. The menu's first entry opens the
 * list with four notices, and trial limits are checked through their toasts. A notice published
 * through AppRun then appears at the top, and a city picked in the city picker reloads the list
 * with only that city's notices. The test then sends a search query packet itself, waits on
 * GoodInfoAPP.hasSearchSuccessed, and opens the list with windowType 1 to see the matches. Every
 * step reads or changes static GoodInfoAPP state, so the order of the steps matters.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wL.hY.packet.SET_QueryStart_CMD;
import wL.hY.selection.ProvinceListActivity;
import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

	@Test
	public void pushedSearchedAndSwitchedNoticesAreListed() throws Exception {
		mainActivity menu = AppRun.loginToMenu();
		GridView grid = (GridView) menu.findViewById(R.id.GridView);
		grid.performItemClick(null, 0, 0);
		Intent open = shadowOf(menu).getNextStartedActivity();
		ViewAllMessage1 list = Robolectric.buildActivity(ViewAllMessage1.class, open).setup().get();
		// The wait needs both the count and no null row, so the assertion never reads a row whose
		// content has not arrived yet.
		AppRun.idleUntil(() -> AppRun.rows(list).size() == 4 && !AppRun.rows(list).contains(null));
		assertEquals("徐州货家电15吨求9.6米车去北京 下午订车明天装车", AppRun.rows(list).get(0));
		// a trial account may neither view a notice's contact nor publish
		list.getListView().performItemClick(null, 0, 0);
		assertEquals("试用或到期用户不能查看联系方式！", ShadowToast.getTextOfLatestToast());
		list.findViewById(R.id.buttonVANewMessage).performClick();
		assertEquals("试用或到期用户不允许发布信息！", ShadowToast.getTextOfLatestToast());

		// another notice published at the server reaches the list at its top
		AppRun.publish("徐州", "车", "有13米半挂车去广州");
		// A count of five alone is not enough, because the new notice is expected at index 0; the
		// wait also needs that top row filled.
		AppRun.idleUntil(() -> AppRun.rows(list).size() == 5 && AppRun.rows(list).get(0) != null);
		assertEquals("徐州车有13米半挂车去广州", AppRun.rows(list).get(0));

		// a city from the picker starts the list over with that city's notices
		list.findViewById(R.id.buttonVASwitchCity).performClick();
		Intent picker = shadowOf(list).getNextStartedActivity();
		assertEquals(ProvinceListActivity.class.getName(), picker.getComponent().getClassName());
		// receiveResult calls the list's onActivityResult directly with the province and area
		// extras, so the picker screen itself is never built.
		shadowOf(list).receiveResult(picker, Activity.RESULT_OK,
				new Intent().putExtra("selectedProvinceName", "北京").putExtra("selectedAreaName", "北京"));
		AppRun.idleUntil(() -> AppRun.rows(list).size() == 1 && AppRun.rows(list).get(0) != null);
		assertEquals("北京货百货20吨找车去徐州", AppRun.rows(list).get(0));

		// search results for their condition
		SET_QueryStart_CMD query = new SET_QueryStart_CMD();
		// The buffer size matches the 484-byte length passed to TCP_Packet_send below.
		query.Data = new byte[484];
		// The handle comes from the login that loginToMenu performed.
		query.setHandle(GoodInfoAPP.Handle);
		// The condition allows start city 徐州 and category 货 only, so just the two matching notices
		// are expected in the results.
		query.setCounter_SQL(TypeHelper.Encode_Counter_SQL("(出发地='徐州') and (信息分类='货')"));
		// The flag is cleared first, so the wait below ends only when this search finishes, not on
		// a flag left set earlier.
		GoodInfoAPP.hasSearchSuccessed = false;
		TypeHelper.TCP_Packet_send((byte) 3, (short) 484, query.Data);
		AppRun.idleUntil(() -> GoodInfoAPP.hasSearchSuccessed);
		// windowType 1 makes the list show search results rather than the latest notices;
		// SearchTest checks that the search screen passes this same value.
		ViewAllMessage1 found = Robolectric.buildActivity(ViewAllMessage1.class,
				new Intent().putExtra("windowType", 1)).setup().get();
		AppRun.idleUntil(() -> AppRun.rows(found).size() == 2 && !AppRun.rows(found).contains(null));
		assertEquals("[徐州货家电15吨求9.6米车去北京 下午订车明天装车, 徐州货钢材30吨求13米半挂车去上海]", AppRun.rows(found).toString());
	}
}
