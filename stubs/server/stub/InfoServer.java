/*
 * Stand-in for the freight information server that the app logs in to, which can't be had here.
 * It listens on loopback only and speaks the app's wire: a 3-byte head, then the body, built
 * with the project's own packet classes and TypeHelper. Accounts and notices come from the plain
 * files beside it; the notices are held in an embedded H2 database. It also stands in for the
 * carrier's phone-location SOAP service that LocationActivity calls (port 83).
 *
 *   java stub.InfoServer [port [dataDir]]
 */
package stub;

import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wL.hY.android.TypeHelper;
import wL.hY.consts.CRC32;
import wL.hY.consts.PreDefine;
import wL.hY.consts.Resource1;
import wL.hY.packet.FEELCONFIG_POST;
import wL.hY.packet.GET_TELECARD_CMD;
import wL.hY.packet.GET_TELECARD_RES;
import wL.hY.packet.HYINFOR_CLICKGETNEXT_CMD;
import wL.hY.packet.HYINFOR_CLICK_POST;
import wL.hY.packet.HYINFOR_MARKFFLAG_CMD;
import wL.hY.packet.LOGIN_CMD;
import wL.hY.packet.LOGIN_RES;
import wL.hY.packet.MONITOR_CMD;
import wL.hY.packet.MONITOR_RES;
import wL.hY.packet.SENDMSG_NEW_CMD;
import wL.hY.packet.SENDMSG_RES;
import wL.hY.packet.SET_ClickStart_NEW_CMD;
import wL.hY.packet.SET_ClickStart_RES;
import wL.hY.packet.SET_QueryStart_CMD;
import wL.hY.packet.SET_QueryStart_RES;
import wL.hY.packet.TCPCONNLINK_INIT_CMD;
import wL.hY.packet.TCPCONNLINK_INIT_RES;

public class InfoServer {
	public static final int LOCATE_PORT = 83;
	/** How many of the newest notices follow a login or a city switch unasked. */
	static final int FIRST_BATCH = 20;

	static class Account {
		String user, password, name, depart, phone, mobile, city, province, areaCode, endDate;
		int yhh, clicksPerDay, sendsPerDay;
		byte clicksPerMinute;
	}

	final Map<String, Account> accounts = new HashMap<String, Account>();
	final Set<Client> loggedIn = new CopyOnWriteArraySet<Client>();
	final Connection db;
	final ServerSocket serverSocket;
	final HttpServer locate;
	private short nextHandle = 1;

	public InfoServer(int port, Path dataDir) throws Exception {
		db = DriverManager.getConnection("jdbc:h2:mem:info" + port + ";DB_CLOSE_DELAY=-1");
		db.createStatement().execute("DROP TABLE IF EXISTS 信息表");
		db.createStatement().execute("CREATE TABLE 信息表(编号 INT AUTO_INCREMENT PRIMARY KEY, 出发地 VARCHAR(20),"
				+ " 信息分类 VARCHAR(8), 信息 VARCHAR(400), 电话号码 VARCHAR(60), 用户号 INT, 发布人 VARCHAR(60),"
				+ " 时间 INT, 作废 BOOLEAN DEFAULT FALSE)");
		for (String[] f : rows(dataDir.resolve("accounts.txt"))) {
			Account a = new Account();
			a.user = f[0]; a.password = f[1]; a.name = f[2]; a.depart = f[3]; a.phone = f[4];
			a.mobile = f[5]; a.city = f[6]; a.province = f[7]; a.areaCode = f[8];
			a.yhh = Integer.parseInt(f[9]); a.endDate = f[10];
			a.clicksPerDay = Integer.parseInt(f[11]); a.sendsPerDay = Integer.parseInt(f[12]);
			a.clicksPerMinute = Byte.parseByte(f[13]);
			accounts.put(a.user, a);
		}
		for (String[] f : rows(dataDir.resolve("notices.txt"))) {
			Account sender = accounts.get(f[4]);
			LocalTime t = LocalTime.parse(f[5]);
			store(f[0], f[1], f[2], f[3], sender, t.getHour() * 60 + t.getMinute());
		}
		InetAddress loopback = InetAddress.getLoopbackAddress();
		serverSocket = new ServerSocket(port, 50, loopback);
		locate = HttpServer.create(new InetSocketAddress(loopback, LOCATE_PORT), 0);
		locate.createContext("/Service.asmx", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reply = locateReply(element(body, "userid"), element(body, "mobileNo"))
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20129;
		Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
		InfoServer server = new InfoServer(port, dir).start();
		System.out.println("stand-in information server on 127.0.0.1:" + port + ", locate service on port "
				+ LOCATE_PORT + " (" + server.accounts.size() + " accounts)");
	}

	public InfoServer start() {
		locate.start();
		Thread acceptor = new Thread(() -> {
			while (!serverSocket.isClosed()) {
				try {
					Socket socket = serverSocket.accept();
					new Thread(new Client(socket), "client " + socket.getPort()).start();
				} catch (IOException e) {
					return;
				}
			}
		}, "stand-in server");
		acceptor.start();
		return this;
	}

	public void stop() throws Exception {
		serverSocket.close();
		locate.stop(0);
		for (Client c : loggedIn)
			c.socket.close();
		db.close();
	}

	static List<String[]> rows(Path file) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
			if (!line.isEmpty() && !line.startsWith("#"))
				rows.add(line.split("\t"));
		return rows;
	}

