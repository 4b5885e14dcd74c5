/*
 * A Robolectric test that drives the notice detail screen against the stub server. It covers
 * display and zoom, dialing, the sender's card, the QR promotion, sharing and voiding. After
 * logging in through AppRun, it takes another user's notice from the new notices, then fetches the
 * user's own notice with ownNotice. open passes a WLINFO's fields to the detail screen as intent
 * extras. State is shared through GoodInfoAPP and DataTransferService statics, so the steps depend
 * on their order.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wL.hY.config.QrCodeActivity;
import wL.hY.packet.SET_QueryStart_CMD;
import wL.hY.packet.WLINFO;
import wL.hY.service.DataTransferService;
import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	/** The user's own notices, through the search the app sends. */
	static WLINFO ownNotice() throws Exception {
		SET_QueryStart_CMD query = new SET_QueryStart_CMD();
		query.Data = new byte[484];
		query.setHandle(GoodInfoAPP.Handle);
		query.setCounter_SQL(TypeHelper.Encode_Counter_SQL("用户号=REG_YHH"));
		// The results and the success flag are cleared first so the wait below only accepts this
		// reply; otherwise a stale earlier result would end the wait at once.
		GoodInfoAPP.searchInfo.clear();
		GoodInfoAPP.hasSearchSuccessed = false;
		TypeHelper.TCP_Packet_send((byte) 3, (short) 484, query.Data);
		// Waits until the reply is flagged and every announced record has arrived. peek then
		// returns the first record, or null when the user has none, which the last step of the
		// test relies on.
		AppRun.idleUntil(() -> GoodInfoAPP.hasSearchSuccessed && GoodInfoAPP.searchInfo.size() == GoodInfoAPP.SearchInfoCnt);
		return GoodInfoAPP.searchInfo.peek();
	}

	static ViewMSGDetailActivity open(WLINFO info) {
		Intent intent = new Intent().putExtra("IsDispkeywords", true).putExtra("DBID", "" + info.DBID)
				.putExtra("InfoText", info.text).putExtra("SenderInfo", info.senderInfo)
				.putExtra("Start", info.start).putExtra("InfoType", info.type).putExtra("time", info.time);
		return Robolectric.buildActivity(ViewMSGDetailActivity.class, intent).setup().get();
	}

	@Test
	public void theDetailShowsCallsCardsPromotesSharesAndVoids() throws Exception {
		AppRun.loginToMenu();
		AppRun.idleUntil(() -> GoodInfoAPP.newInfo.size() == 4);
		WLINFO other = null;
		// Keeps the last notice whose text starts with "有9.6米". If none matches, other stays null
		// and open would throw.
		for (WLINFO info : GoodInfoAPP.newInfo)
			if (info.text.startsWith("有9.6米"))
				other = info;
		ViewMSGDetailActivity detail = open(other);
		TextView text = (TextView) detail.findViewById(R.id.textViewInfoText);
		assertEquals("有9.6米厢式车一辆求货去北京,电话13709290003", text.getText().toString());
		assertEquals("徐州", ((TextView) detail.findViewById(R.id.textViewInfoSource)).getText().toString());
		assertEquals("车", ((TextView) detail.findViewById(R.id.textViewInfoType)).getText().toString());
		assertEquals("王老板 13709290003", ((TextView) detail.findViewById(R.id.textViewPhone)).getText().toString());
		float size = text.getTextSize();
		((ZoomControls) detail.findViewById(R.id.zoomControls1)).getChildAt(1).performClick();
		assertTrue(text.getTextSize() > size);

		// call: the numbers in the sender's contact become buttons that dial
		detail.findViewById(R.id.buttonCall).performClick();
		MakeACallActivity call = Robolectric.buildActivity(MakeACallActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		assertEquals("13709290003", ((TextView) call.findViewById(R.id.buttonCall1)).getText().toString());
		call.findViewById(R.id.buttonCall1).performClick();
		assertEquals("tel:13709290003", shadowOf(call).getNextStartedActivity().getData().toString());
		// a dashed number too short to count gives way to the mobile after it
		call = Robolectric.buildActivity(MakeACallActivity.class,
				new Intent().putExtra("senderContact", "王 0516-12345 13800000001")).setup().get();
		assertEquals("13800000001", ((TextView) call.findViewById(R.id.buttonCall1)).getText().toString());

		// card: the sender's company card from the server
		detail.findViewById(R.id.buttonCard).performClick();
		TelCardActivity card = Robolectric.buildActivity(TelCardActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		AppRun.idleUntil(() -> ((TextView) card.findViewById(R.id.textViewLName_)).getText().length() > 0);
		assertEquals("西安长安配货站", ((TextView) card.findViewById(R.id.textViewLDepart_)).getText().toString());
		assertEquals("经理:王老板", ((TextView) card.findViewById(R.id.textViewLName_)).getText().toString());
		// a card asked for while the request cannot go out: no card, and the wait ends
		DataOutputStream out = DataTransferService.dout;
		DataTransferService.dout = null;
		detail.findViewById(R.id.buttonCard).performClick();
		TelCardActivity noCard = Robolectric.buildActivity(TelCardActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		AppRun.idleUntil(() -> ((TextView) noCard.findViewById(R.id.textViewLDepart_)).getText().length() > 0);
		DataTransferService.dout = out;
		assertEquals("没有电子名片", ((TextView) noCard.findViewById(R.id.textViewLDepart_)).getText().toString());
		// The waiting dialog must be closed once the card request has failed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// promote: the QR code of the register address
		detail.findViewById(R.id.buttonVDetailTuig).performClick();
		QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		qr.findViewById(R.id.buttontjr).performClick();
		assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageView1)).getDrawable()).getBitmap());
		// The promotion address carries the logged-in user name as tjr.
		assertTrue(((TextView) qr.findViewById(R.id.txtAbout)).getText().toString()
				.contains("http://127.0.0.1/reg.html?tjr=zhang&m=tjercode"));
		// WeChat is not installed under Robolectric, so the promote step ends with this toast.
		assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

		// another's notice is not voided
		text.performLongClick();
		// A long click on the text asks to void the notice; for another user's notice it only
		// shows this toast.
		assertEquals("他人信息不能作废！", ShadowToast.getTextOfLatestToast());

		// the user's own notice: shared to WeChat (not installed here) and voided
		WLINFO own = ownNotice();
		ViewMSGDetailActivity mine = open(own);
		// The toast is reset so the share check cannot pass on the toast left by the promote step.
		ShadowToast.reset();
		mine.findViewById(R.id.buttonSharefri).performClick();
		assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
		mine.findViewById(R.id.textViewInfoText).performLongClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.idleUntil(() -> ownNotice() == null);
	}
}
