/*
 * Builds a cancel-query command in a 120-byte buffer allocated with the object, so setters can be
 * called straight away and in any order. Each accessor pair reads and writes one fixed slot, and
 * every string is followed by one spare byte: uid at 2 with length 24 ends at 26, and pwd begins
 * at 27.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SET_QueryCancel_CMD {
	public byte[] Data =new byte[120];
	
	public short getHandle() {
		return TypeHelper.GetShort(Data, 0);
	}

	public void setHandle(short value) {
		TypeHelper.SetShort(Data, 0, value);
	}
	public String getuid() {
		return TypeHelper.GetString(Data, 2);
	}

	public void setuid(String value) {
		TypeHelper.SetString(Data, 2, 24, value);
	}

	public String getpwd() {
		return TypeHelper.GetString(Data, 27);
	}

	public void setpwd(String value) {
		TypeHelper.SetString(Data, 27, 8, value);
	}

	public int getyhh() {
		return TypeHelper.GetDWord(Data, 36);
	}

	public void setyhh(int value) {
		TypeHelper.SetDWord(Data, 36, value);
	}

	public String getmsh() {
		return TypeHelper.GetString(Data, 40);
	}

	public void setmsh(String value) {
		TypeHelper.SetString(Data, 40, 30, value);
	}

	public String getIP() {
		return TypeHelper.GetString(Data, 71);
	}

	public void setIP(String value) {
		TypeHelper.SetString(Data, 71, 15, value);
	}

	public String getComputer() {
		return TypeHelper.GetString(Data, 87);
	}

	public void setComputer(String value) {
		TypeHelper.SetString(Data, 87, 25, value);
	}

	/**
	 * The last slot covers 113 to 116, leaving offsets 117 to 119 untouched by any accessor.
	 */
	public int getCRC() {
		return TypeHelper.GetDWord(Data, 113);
	}
	public void setCRC(int value) {
		TypeHelper.SetDWord(Data, 113, value);
	}
	
}