	static String element(String xml, String name) {
		Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</").matcher(xml);
		return m.find() ? m.group(1) : "";
	}

	/** The locate answer: where the number's account is registered, if it is one of ours. */
	String locateReply(String user, String mobile) {
		String where = "不在本站登记";
		for (Account a : accounts.values())
			if (mobile.equals(a.mobile) || mobile.equals(a.phone))
				where = "登记在" + a.province + a.city;
		String text = "用户" + user + "定位号码" + mobile + ": " + where;
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body><DoExcuteDWNEWResponse xmlns=\"http://tempuri.org/\"><DoExcuteDWNEWResult>" + text
				+ "</DoExcuteDWNEWResult></DoExcuteDWNEWResponse></soap:Body></soap:Envelope>";
	}

	synchronized int store(String start, String type, String text, String phone, Account sender, int minutes)
			throws SQLException {
		PreparedStatement insert = db.prepareStatement("INSERT INTO 信息表(出发地, 信息分类, 信息, 电话号码, 用户号, 发布人, 时间)"
				+ " VALUES(?, ?, ?, ?, ?, ?, ?)", new String[] { "编号" });
		insert.setString(1, start);
		insert.setString(2, type);
		insert.setString(3, text);
		insert.setString(4, phone);
		insert.setInt(5, sender.yhh);
		insert.setString(6, sender.name + " " + phone);
		insert.setInt(7, minutes);
		insert.executeUpdate();
		ResultSet key = insert.getGeneratedKeys();
		key.next();
		return key.getInt(1);
	}

	/**
	 * Notices that meet the condition (SQL over the table's columns; REG_YHH is the asker's number), newest first.
	 * The server's own conditions take ? marks bound to the values; the wire's conditions take none.
	 */
	synchronized List<HYINFOR_CLICK_POST> select(String condition, int yhh, Object... values) throws SQLException {
		String[] parts = (" " + condition + " ").split("\\bREG_YHH\\b", -1);
		PreparedStatement query = db.prepareStatement("SELECT 编号, 出发地, 信息分类, 信息, 电话号码, 发布人, 时间 FROM 信息表"
				+ " WHERE NOT 作废 AND (" + String.join("?", parts) + ") ORDER BY 编号 DESC");
		for (int i = 1; i < parts.length; i++)
			query.setInt(i, yhh);
		for (int i = 0; i < values.length; i++)
			query.setObject(parts.length + i, values[i]);
		List<HYINFOR_CLICK_POST> found = new ArrayList<HYINFOR_CLICK_POST>();
		ResultSet rs = query.executeQuery();
		while (rs.next()) {
			HYINFOR_CLICK_POST post = new HYINFOR_CLICK_POST();
			post.setID(rs.getInt(1));
			post.setStart(rs.getString(2).getBytes(TypeHelper.GBK));
			char esc = TypeHelper.PHONE_ESC;
			String message = rs.getString(3) + esc + compress(rs.getString(4)) + esc + rs.getString(6) + esc
					+ rs.getString(5);
			post.setHYMessage(message.getBytes(TypeHelper.GBK));
			post.setTime1((short) rs.getInt(7));
			found.add(post);
		}
		return found;
	}

