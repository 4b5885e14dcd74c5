/*
 * Publishes once from broadcast and once from broadcast2, and checks that each notice comes back
 * into GoodInfoAPP.newInfo. A second tap straight after the first must be refused as too frequent.
 * The send history must then list both notices and copy one back into broadcast2's text. Resetting
 * GoodInfoAPP.lastFabuTime between the two screens is what lets the second publish through.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wL.hY.packet.WLINFO;
import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

	/**
	 * The loop holds newInfo's monitor while iterating, and returns true once a notice whose text
	 * equals the argument is present.
	 */
	static boolean pushed(String text) {
		synchronized (GoodInfoAPP.newInfo) {
			for (WLINFO info : GoodInfoAPP.newInfo)
				if (info.text.equals(text))
					return true;
		}
		return false;
	}

	static void send(Activity screen, String extra) throws Exception {
		ShadowToast.reset();
		((EditText) screen.findViewById(R.id.editText1)).setText(extra);
		// The full text is read after editText1 is set, and the wait below matches newInfo against
		// exactly this string.
		String text = ((EditText) screen.findViewById(R.id.editText2)).getText().toString();
		screen.findViewById(R.id.button6).performClick();
		// The wait needs both a toast and the pushed notice, because the toast can appear before
		// the notice arrives.
		AppRun.idleUntil(() -> ShadowToast.getLatestToast() != null && pushed(text));
		// The toast text is passed as the failure message, so a refusal shows what the screen
		// said.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("发布成功"));
	}

	@Test
	public void eachPublishScreenSendsIntoTheHistoryAndTheTimeLimitHolds() throws Exception {
		// the stand-in's accounts may not publish (the menu's trial check): the test opens the screens itself
		AppRun.loginToMenu();
		broadcast truck = Robolectric.buildActivity(broadcast.class, new Intent()).setup().get();
		send(truck, "求货去郑州");

		ShadowToast.reset();
		// A tap at once, without resetting lastFabuTime, must hit the time limit; that refused
		// attempt does not add to SendiCnt.
		truck.findViewById(R.id.button6).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发布太频繁"));

		// Zeroing lastFabuTime keeps the next publish from counting as too soon after the first.
		GoodInfoAPP.lastFabuTime = 0;
		broadcast2 goods = Robolectric.buildActivity(broadcast2.class, new Intent()).setup().get();
		send(goods, "钢材急走");
		assertEquals(2, GoodInfoAPP.SendiCnt);

		goods.findViewById(R.id.buttonHis).performClick();
		Intent open = shadowOf(goods).getNextStartedActivity();
		SendHistoryActivity history = Robolectric.buildActivity(SendHistoryActivity.class, open).setup().get();
		ListView sent = (ListView) history.findViewById(R.id.sendedhistorylist);
		// Item 0 holds the later text, so the history lists the newest notice first.
		assertEquals(2, sent.getAdapter().getCount());
		assertTrue(sent.getAdapter().getItem(0).toString().contains("钢材急走"));
		// Clicking item 1, the earlier 求货去郑州 notice, sets the history's result; the next line
		// hands that result to broadcast2, which must end its text with it.
		shadowOf(sent).performItemClick(1);
		shadowOf(goods).receiveResult(open, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
		assertTrue(((EditText) goods.findViewById(R.id.editText2)).getText().toString().endsWith("求货去郑州"));
	}
}
