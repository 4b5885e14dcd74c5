/*
 * Reads and writes a one-byte Code at 0 and a 120-byte Logmsg from 1 in Data. Data starts null and
 * must be assigned, with at least 121 bytes, before use.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class MONITOR_RES {
	public byte[] Data;
	
	public byte getCode()
	{
		return TypeHelper.GetByte(Data,0);
	}
	public void setCode(byte value)
	{
		TypeHelper.SetByte(Data, 0, value);
	}
	
	
	public String getLogmsg()
	{
		return TypeHelper.GetString(Data, 1);
	}
	public void setLogmsg(String value)
	{
		TypeHelper.SetString(Data, 1, 120, value);
	}
}
