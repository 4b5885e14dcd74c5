/*
 * A Robolectric test of the phone-location screen against the stub server, with the app launched
 * but no login done. A user number and an 11-digit phone number produce a located result line. A
 * four-digit number is refused at once with a dialog.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

	@Test
	public void aNumberIsLocatedAndAShortOneRefused() throws Exception {
		AppRun.startServer();
		// The launcher activity runs first, but no login is done before the location screen opens.
		AppRun.launch();
		LocationActivity locate = Robolectric.buildActivity(LocationActivity.class, new Intent()).setup().get();
		((EditText) locate.findViewById(R.id.EditTextUserNumber)).setText("zhang");
		EditText phone = (EditText) locate.findViewById(R.id.EditTextPhoneNumber);
		phone.setText("13901010002");
		locate.findViewById(R.id.buttonLocate).performClick();
		TextView result = (TextView) locate.findViewById(R.id.textViewLocateResult);
		// The result is filled asynchronously, so the test polls until the text is non-empty.
		AppRun.idleUntil(() -> result.getText().length() > 0);
		assertEquals("用户zhang定位号码13901010002: 登记在北京北京", result.getText().toString());

		// Four digits is under the five-digit minimum named in the refusal title, so the dialog
		// appears without any wait.
		phone.setText("1390");
		locate.findViewById(R.id.buttonLocate).performClick();
		assertEquals("号码长度不能小于5位，请重新输入", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
