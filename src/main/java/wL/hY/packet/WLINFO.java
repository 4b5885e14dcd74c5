/*
 * Plain holder of one message record's values, with no methods.
 */
package wL.hY.packet;

public class WLINFO {
	public int DBID;
	public int Rindex;
	public String phone;
	public String senderInfo;
	public String start;
	public String text;
	public String time;
	public String type;
}
