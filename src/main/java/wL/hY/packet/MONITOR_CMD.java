/*
 * Maps named fields onto a Data array that starts null and must be assigned first, with at least
 * 290 bytes, since Logmsg's 255-byte slot runs from 35. Uid is a text slot followed by a spare
 * byte (2+24+1=27). The counters, flags and res2 after it are packed with no gaps, so res2 is a
 * short at the odd offset 33.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class MONITOR_CMD {
	public byte[] Data;
	
	public short getHandle()
	{
		return TypeHelper.GetShort(Data,0);
	}
	public void setHandle(short value)
	{
		TypeHelper.SetShort(Data, 0, value);
	}

	public String getUid()
	{
		return TypeHelper.GetString(Data, 2);
	}
	public void setUid(String value)
	{
		TypeHelper.SetString(Data, 2, 24, value);
	}

	
	public short getDBclkCounter1Day()
	{
		return TypeHelper.GetShort(Data,27);
	}
	public void setDBclkCounter1Day(short value)
	{
		TypeHelper.SetShort(Data, 27, value);
	}

	
	public short getSendiCnt()
	{
		return TypeHelper.GetShort(Data,29);
	}
	public void setSendiCnt(short value)
	{
		TypeHelper.SetShort(Data, 29, value);
	}

	
	/**
	 * Raw signed byte from the array, so 0xFF reads as -1.
	 */
	public byte getOtherSoft1()
	{
		return Data[31];
	}
	public void setOtherSoft1(byte value)
	{
		Data[31] = value;
	}

	
	public byte getOtherSoft2()
	{
		return Data[32];
	}
	public void setOtherSoft2(byte value)
	{
		Data[32] = value;
	}


	public short getres2()
	{
		return TypeHelper.GetShort(Data,33);
	}
	public void setres2(short value)
	{
		TypeHelper.SetShort(Data, 33, value);
	}


	public String getLogmsg()
	{
		return TypeHelper.GetString(Data, 35);
	}
	public void setLogmsg(String value)
	{
		TypeHelper.SetString(Data, 35, 255, value);
	}
}
