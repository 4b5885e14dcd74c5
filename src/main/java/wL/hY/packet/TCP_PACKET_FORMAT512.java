/*
 * Frames a message as a type byte and a length short, the same three-byte header as
 * UDP_PACKET_HEAD, followed by a 1024-byte payload, so the 1027-byte buffer is 3 + 1024.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class TCP_PACKET_FORMAT512 {
	public byte[] Data = new byte[1027];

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

	/**
	 * Reads the full 1024-byte window at offset 3, regardless of the value stored in Len.
	 */
	public byte[] getUDPMessage() {
		return TypeHelper.GetBytes(Data, 3, 1024);
	}

	public void setUDPMessage(byte[] value) {
		TypeHelper.Setbytes(Data, 3, 1024, value);
	}
}
