/*
 * Holds just a three-byte header in Data: a command type byte at 0 and a two-byte length at 1.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class UDP_PACKET_HEAD {
	public byte[] Data = new byte[3];

	public byte getDAT_CMD_Type() {
		return Data[0];
	}

	public void setDAT_CMD_Type(byte value) {
		Data[0] = value;
	}

	public short getLen() {
		return TypeHelper.GetShort(Data, 1);
	}

	public void setLen(short value) {
		TypeHelper.SetShort(Data, 1, value);
	}
	
	
}
