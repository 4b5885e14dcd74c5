/*
 * Holds a function code byte, a uid string and a content string at the front of a 4096-byte buffer
 * created with the object. Content starts at 26 with length 255, so the accessors reach only
 * offset 281 and never touch the remainder.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SKYPARAMETER {
	public byte[] Data = new byte[4096];

	public byte getFunc() {
		return Data[0];
	}

	public void setFunc(byte i) {
		Data[0] = i;
	}

	public String getuid() {
		return TypeHelper.GetString(Data, 1);
	}

	public void setuid(String s) {
		TypeHelper.SetString(Data, 1, 24, s);
	}

	public String getContent() {
		return TypeHelper.GetString(Data, 26);
	}

	public void setContent(String s) {
		TypeHelper.SetString(Data, 26, 255, s);
	}
}
