package wL.hY.android;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Locale;

import wL.hY.consts.Resource1;
import wL.hY.packet.HYINFOR_CLICK_POST;
import wL.hY.packet.ISALIVE_CMD;
import wL.hY.packet.LOGOUT_CMD;
import wL.hY.packet.SET_QueryCancel_CMD;
import wL.hY.packet.UDP_PACKET_HEAD;
import wL.hY.packet.WLINFO;
import wL.hY.service.DataReceiveThread;
import wL.hY.service.DataTransferService;

/**
 * The wire: little-endian fields in a packet's byte array, GBK strings, the packet head, and
 * the senders and the notice decoder that the client and the server share.
 */
public class TypeHelper {
	private static final String TAG = "TypeHelper";
	public static final Charset GBK = Charset.forName("GBK");

	/** How many other agent addresses FEELCONFIG_POST holds. */
	public static final int MAXOAIP = 2;
	/** The card text's length in GET_TELECARD_RES, its 0 excluded. */
	public static final int TELCARD_LEN = 255;
	/** The notice types; [0] stands for all of them. */
	public static final String[] TYPEINFO = { "全部", "车", "货" };
	/** Parts a notice message: type, text, sender and phone. */
	public static final char PHONE_ESC = '\u001b';

	public static final int TEXTCOLOR = 0xFF000000;
	public static final int COLOR_C = 0xFF0044CC;
	public static final int COLOR_H = 0xFF008800;
	public static final int COLOR_S = 0xFF666666;
	public static final int Tail_ESCCHAR_COLOR = 0xFF995500;

	/** Request types that the first commit leaves unnamed; client and server use these. */
	public static final byte QUERYCANCEL_CMD_TYPE = 4;
	public static final byte ISALIVE_CMD_TYPE = 5;
	public static final byte LOGOUT_CMD_TYPE = 6;
	public static final byte MONITOR_CMD_TYPE = 7;
	public static final byte CLICKSTART_NEW_CMD_TYPE = 8;
	public static final byte CLICKGETNEXT_CMD_TYPE = 9;
	public static final byte SENDMSG_NEW_CMD_TYPE = 10;

	private static final Object sendLock = new Object();

	public static short GetShort(byte[] data, int offset) {
		return (short) ((data[offset] & 0xff) | (data[offset + 1] << 8));
	}

	public static void SetShort(byte[] data, int offset, short value) {
		data[offset] = (byte) value;
		data[offset + 1] = (byte) (value >> 8);
	}

	public static int GetDWord(byte[] data, int offset) {
		return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8
				| (data[offset + 2] & 0xff) << 16 | data[offset + 3] << 24;
	}

	public static void SetDWord(byte[] data, int offset, int value) {
		for (int i = 0; i < 4; i++)
			data[offset + i] = (byte) (value >> (8 * i));
	}

	public static byte GetByte(byte[] data, int offset) {
		return data[offset];
	}

	public static void SetByte(byte[] data, int offset, byte value) {
		data[offset] = value;
	}

	public static boolean GetBool(byte[] data, int offset) {
		return data[offset] != 0;
	}

	public static void SetBool(byte[] data, int offset, boolean value) {
		data[offset] = (byte) (value ? 1 : 0);
	}

	public static byte[] GetBytes(byte[] data, int offset, int len) {
		byte[] value = new byte[len];
		System.arraycopy(data, offset, value, 0, len);
		return value;
	}

	public static void Setbytes(byte[] data, int offset, int len, byte[] value) {
		System.arraycopy(value, 0, data, offset, Math.min(len, value.length));
	}

	/** The GBK text from offset up to its terminating 0 (or the array's end). */
	public static String GetString(byte[] data, int offset) {
		int end = offset;
		while (end < data.length && data[end] != 0)
			end++;
		return new String(data, offset, end - offset, GBK);
	}

