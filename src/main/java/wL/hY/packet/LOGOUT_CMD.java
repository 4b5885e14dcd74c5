/*
 * Holds a 100-byte logout request and maps named fields to fixed offsets in Data through
 * TypeHelper. Each text slot is followed by one spare byte (uid 2+24+1=27, ip 58+15+1=74), so
 * LogoutFlag lands at 74 and CRC at 84–87. No accessor covers bytes 88–99.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class LOGOUT_CMD {
	public byte[] Data = new byte[100];
	
	
	public short getHandle()
	{
		return TypeHelper.GetShort(Data, 0);
	}
	
	public void setHandle(short value)
	{
		TypeHelper.SetShort(Data, 0, value);
	}
	
	public String getuid()
	{
		return TypeHelper.GetString(Data, 2);
	}
	
	public void setuid(String value)
	{
		TypeHelper.SetString(Data, 2, 24, value);
	}
	
	public String getmsh()
	{
		return TypeHelper.GetString(Data, 27);
	}
	
	public void setmsh(String value)
	{
		TypeHelper.SetString(Data, 27, 30, value);
	}
	
	public String getip()
	{
		return TypeHelper.GetString(Data, 58);
	}
	
	public void setip(String value)
	{
		TypeHelper.SetString(Data, 58, 15, value);
	}
	
	
	public byte getLogoutFlag()
	{
		return TypeHelper.GetByte(Data, 74);
	}
	
	public void setLogoutFlag(byte value)
	{
		TypeHelper.SetByte(Data, 74, value);
	}
	
	public String getpwd()
	{
		return TypeHelper.GetString(Data, 75);
	}
	
	public void setpwd(String value)
	{
		TypeHelper.SetString(Data, 75, 8, value);
	}
	
	/**
	 * Only stored; nothing in this class computes or checks the value.
	 */
	public int getCRC()
	{
		return TypeHelper.GetDWord(Data, 84);
	}
	
	
	public void setCRC(int value)
	{
		TypeHelper.SetDWord(Data, 84, value);
	}
	
	
}
