/*
 * Reads a short reply from Data: a four-byte record count at offset 0, then a string at 4 given
 * length 10.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SET_QueryStart_RES {
	/**
	 * Null until the caller assigns the received buffer.
	 */
	public byte[] Data;

	public int getRecordCnt() {
		return TypeHelper.GetDWord(Data, 0);
	}

	public void setRecordCnt(int value) {
		TypeHelper.SetDWord(Data, 0, value);
	}

	public String getRES_def() {
		return TypeHelper.GetString(Data, 4);
	}
	
	public void setRES_def(String value) {
		TypeHelper.SetString(Data, 4, 10, value);
	}


}
