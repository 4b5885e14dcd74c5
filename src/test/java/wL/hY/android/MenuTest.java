package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wL.hY.config.QrCodeActivity;
import wL.hY.config.SaveZhuanXianKeys;
import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void theItemsOpenTheirScreens() throws Exception {
		mainActivity menu = AppRun.loginToMenu();
		assertEquals("物流信息", menu.getTitle().toString());
		Class<?>[] screens = { ViewAllMessage1.class, SearchActivity.class, broadcast.class, broadcast2.class,
				SaveZhuanXianKeys.class, LocationActivity.class, NetWorkActivity.class, NoticeActivity.class,
				UserlisActivity.class, DistanceActivity.class, SanZhengActivity.class, QrCodeActivity.class };
		GridView grid = (GridView) menu.findViewById(R.id.GridView);
		assertEquals(screens.length, grid.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			grid.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		TextView first = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.ItemText);
		assertEquals("最新信息", first.getText().toString());
	}
}
