/*
 * Exercises the byte-buffer packet classes by writing fields through setters and reading them
 * back. This shows each field's fixed slot and width: strings are cut to whole characters, numbers
 * keep their sign, and neighbouring fields do not overlap. It also checks Crypt.Decrypt against a
 * cached day changed by reflection, and ClientTools' phone and day checks. Finally it checks
 * TypeHelper.decompressDataPacket's expansion of a click post into a WLINFO, and
 * WLMSGSecret.WLMSGDecrypt on a short body. A plain Application is configured, so the app's own
 * application class is not started.
 */
package wL.hY.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wL.hY.android.TypeHelper;
import wL.hY.consts.ClientTools;
import wL.hY.consts.Crypt;
import wL.hY.consts.WLMSGSecret;

/** The wire rules that every packet class and the receive thread rest on, and the client tools' checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PacketRulesTest {

	@Test
	public void fieldsReadBackAsWritten() {
		LOGIN_CMD login = new LOGIN_CMD();
		// Reading -2 back shows the handle is stored and read as a signed short.
		login.setHandle((short) -2);
		login.setuid("张三user");
		login.setpwd("12345678901");
		login.setProgVer((short) 300);
		login.setmsh("MSH-1");
		assertEquals(-2, login.getHandle());
		assertEquals("张三user", login.getuid());
		// the password field holds 8 bytes; its 0 keeps the next field apart
		assertEquals("12345678", login.getpwd());
		// ProgVer reading back 300 shows the eleven-character password did not spill into this
		// field.
		assertEquals(300, login.getProgVer());
		assertEquals("MSH-1", login.getmsh());

		SET_QueryStart_CMD query = new SET_QueryStart_CMD();
		// Data is assigned here before any setter, at the same 484 bytes the search send uses.
		query.Data = new byte[484];
		query.setXXFL("货车");
		// The + is kept as an ordinary character in the destination field.
		query.setDest_Shortword("北京+上海");
		query.setCounter_SQL("x");
		assertEquals("货车", query.getXXFL());
		assertEquals("北京+上海", query.getDest_Shortword());
		// a 4-byte field cut in the middle of a Chinese character keeps only whole characters
		query.setXXFL("车a货");
		assertEquals("车a", query.getXXFL());

		HYINFOR_MARKFFLAG_CMD mark = new HYINFOR_MARKFFLAG_CMD();
		mark.Data = new byte[150];
		// Reading Data[2] as 0x78, the low byte of 0x12345678, places the ID at offset 2 in
		// little-endian order.
		mark.setID(0x12345678);
		// -5 reading back shows yhh keeps its sign.
		mark.setYhh(-5);
		assertEquals(0x12345678, mark.getID());
		assertEquals(-5, mark.getYhh());
		assertEquals(0x78, mark.Data[2]);
	}

	@Test
	public void replyFieldsKeepTheirSlots() {
		FEELCONFIG_POST config = new FEELCONFIG_POST();
		config.setPROGTitle("物流");
		config.setotherAgentIP(new int[] { 11, 12 });
		// Setting the second array after the first must leave the first unchanged, so the two
		// arrays occupy separate slots.
		config.setOtherAgentIP1(new int[] { 21, 22 });
		assertEquals("物流", config.getPROGTitle());
		assertArrayEquals(new int[] { 11, 12 }, config.getotherAgentIP());
		assertArrayEquals(new int[] { 21, 22 }, config.getOtherAgentIP1());
		// GetDWord at 543 returning 11 puts the first otherAgentIP entry at byte 543 as a
		// four-byte word.
		assertEquals(11, TypeHelper.GetDWord(config.Data, 543));

		LOGIN_RES login = new LOGIN_RES();
		login.setOtherAgentKeyTitle("其他代理");
		assertEquals("其他代理", login.getOtherAgentKeyTitle());

		TCPCONNLINK_INIT_RES init = new TCPCONNLINK_INIT_RES();
		init.setDayOfyrServ((short) 300);
		init.setResev2("ab");
		assertEquals(300, init.getDayOfyrServ());
		assertEquals("ab", init.getResev2());
	}

	@Test
	public void aMessageDecryptsWithTheFactorsOfToday() throws Exception {
		byte[] body = { 10, 20, 30, 40 };
		byte[] today = new byte[4];
		byte[] afterMidnight = new byte[4];
		Field day = Crypt.class.getDeclaredField("FDayOfMonth");
		day.setAccessible(true);
		// The private static FDayOfMonth is set to 0, a value that no calendar day equals, before
		// the first decrypt.
		day.setInt(null, 0);
		Crypt.Decrypt(body, today, 4);
		// the process ran on from another day, which it had cached
		day.setInt(null, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1);
		Crypt.Decrypt(body, afterMidnight, 4);
		assertArrayEquals(today, afterMidnight);
	}

	@Test
	public void phoneAndDateChecksTakeShortOrOddInput() {
		// An empty string returns false rather than throwing.
		assertFalse(ClientTools.CheckIsMobiles(""));
		assertTrue(ClientTools.CheckIsMobiles("13800000001"));
		// A date written with slashes yields 0 days, while the dashed form gives 12, counted from
		// the 1st to the 13th.
		assertEquals(0, ClientTools.getDays("2026/12/13", "2026-12-01"));
		assertEquals(12, ClientTools.getDays("2026-12-13", "2026-12-01"));
	}

	@Test
	public void noticeMessageDecompresses() {
		HYINFOR_CLICK_POST post = new HYINFOR_CLICK_POST();
		post.setRindex(3);
		post.setID(77);
		// 9 * 60 + 5 = 545 minutes, which reads back as 09:05.
		post.setTime1((short) (9 * 60 + 5));
		post.setStart("徐州".getBytes(TypeHelper.GBK));
		char esc = TypeHelper.PHONE_ESC;
		// 缗 stands for 下午订车明天装车, #29 for 北京 and 霎 for 现在订现在装 in Resource1.compress
		String message = "车" + esc + "缗去#29霎#2x" + esc + "王师傅 13800000001" + esc + "13800000001";
		post.setHYMessage(message.getBytes(TypeHelper.GBK));
		// The post's Rindex and ID come back as the WLINFO's Rindex and DBID.
		WLINFO info = TypeHelper.decompressDataPacket(post);
		assertEquals(3, info.Rindex);
		assertEquals(77, info.DBID);
		assertEquals("09:05", info.time);
		assertEquals("徐州", info.start);
		// The leading 车 does not appear in text; the type is compared by identity with the shared
		// TYPEINFO[1] entry.
		assertSame(TypeHelper.TYPEINFO[1], info.type);
		assertEquals("下午订车明天装车去北京现在订现在装济南x", info.text);
		assertEquals("王师傅 13800000001", info.senderInfo);
		assertEquals("13800000001", info.phone);
	}

	@Test
	public void plainModeKeepsTheBody() {
		byte[] body = { 5, 6, 7, 0, 0 };
		// Only the first four bytes, the given length, are compared, so the fifth byte of the body
		// does not matter.
		byte[] plain = WLMSGSecret.WLMSGDecrypt(body, 4);
		assertArrayEquals(new byte[] { 5, 6, 7, 0 }, java.util.Arrays.copyOf(plain, 4));
	}
}
