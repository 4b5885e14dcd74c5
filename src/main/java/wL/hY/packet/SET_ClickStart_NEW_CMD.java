/*
 * Views the byte array Data as a command record with a two-byte handle at 0, followed by string,
 * char and byte fields at fixed offsets. Each string slot is followed by one extra byte before the
 * next field: 2 + 128 = 130, yet StartType sits at 131.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SET_ClickStart_NEW_CMD {
	/**
	 * Null until a caller assigns it; Counter_SQL alone spans 267 to 521.
	 */
	public byte[] Data;

	public short getHandle() {
		return TypeHelper.GetShort(Data, 0);
	}

	public void setHandle(short value) {
		TypeHelper.SetShort(Data, 0, value);
	}

	public String getClickStart() {
		return TypeHelper.GetString(Data, 2);
	}

	public void setClickStart(String value) {
		TypeHelper.SetString(Data, 2, 128, value);
	}

	/**
	 * The byte is widened with sign extension, so a stored value of -1 reads back as char 65535;
	 * the setter keeps only the low eight bits of the char.
	 */
	public char getStartType() {
		return (char) Data[131];
	}

	public void setStartType(char value) {
		Data[131] = (byte) value;
	}

	public String getXXFL() {
		return TypeHelper.GetString(Data, 132);
	}

	public void setXXFL(String value) {
		TypeHelper.SetString(Data, 132, 4, value);
	}

	public byte getClick_isArrived() {
		return Data[137];
	}

	public void setClick_isArrived(byte value) {
		Data[137] = value;
	}

	public String getClickDest() {
		return TypeHelper.GetString(Data, 138);
	}

	public void setClickDest(String value) {
		TypeHelper.SetString(Data, 138, 128, value);
	}

	public String getCounter_SQL() {
		return TypeHelper.GetString(Data, 267);
	}

	public void setCounter_SQL(String value) {
		TypeHelper.SetString(Data, 267, 254, value);
	}
}
