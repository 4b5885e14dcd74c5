/*
 * Starts the app, opens NetWorkActivity and taps its check button. It waits until that button
 * reports enabled, which the test takes as the check having finished, and then reads the status
 * text the screen wrote.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	@Test
	public void theCheckShowsTheNetwork() throws Exception {
		AppRun.launch();
		NetWorkActivity network = Robolectric.buildActivity(NetWorkActivity.class, new Intent()).setup().get();
		network.findViewById(R.id.networkCheck).performClick();
		AppRun.idleUntil(() -> network.findViewById(R.id.networkCheck).isEnabled());
		// The two status lines are joined by CRLF, and the expected text describes a mobile
		// network that is connected.
		assertEquals("网络类型:手机网络\r\n连接状态:已连接",
				((TextView) network.findViewById(R.id.networkShow)).getText().toString());
	}
}
