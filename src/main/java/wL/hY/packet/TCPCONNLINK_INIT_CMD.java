/*
 * Lays out a connection setup command over a 202-byte buffer allocated with the object. The record
 * holds shorts for the handle and two version numbers, four-byte values for CRC, RAND, ClientDate
 * and four reserve words, single-byte flags, a raw 17-byte block and several strings. Every
 * accessor goes straight to Data, so setting fields in any order gives the same bytes. String
 * slots are followed by one spare byte while numeric and raw fields are packed tight: Uid at 7
 * with length 20 leaves CRC at 28, but rES1 at 132 with length 17 runs straight into ClientDate at
 * 149.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class TCPCONNLINK_INIT_CMD {
	/**
	 * The last slot, rES2 at 153 with length 46 plus its spare byte, ends before offset 200, so
	 * offsets 200 and 201 are never reached by an accessor.
	 */
	public byte[] Data = new byte[202];

	public short getHandle() {
		return TypeHelper.GetShort(Data, 0);
	}

	public void setHandle(short value) {
		TypeHelper.SetShort(Data, 0, value);
	}

	public byte getCmd() {
		return Data[2];
	}

	public void setCmd(byte i) {
		Data[2] = i;
	}

	public short getSELFDEFver() {
		return TypeHelper.GetShort(Data, 3);
	}

	public void setSELFDEFver(short value) {
		TypeHelper.SetShort(Data, 3, value);
	}

	public short getProgVer() {
		return TypeHelper.GetShort(Data, 5);
	}

	public void setProgVer(short value) {
		TypeHelper.SetShort(Data, 5, value);
	}

	public String getUid() {
		return TypeHelper.GetString(Data, 7);
	}

	public void setUid(String value) {
		TypeHelper.SetString(Data, 7, 20, value);
	}

	/**
	 * Occupies 28 to 31; the value is whatever the caller stores, since nothing here computes it.
	 */
	public int getCRC() {
		return TypeHelper.GetDWord(Data, 28);
	}

	public void setCRC(int value) {
		TypeHelper.SetDWord(Data, 28, value);
	}

	public String getMSH() {
		return TypeHelper.GetString(Data, 32);
	}

	public void setMSH(String value) {
		TypeHelper.SetString(Data, 32, 30, value);
	}

	public String getPwd() {
		return TypeHelper.GetString(Data, 63);
	}

	public void setPwd(String value) {
		TypeHelper.SetString(Data, 63, 8, value);
	}

	public String getIP() {
		return TypeHelper.GetString(Data, 72);
	}

	public void setIP(String value) {
		TypeHelper.SetString(Data, 72, 15, value);
	}

	public String getREGSTART() {
		return TypeHelper.GetString(Data, 88);
	}

	public void setREGSTART(String value) {
		TypeHelper.SetString(Data, 88, 10, value);
	}

	public String getFILENAME() {
		return TypeHelper.GetString(Data, 99);
	}

	public void setFILENAME(String value) {
		TypeHelper.SetString(Data, 99, 10, value);
	}

	public int getRAND() {
		return TypeHelper.GetDWord(Data, 110);
	}

	public void setRAND(int value) {
		TypeHelper.SetDWord(Data, 110, value);
	}

	public int getrES00() {
		return TypeHelper.GetDWord(Data, 114);
	}

	public void setrES00(int value) {
		TypeHelper.SetDWord(Data, 114, value);
	}

	public int getrES111() {
		return TypeHelper.GetDWord(Data, 118);
	}

	public void setrES111(int value) {
		TypeHelper.SetDWord(Data, 118, value);
	}

	public int getrES22() {
		return TypeHelper.GetDWord(Data, 122);
	}

	public void setrES22(int value) {
		TypeHelper.SetDWord(Data, 122, value);
	}

	public int getrES33() {
		return TypeHelper.GetDWord(Data, 126);
	}

	public void setrES33(int value) {
		TypeHelper.SetDWord(Data, 126, value);
	}

	public boolean getBOOLrES1() {
		return TypeHelper.GetBool(Data, 130);
	}

	public void setBOOLrES1(boolean value) {
		TypeHelper.SetBool(Data, 130, value);
	}

	public byte getbYRTrES1() {
		return Data[131];
	}

	public void setbYRTrES1(byte value) {
		Data[131] = value;
	}

	/**
	 * Reads the 17 bytes at 132 as a raw byte array rather than a string, and no spare byte
	 * follows this block.
	 */
	public byte[] getrES1() {
		return TypeHelper.GetBytes(Data, 132, 17);
	}

	public void setrES1(byte[] value) {
		TypeHelper.Setbytes(Data, 132, 17, value);
	}

	/**
	 * Stored as a four-byte integer at 149, directly after the raw block.
	 */
	public int getClientDate() {
		return TypeHelper.GetDWord(Data, 149);
	}

	public void setClientDate(int i) {
		TypeHelper.SetDWord(Data, 149, i);
	}

	public String getrES2() {
		return TypeHelper.GetString(Data, 153);
	}

	public void setrES2(String s) {
		TypeHelper.SetString(Data, 153, 46, s);
	}
}
