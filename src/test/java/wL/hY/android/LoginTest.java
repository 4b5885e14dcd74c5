/*
 * Logs in against the stub server with a wrong password and then the right one. It checks that
 * failure keeps the login screen open with a toast and leaves LoginOK false. It checks that
 * success starts mainActivity and fills GoodInfoAPP's login state, including the start city and
 * the percent-encoded agent parameters.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void wrongPasswordStaysAndRightPasswordReachesTheMenu() throws Exception {
		AppRun.startServer();
		UserLandActivity land = AppRun.launch();
		// A null result means the login screen started no other screen.
		assertNull(AppRun.login(land, "zhang", "000000"));
		assertEquals("密码错误,登录失败", ShadowToast.getTextOfLatestToast());
		assertFalse(land.isFinishing());
		assertFalse(GoodInfoAPP.LoginOK);

		// AppRun.login stops waiting as soon as any toast exists, so without this reset the
		// failure toast would end the second wait at once.
		ShadowToast.reset();
		Intent next = AppRun.login(land, "zhang", "123456");
		assertEquals(mainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(GoodInfoAPP.LoginOK);
		assertEquals("徐州", GoodInfoAPP.RegStartCity);
		assertEquals(1, GoodInfoAPP.DBclkCounter1Min);
		// the city goes out percent-encoded, as UTF-8
		assertEquals("?user=zhang&pwd=123456&ly=%E5%BE%90%E5%B7%9E", GoodInfoAPP.Local_Agent_www_Para);
	}
}
