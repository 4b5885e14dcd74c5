/*
 * Gives typed access to a reply record kept in Data: a four-byte record count at 0, a two-byte
 * handle at 15 and three strings. Each string slot leaves one spare byte before the next field, so
 * TelQh at 4 with length 10 is followed by the handle at 15.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SET_ClickStart_RES {
	/**
	 * Null by default; a caller must supply the received bytes before reading.
	 */
	public byte[] Data;

	public int getRecordCnt() {
		return TypeHelper.GetDWord(Data, 0);
	}

	public void setRecordCnt(int value) {
		TypeHelper.SetDWord(Data, 0, value);
	}

	public String getTelQh() {
		return TypeHelper.GetString(Data, 4);
	}

	public void setTelQh(String value) {
		TypeHelper.SetString(Data, 4, 10, value);
	}

	public short getHandle_Res() {
		return TypeHelper.GetShort(Data, 15);
	}

	public void setHandle_Res(short value) {
		TypeHelper.SetShort(Data, 15, value);
	}

	public String getWeather() {
		return TypeHelper.GetString(Data, 17);
	}

	public void setWeather(String value) {
		TypeHelper.SetString(Data, 17, 18, value);
	}

	public String gets() {
		return TypeHelper.GetString(Data, 36);
	}

	public void sets(String value) {
		TypeHelper.SetString(Data, 36, 20, value);
	}
}