	/**
	 * Writes at most len bytes of value's GBK text at offset, never half a character, and zeroes
	 * the rest of the field up to and including its terminator at offset+len.
	 */
	public static void SetString(byte[] data, int offset, int len, String value) {
		byte[] bytes = (value == null ? "" : value).getBytes(GBK);
		int n = 0;
		while (n < bytes.length) {
			int step = (bytes[n] & 0x80) != 0 ? 2 : 1;
			if (n + step > len)
				break;
			n += step;
		}
		System.arraycopy(bytes, 0, data, offset, n);
		for (int i = offset + n; i <= offset + len && i < data.length; i++)
			data[i] = 0;
	}

	public static String ByteArrayToString(byte[] data, int len) {
		return GetString(len < data.length ? GetBytes(data, 0, len) : data, 0);
	}

	/**
	 * Sends one packet: the 3-byte head, then the body. One packet at a time, whatever thread
	 * sends; a failure is thrown to the caller.
	 */
	public static void TCP_Packet_send(byte type, short len, byte[] data) {
		UDP_PACKET_HEAD head = new UDP_PACKET_HEAD();
		head.setDAT_CMD_Type(type);
		head.setLen(len);
		synchronized (sendLock) {
			try {
				DataOutputStream out = DataTransferService.dout;
				if (out == null)
					throw new IOException("未连接服务器");
				out.write(head.Data);
				out.write(data, 0, len);
				out.flush();
			} catch (IOException e) {
				throw new IllegalStateException("发送失败 " + e.getMessage(), e);
			}
		}
	}

	/** Opens the socket to the first of WH_HOST_LIST that answers, in place of the last one. */
	public static void ConnectServer() throws IOException {
		try {
			if (DataTransferService.sendSocket != null)
				DataTransferService.sendSocket.close();
		} catch (IOException e) {
			Log.d(TAG, "关闭旧连接失败");
		}
		DataTransferService.connected = false;
		IOException last = new IOException("没有服务器地址");
		for (String host : GoodInfoAPP.WH_HOST_LIST) {
			Socket socket = new Socket();
			try {
				socket.connect(new InetSocketAddress(host, GoodInfoAPP.port), 8000);
			} catch (IOException e) {
				socket.close();
				last = e;
				continue;
			}
			DataTransferService.din = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			DataTransferService.dout = new DataOutputStream(socket.getOutputStream());
			DataTransferService.sendSocket = socket;
			DataTransferService.connected = true;
			return;
		}
		throw last;
	}

	/**
	 * Connects again and logs in with the saved account, on a thread of its own; a call while one
	 * is under way does nothing.
	 */
	public static void TryToLogin() {
		synchronized (TypeHelper.class) {
			if (GoodInfoAPP.isInTryToLogin)
				return;
			GoodInfoAPP.isInTryToLogin = true;
		}
		new Thread() {
			@Override
			public void run() {
				try {
					GoodInfoAPP.retryTryToLoginTimes++;
					ConnectServer();
					if (UserLandActivity.dataThread == null || !UserLandActivity.dataThread.isAlive()) {
						UserLandActivity.dataThread = new DataReceiveThread();
						UserLandActivity.dataThread.start();
					}
					DataTransferService.login(GoodInfoAPP.UID, GoodInfoAPP.Password, GoodInfoAPP.MSH);
				} catch (Exception e) {
					Log.d(TAG, "重新登录失败 " + e.getMessage());
				} finally {
					GoodInfoAPP.isInTryToLogin = false;
				}
			}
		}.start();
	}

	public static void Wl95828_SendWeekup() {
		ISALIVE_CMD packet = new ISALIVE_CMD();
		packet.Data = new byte[79];
		packet.setHandle(GoodInfoAPP.Handle);
		packet.setUid(GoodInfoAPP.UID);
		packet.setMSH(GoodInfoAPP.MSH);
		packet.setPWD(GoodInfoAPP.Password);
		packet.setYhh(GoodInfoAPP.Yhh);
		TCP_Packet_send(ISALIVE_CMD_TYPE, (short) packet.Data.length, packet.Data);
	}

