/*
 * Logs in through AppRun to reach the main menu, then clicks each of the twelve grid positions in
 * turn and checks which activity each click starts. The two positions for broadcast and broadcast2
 * start nothing for this account and raise a toast instead. It then sets the static
 * GoodInfoAPP.Kickout flag, which later clicks read, and checks that publishing and search are
 * both blocked.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wL.hY.config.QrCodeActivity;
import wL.hY.config.SaveZhuanXianKeys;
import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void theItemsOpenTheirScreens() throws Exception {
		mainActivity menu = AppRun.loginToMenu();
		assertEquals("物流信息", menu.getTitle().toString());
		// The order must match the adapter positions, because index i is clicked as position i;
		// the count check just below fails first if an entry is added or removed.
		Class<?>[] screens = { ViewAllMessage1.class, SearchActivity.class, broadcast.class, broadcast2.class,
				SaveZhuanXianKeys.class, LocationActivity.class, NetWorkActivity.class, NoticeActivity.class,
				UserlisActivity.class, DistanceActivity.class, SanZhengActivity.class, QrCodeActivity.class };
		GridView grid = (GridView) menu.findViewById(R.id.GridView);
		assertEquals(screens.length, grid.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			// Resetting here makes the toast read below the one raised by this click, not one left
			// over from an earlier position.
			ShadowToast.reset();
			grid.performItemClick(null, i, i);
			// getNextStartedActivity consumes the queued intent, so each pass sees only what its
			// own click started, or null if the click started nothing.
			Intent started = shadowOf(menu).getNextStartedActivity();
			if (screens[i] == broadcast.class || screens[i] == broadcast2.class) {
				// a trial account publishes from the menu no more than from the lists
				assertNull(started);
				assertEquals("试用或到期用户不允许发布信息！", ShadowToast.getTextOfLatestToast());
			} else
				assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
		// once kicked out, neither publishing nor search opens
		GoodInfoAPP.Kickout = true;
		// Position 2 is broadcast in the screens array above.
		grid.performItemClick(null, 2, 2);
		assertEquals("当前状态异常被限制发布信息！", ShadowToast.getTextOfLatestToast());
		// Position 1 is SearchActivity; with Kickout set, the click starts nothing.
		grid.performItemClick(null, 1, 1);
		assertNull(shadowOf(menu).getNextStartedActivity());
		// getView with a null convertView builds a fresh row for position 0, so the label is read
		// as the adapter renders it.
		TextView first = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.ItemText);
		assertEquals("最新信息", first.getText().toString());
	}
}