	/** Each phrase of Resource1.compress, longest first, replaced by its shortest stand-in. */
	static String compress(String text) {
		List<String[]> table = new ArrayList<String[]>();
		for (String line : Resource1.compress.split("\n"))
			if (line.contains("+"))
				table.add(line.split("\\+"));
		table.sort((a, b) -> b[0].length() - a[0].length());
		for (String[] entry : table)
			text = text.replace(entry[0], entry[1].length() <= entry[2].length() ? entry[1] : entry[2]);
		return text;
	}

	/** One app connection. */
	class Client implements Runnable {
		final Socket socket;
		final DataOutputStream out;
		Account account;
		short handle;
		String city = "";

		Client(Socket socket) throws IOException {
			this.socket = socket;
			out = new DataOutputStream(socket.getOutputStream());
		}

		synchronized void send(byte type, byte[] body, boolean modeByte) throws IOException {
			int len = body.length + (modeByte ? 1 : 0);
			byte[] head = new byte[3];
			head[0] = type;
			TypeHelper.SetShort(head, 1, (short) len);
			out.write(head);
			out.write(body);
			if (modeByte)
				out.write(0);
			out.flush();
		}

		@Override
		public void run() {
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] head = new byte[3];
				while (true) {
					in.readFully(head);
					byte[] body = new byte[TypeHelper.GetShort(head, 1) & 0xffff];
					in.readFully(body);
					if (!handle(head[0], body))
						break;
				}
			} catch (Exception e) {
				// the app went away
			} finally {
				loggedIn.remove(this);
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
		}

		/** Answers one request; false ends the connection. */
		boolean handle(byte type, byte[] body) throws Exception {
			switch (type) {
			case 63:
				init(body);
				return true;
			case 60:
				login(body);
				return true;
			}
			if (account == null)
				return type != TypeHelper.LOGOUT_CMD_TYPE;
			switch (type) {
			case 3:
				search(body);
				break;
			case 0x21:
				markVoid(body);
				break;
			case 12:
				card(body);
				break;
			case TypeHelper.CLICKSTART_NEW_CMD_TYPE:
			case -112: case -110: case -109: case -108: case -103:
				clickStart(type, body);
				break;
			case TypeHelper.CLICKGETNEXT_CMD_TYPE:
				getNext(body);
				break;
			case TypeHelper.SENDMSG_NEW_CMD_TYPE:
				publish(body);
				break;
			case TypeHelper.ISALIVE_CMD_TYPE:
				send((byte) -120, new byte[4], false);
				break;
			case TypeHelper.MONITOR_CMD_TYPE:
				monitor(body);
				break;
			case TypeHelper.QUERYCANCEL_CMD_TYPE:
				// a search is answered whole at once, so none is under way to end
				break;
			case TypeHelper.LOGOUT_CMD_TYPE:
				return false;
			}
			return true;
		}

		void init(byte[] body) throws IOException {
			TCPCONNLINK_INIT_CMD cmd = new TCPCONNLINK_INIT_CMD();
			System.arraycopy(body, 0, cmd.Data, 0, Math.min(body.length, 200));
			int received = cmd.getCRC();
			// the app seeds the CRC field, then folds all 200 bytes as they stand while it updates it
			cmd.setCRC(PreDefine.CRC_INIT_ID);
			for (int i = 0; i < 200; i++)
				cmd.setCRC((cmd.getCRC() >> 8) ^ CRC32.crcTable[(cmd.getCRC() ^ cmd.Data[i]) & 0xff]);
			TCPCONNLINK_INIT_RES res = new TCPCONNLINK_INIT_RES();
			res.setCode((byte) (cmd.getCRC() == received ? 0 : -3));
			send((byte) -97, res.Data, false);
		}

