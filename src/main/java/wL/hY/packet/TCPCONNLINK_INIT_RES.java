/*
 * Decodes and encodes the connection setup reply in a 327-byte buffer created with the object. The
 * record holds a result code byte, a size short, file size and CRC words, three server address
 * strings, a server date word, an overload byte, a ban flag, a reserve string and three day-number
 * shorts. Strings keep the one-spare-byte spacing, so ReplyServerip at 11 with length 16 puts the
 * next string at 28, while numeric fields are packed tight. Unlike the other records, Code goes
 * through GetByte and SetByte instead of indexing Data directly.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

/**
 * Preallocated at 327 bytes. The three day shorts fill 316..321, the second reserve 322..326.
 */
public class TCPCONNLINK_INIT_RES {
	public byte[] Data = new byte[327];

	public byte getCode() {
		return TypeHelper.GetByte(Data, 0);
	}

	public void setCode(byte value) {
		TypeHelper.SetByte(Data, 0, value);
	}

	public short getSize() {
		return TypeHelper.GetShort(Data, 1);
	}

	public void setSize(short value) {
		TypeHelper.SetShort(Data, 1, value);
	}

	public int getFileSize() {
		return TypeHelper.GetDWord(Data, 3);
	}

	public void setFileSize(int value) {
		TypeHelper.SetDWord(Data, 3, value);
	}

	public int getCRC() {
		return TypeHelper.GetDWord(Data, 7);
	}

	public void setCRC(int value) {
		TypeHelper.SetDWord(Data, 7, value);
	}

	public String getReplyServerip() {
		return TypeHelper.GetString(Data, 11);
	}

	public void setReplyServerip(String value) {
		TypeHelper.SetString(Data, 11, 16, value);
	}

	public String getReplyServerips() {
		return TypeHelper.GetString(Data, 28);
	}

	public void setReplyServerips(String value) {
		TypeHelper.SetString(Data, 28, 60, value);
	}

	public String getReplyServerwww() {
		return TypeHelper.GetString(Data, 89);
	}

	public void setReplyServerwww(String value) {
		TypeHelper.SetString(Data, 89, 25, value);
	}

	/**
	 * Follows the www string directly: 89 + 25 + 1 = 115.
	 */
	public int getServerDate() {
		return TypeHelper.GetDWord(Data, 115);
	}

	public void setServerDate(int value) {
		TypeHelper.SetDWord(Data, 115, value);
	}

	public byte getOverload1() {
		return Data[119];
	}

	public void setOverload1(byte value) {
		Data[119] = value;
	}

	public boolean getBanLogin() {
		return TypeHelper.GetBool(Data, 120);
	}

	public void setBanLogin(boolean value) {
		TypeHelper.SetBool(Data, 120, value);
	}

	/**
	 * The reserve slot starts at 121 with length 194, and its one spare byte is why the day shorts
	 * begin at 316.
	 */
	public String getResev() {
		return TypeHelper.GetString(Data, 121);
	}

	public void setResev(String value) {
		TypeHelper.SetString(Data, 121, 194, value);
	}

	public short getDayOfMonServ() {
		return TypeHelper.GetShort(Data, 316);
	}

	public void setDayOfMonServ(short value) {
		TypeHelper.SetShort(Data, 316, value);
	}

	public short getDayOfWkServ() {
		return TypeHelper.GetShort(Data, 318);
	}

	public void setDayOfWkServ(short value) {
		TypeHelper.SetShort(Data, 318, value);
	}

	public short getDayOfyrServ() {
		return TypeHelper.GetShort(Data, 320);
	}

	public void setDayOfyrServ(short value) {
		TypeHelper.SetShort(Data, 320, value);
	}

	public String getResev2() {
		return TypeHelper.GetString(Data, 322);
	}

	public void setResev2(String value) {
		TypeHelper.SetString(Data, 322, 4, value);
	}

}
