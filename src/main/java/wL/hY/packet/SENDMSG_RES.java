/*
 * Reads and writes the fields of a fixed-layout reply record directly inside the byte array Data,
 * with each accessor pair using one hard-coded offset, so a value lives only in the buffer and
 * never in a separate field. Here the fields are packed back to back: each string starts exactly
 * where the previous one's length ends, for example 2 + 25 = 27 and 27 + 31 = 58.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SENDMSG_RES {
	/**
	 * Starts null and is never allocated here, so a caller must assign a buffer before any
	 * accessor runs; the last field is written at 246 with length 255, reaching offset 501.
	 */
	public byte[] Data;

	public short getCode() {
		return TypeHelper.GetShort(Data, 0);
	}

	public void setCode(short value) {
		TypeHelper.SetShort(Data, 0, value);
	}

	public String getUid_RES() {
		return TypeHelper.GetString(Data, 2);
	}

	public void setUid_RES(String value) {
		TypeHelper.SetString(Data, 2, 25, value);
	}

	public String getMSH_RES() {
		return TypeHelper.GetString(Data, 27);
	}

	public void setMSH_RES(String value) {
		TypeHelper.SetString(Data, 27, 31, value);
	}

	public String getPwd_RES() {
		return TypeHelper.GetString(Data, 58);
	}

	public void setPwd_RES(String value) {
		TypeHelper.SetString(Data, 58, 9, value);
	}

	public int getCRC_RES() {
		return TypeHelper.GetDWord(Data, 67);
	}

	public void setCRC_RES(int value) {
		TypeHelper.SetDWord(Data, 67, value);
	}

	public String getIPdepart_RES() {
		return TypeHelper.GetString(Data, 71);
	}

	public void setIPdepart_RES(String value) {
		TypeHelper.SetString(Data, 71, 23, value);
	}

	public String getHd_1_RES() {
		return TypeHelper.GetString(Data, 94);
	}

	public void setHd_1_RES(String value) {
		TypeHelper.SetString(Data, 94, 81, value);
	}

	public String getGUID1_EN_RES() {
		return TypeHelper.GetString(Data, 175);
	}

	public void setGUID1_EN_RES(String value) {
		TypeHelper.SetString(Data, 175, 71, value);
	}

	public String getLogmsg() {
		return TypeHelper.GetString(Data, 246);
	}

	public void setLogmsg(String value) {
		TypeHelper.SetString(Data, 246, 255, value);
	}
	
}