	public static void WL95828_QueryCancel() {
		SET_QueryCancel_CMD packet = new SET_QueryCancel_CMD();
		packet.setHandle(GoodInfoAPP.Handle);
		packet.setuid(GoodInfoAPP.UID);
		packet.setpwd(GoodInfoAPP.Password);
		packet.setyhh(GoodInfoAPP.Yhh);
		packet.setmsh(GoodInfoAPP.MSH);
		TCP_Packet_send(QUERYCANCEL_CMD_TYPE, (short) packet.Data.length, packet.Data);
	}

	public static void WL95828_LOGOUT() {
		LOGOUT_CMD packet = new LOGOUT_CMD();
		packet.setHandle(GoodInfoAPP.Handle);
		packet.setuid(GoodInfoAPP.UID);
		packet.setmsh(GoodInfoAPP.MSH);
		packet.setip(GetLocalIp(DataTransferService.sendSocket));
		packet.setLogoutFlag((byte) 1);
		packet.setpwd(GoodInfoAPP.Password);
		TCP_Packet_send(LOGOUT_CMD_TYPE, (short) packet.Data.length, packet.Data);
	}

	public static String GetLocalIp(Socket socket) {
		if (socket == null || socket.getLocalAddress() == null)
			return "";
		return socket.getLocalAddress().getHostAddress();
	}

	/** An address as the config gives it, trimmed, with its scheme in lower case; "" stays "". */
	public static String ReplaceHttp(String address) {
		if (address == null || address.trim().length() == 0)
			return "";
		String a = address.trim();
		if (IpParser.IsHttpH(a))
			return a.substring(0, a.indexOf(':')).toLowerCase(Locale.ROOT) + a.substring(a.indexOf(':'));
		return a;
	}

	/**
	 * The query condition as the search packet carries it: each printable ASCII character
	 * mirrored within '!'..'~', the rest kept. Applying it twice gives the condition back.
	 */
	public static String Encode_Counter_SQL(String sql) {
		StringBuilder sb = new StringBuilder(sql.length());
		for (char c : sql.toCharArray())
			sb.append(c >= '!' && c <= '~' ? (char) ('!' + '~' - c) : c);
		return sb.toString();
	}

	/** The stand-in characters of Resource1.compress and the phrase each one stands for. */
	private static synchronized void loadCompressTable() {
		if (!GoodInfoAPP.decompressKV.isEmpty())
			return;
		for (String line : Resource1.compress.split("\n")) {
			String[] parts = line.split("\\+");
			for (int i = 1; i < parts.length; i++)
				GoodInfoAPP.decompressKV.put(parts[i], parts[0]);
		}
	}

	/**
	 * A notice record as the list screens use it. The 800-byte message holds
	 * type PHONE_ESC text PHONE_ESC sender PHONE_ESC phone, its text with stand-ins for phrases.
	 */
	public static WLINFO decompressDataPacket(HYINFOR_CLICK_POST packet) {
		loadCompressTable();
		WLINFO info = new WLINFO();
		info.Rindex = packet.getRindex();
		info.DBID = packet.getID();
		info.start = GetString(packet.getStart(), 0);
		int minutes = packet.getTime1();
		info.time = String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
		String[] parts = GetString(packet.getHYMessage(), 0).split(String.valueOf(PHONE_ESC), -1);
		info.type = parts[0];
		for (String type : TYPEINFO)
			if (type.equals(parts[0]))
				info.type = type;
		StringBuilder text = new StringBuilder();
		String packed = parts.length > 1 ? parts[1] : "";
		for (int i = 0; i < packed.length();) {
			// a stand-in is one character or a code such as #29; the longest one that is known wins
			int end = i + 1;
			while (packed.charAt(i) == '#' && end < packed.length() && Character.isDigit(packed.charAt(end)))
				end++;
			while (end > i + 1 && !GoodInfoAPP.decompressKV.containsKey(packed.substring(i, end)))
				end--;
			String c = packed.substring(i, end);
			String phrase = GoodInfoAPP.decompressKV.get(c);
			text.append(phrase != null ? phrase : c);
			i = end;
		}
		info.text = text.toString();
		info.senderInfo = parts.length > 2 ? parts[2] : "";
		info.phone = parts.length > 3 ? parts[3] : "";
		return info;
	}
}