		void login(byte[] body) throws Exception {
			LOGIN_CMD cmd = new LOGIN_CMD();
			System.arraycopy(body, 0, cmd.Data, 0, Math.min(body.length, cmd.Data.length));
			Account a = accounts.get(cmd.getuid().trim());
			LOGIN_RES res = new LOGIN_RES();
			res.Data = new byte[814];
			if (a == null || !a.password.equals(cmd.getpwd())) {
				res.setHandle((short) -2);
				res.setLogmsg1(a == null ? "用户名不存在" : "密码错误,登录失败");
				send((byte) 76, res.Data, false);
				return;
			}
			account = a;
			city = a.city;
			synchronized (InfoServer.this) {
				handle = nextHandle++;
			}
			List<HYINFOR_CLICK_POST> cityNotices = select("出发地=?", a.yhh, city);
			res.setHandle(handle);
			res.setLogmsg1("登录成功");
			res.setRegStartPro1(a.province);
			res.setProviderID((short) 1);
			res.setRegStartCity1(a.city);
			res.setRegStartQH1(a.areaCode);
			res.setRegname1(a.name);
			res.setRegDepart1(a.depart);
			res.setRegPhone1(a.phone);
			res.setRegMobile1(a.mobile);
			res.setEnableTelcard((byte) 1);
			res.setEnddate1(a.endDate);
			res.setRegInfoCnt(cityNotices.size());
			res.setDBinfoCnt(select("TRUE", a.yhh).size());
			res.setDbclkCouter1day((short) a.clicksPerDay);
			res.setyhh(a.yhh);
			// a national account: it may subscribe routes from any city
			res.setNetRank0((byte) 4);
			send((byte) 76, res.Data, false);

			FEELCONFIG_POST config = new FEELCONFIG_POST();
			config.setPROGTitle("物流信息");
			config.setAgencyName("本机信息站");
			StringBuilder cardCities = new StringBuilder();
			for (Account other : accounts.values())
				cardCities.append(cardCities.length() > 0 ? "+" : "").append(other.city);
			config.setTeleCArdCity_new(cardCities.toString());
			// a trial or expired account: contact views and publishing stay refused
			config.setDBclkCounter1Min((byte) Math.min(a.clicksPerMinute, 1));
			config.setTimerSendCount((byte) 12);
			send((byte) 119, config.Data, true);
			loggedIn.add(this);
			sendRecords((byte) -122, cityNotices, 0, FIRST_BATCH);
		}

		void sendRecords(byte type, List<HYINFOR_CLICK_POST> records, int from, int count) throws IOException {
			for (int i = from; i < Math.min(records.size(), from + count); i++) {
				records.get(i).setRindex(i);
				send(type, records.get(i).Data, true);
			}
		}

		void search(byte[] body) throws Exception {
			SET_QueryStart_CMD cmd = new SET_QueryStart_CMD();
			cmd.Data = body;
			List<HYINFOR_CLICK_POST> found = select(TypeHelper.Encode_Counter_SQL(cmd.getCounter_SQL()), account.yhh);
			SET_QueryStart_RES res = new SET_QueryStart_RES();
			res.Data = new byte[40];
			res.setRecordCnt(found.size());
			send((byte) -125, res.Data, false);
			sendRecords((byte) -121, found, 0, found.size());
		}

