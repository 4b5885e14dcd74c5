/*
 * Builds each web-view screen with an empty intent and reads the last URL its WebView was told to
 * load. For four of the screens it then runs a full leave-and-return lifecycle before tapping
 * back, and checks that the screen finishes. AppRun.launch runs first, so every screen starts from
 * the app state it prepares.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

	static String loaded(Class<? extends Activity> screen, int webViewId) {
		Activity page = Robolectric.buildActivity(screen, new Intent()).setup().get();
		// Robolectric's WebView shadow records loadUrl calls without fetching anything, so this is
		// only the address the screen asked for.
		return shadowOf((WebView) page.findViewById(webViewId)).getLastLoadedUrl();
	}

	/** Leaves the screen, comes back to it and taps its back button, which closes it. */
	static void backAfterReturning(Class<? extends Activity> screen, int backId) {
		ActivityController<? extends Activity> page = Robolectric.buildActivity(screen, new Intent()).setup();
		// Pausing, stopping, restarting and resuming means the back button is tested after the
		// screen has been left and returned to.
		page.pause().stop().restart().start().resume();
		page.get().findViewById(backId).performClick();
		assertTrue(page.get().isFinishing());
	}

	@Test
	public void eachWebScreenLoadsItsAddress() throws Exception {
		AppRun.launch();
		assertEquals("http://127.0.0.1/download/notice.html", loaded(NoticeActivity.class, R.id.userlistwebView1));
		// The user and pwd parameters are empty, because this test launches the app without
		// logging in.
		assertEquals("http://127.0.0.1/download/userlist.html?user=&pwd=&ly=&qh=0029&provider=0",
				loaded(UserlisActivity.class, R.id.userlistwebView1));
		assertEquals("http://tools.2345.com/jiaotong/lc.htm", loaded(DistanceActivity.class, R.id.userlistwebView1));
		// SanZhengActivity uses webView1 and webback instead of the ids the other screens share.
		assertEquals("http://login.example:30/threeLogin.aspx", loaded(SanZhengActivity.class, R.id.webView1));
		assertEquals("http://127.0.0.1/reg.html", loaded(RegActivity.class, R.id.regwebView1));
		backAfterReturning(NoticeActivity.class, R.id.userlistwebback);
		backAfterReturning(DistanceActivity.class, R.id.userlistwebback);
		backAfterReturning(SanZhengActivity.class, R.id.webback);
		backAfterReturning(RegActivity.class, R.id.regwebback);
	}
}
