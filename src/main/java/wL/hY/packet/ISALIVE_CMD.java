/*
 * Lays out named fields over a Data array supplied by the caller. Data starts null and must hold
 * at least 79 bytes, because CRC sits at 75–78. Handle, Timestamp3, Yhh and CRC go through
 * TypeHelper, and the two one-byte timestamps index the array directly. Uid, MSH and PWD are text
 * slots, each followed by one unused byte before the next field (6+24+1=31).
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class ISALIVE_CMD {
	public byte[] Data;
	
	public short getHandle()
	{
		return TypeHelper.GetShort(Data, 0);
	}
	
	public void setHandle(short value)
	{
		TypeHelper.SetShort(Data, 0, value);
	}
	
	/**
	 * Returns the raw signed byte, so a stored 0xC8 reads back as -56.
	 */
	public byte getTimestamp1()
	{
		return Data[2];
	}
	
	public void setTimestamp1(byte value)
	{
		Data[2] = value;
	}
	
	public byte getTimestamp2()
	{
		return Data[3];
	}
	
	public void setTimestamp2(byte value)
	{
		Data[3] = value;
	}
	
	public short getTimestamp3()
	{
		return TypeHelper.GetShort(Data, 4);
	}
	
	public void setTimestamp3(short value)
	{
		TypeHelper.SetShort(Data, 4, value);
	}
	
	public String getUid()
	{
		return TypeHelper.GetString(Data, 6);
	}
	
	public void setUid(String value)
	{
		TypeHelper.SetString(Data, 6, 24, value);
	}
	
	public String getMSH()
	{
		return TypeHelper.GetString(Data, 31);
	}
	
	public void setMSH(String value)
	{
		TypeHelper.SetString(Data, 31, 30, value);
	}

	public String getPWD()
	{
		return TypeHelper.GetString(Data, 62);
	}
	public void setPWD(String value)
	{
		TypeHelper.SetString(Data, 62, 8, value);
	}

	public int getYhh()
	{
		return TypeHelper.GetDWord(Data, 71);
	}
	
	public void setYhh(int value)
	{
		TypeHelper.SetDWord(Data, 71, value);
	}

	public int getCRC()
	{
		return TypeHelper.GetDWord(Data, 75);
	}
	
	public void setCRC(int value)
	{
		TypeHelper.SetDWord(Data, 75, value);
	}
}