		/** A city switch (its own type) or a route subscription (the route's type). */
		void clickStart(byte type, byte[] body) throws Exception {
			SET_ClickStart_NEW_CMD cmd = new SET_ClickStart_NEW_CMD();
			cmd.Data = body;
			SET_ClickStart_RES res = new SET_ClickStart_RES();
			res.Data = new byte[56];
			if (type == TypeHelper.CLICKSTART_NEW_CMD_TYPE) {
				city = cmd.getClickStart();
				List<HYINFOR_CLICK_POST> found = select("出发地=?", account.yhh, city);
				res.setRecordCnt(found.size());
				send((byte) -117, res.Data, false);
				sendRecords((byte) -122, found, 0, FIRST_BATCH);
				return;
			}
			List<HYINFOR_CLICK_POST> found = select(TypeHelper.Encode_Counter_SQL(cmd.getCounter_SQL()), account.yhh);
			res.setRecordCnt(found.size());
			res.setHandle_Res(type);
			send((byte) 32, res.Data, false);
			sendRecords(type, found, 0, found.size());
		}

		void getNext(byte[] body) throws Exception {
			HYINFOR_CLICKGETNEXT_CMD cmd = new HYINFOR_CLICKGETNEXT_CMD();
			cmd.Data = body;
			sendRecords((byte) -122, select("出发地=?", account.yhh, city), cmd.getRindex(), cmd.getGetrows());
		}

		void publish(byte[] body) throws Exception {
			SENDMSG_NEW_CMD cmd = new SENDMSG_NEW_CMD();
			cmd.Data = body;
			String phone = (cmd.getPhone() + " " + cmd.getMobile()).trim();
			LocalTime now = LocalTime.now();
			int id = store(cmd.getStart(), cmd.getXXFL(), cmd.getMsg(), phone, account, now.getHour() * 60 + now.getMinute());
			SENDMSG_RES res = new SENDMSG_RES();
			res.Data = new byte[502];
			res.setCode((short) 0);
			res.setLogmsg("发布成功,信息号" + id);
			send((byte) -115, res.Data, false);
			List<HYINFOR_CLICK_POST> published = select("编号=?", account.yhh, id);
			for (Client c : loggedIn)
				c.send((byte) 118, published.get(0).Data, true);
		}

		void markVoid(byte[] body) throws SQLException {
			HYINFOR_MARKFFLAG_CMD cmd = new HYINFOR_MARKFFLAG_CMD();
			cmd.Data = body;
			synchronized (InfoServer.this) {
				PreparedStatement update = db.prepareStatement("UPDATE 信息表 SET 作废 = TRUE WHERE 编号 = ? AND 用户号 = ?");
				update.setInt(1, cmd.getID());
				update.setInt(2, account.yhh);
				update.executeUpdate();
			}
		}

		void card(byte[] body) throws Exception {
			GET_TELECARD_CMD cmd = new GET_TELECARD_CMD();
			cmd.Data = body;
			GET_TELECARD_RES res = new GET_TELECARD_RES();
			res.Data = new byte[314];
			res.setID(cmd.getID());
			Account sender = null;
			synchronized (InfoServer.this) {
				PreparedStatement query = db.prepareStatement("SELECT 用户号 FROM 信息表 WHERE 编号 = ?");
				query.setInt(1, cmd.getID());
				ResultSet rs = query.executeQuery();
				int yhh = rs.next() ? rs.getInt(1) : -1;
				for (Account a : accounts.values())
					if (a.yhh == yhh)
						sender = a;
			}
			byte[] content = new byte[TypeHelper.TELCARD_LEN + 1];
			String card = sender == null ? "" : sender.depart + "+" + sender.name + "+" + sender.phone + " "
					+ sender.mobile + "+" + sender.province + sender.city;
			TypeHelper.SetString(content, 0, TypeHelper.TELCARD_LEN, card);
			res.setContent(content);
			res.setCode((byte) (sender == null ? -1 : 0));
			send((byte) -116, res.Data, true);
		}

		void monitor(byte[] body) throws IOException {
			MONITOR_CMD cmd = new MONITOR_CMD();
			cmd.Data = body;
			MONITOR_RES res = new MONITOR_RES();
			res.Data = new byte[121];
			boolean over = cmd.getDBclkCounter1Day() > account.clicksPerDay || cmd.getSendiCnt() > account.sendsPerDay;
			res.setCode((byte) (over ? -1 : 0));
			res.setLogmsg(over ? "今日查看或发布次数超限" : "正常");
			send((byte) -124, res.Data, false);
		}
	}
}
