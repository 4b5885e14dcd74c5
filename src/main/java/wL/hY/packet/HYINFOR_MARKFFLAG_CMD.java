/*
 * Reads and writes named fields in Data. Data starts null and must be assigned before any accessor
 * runs, with at least 109 bytes, because CRC occupies 105–108. Numbers go through TypeHelper's
 * word helpers and text through its string helpers. Each text slot is followed by one byte that no
 * accessor touches, which is why ClickStart takes 6 plus 8 bytes and FUNC begins at 15, not 14.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class HYINFOR_MARKFFLAG_CMD {
	public byte[] Data;
	
	public short getHandle()
	{
		return TypeHelper.GetShort(Data, 0);
	}
	
	public void setHandle(short value)
	{
		TypeHelper.SetShort(Data,0,value);
	}
	
	public int getID()
	{
		return TypeHelper.GetDWord(Data,2);
	}
	
	public void setID(int value)
	{
		TypeHelper.SetDWord(Data,2,value);
	}
	
	public String getClickStart()
	{
		return TypeHelper.GetString(Data, 6);
	}
	
	public void setClickStart(String value)
	{
		TypeHelper.SetString(Data,6,8,value);
	}
	
	
	public String getFUNC()
	{
		return TypeHelper.GetString(Data, 15);
	}
	
	public void setFUNC(String value)
	{
		TypeHelper.SetString(Data,15,20,value);
	}
	
	public String getUID()
	{
		return TypeHelper.GetString(Data, 36);
	}
	
	public void setUID(String value)
	{
		TypeHelper.SetString(Data,36,24,value);
	}
	
	public String getPWD()
	{
		return TypeHelper.GetString(Data, 61);
	}
	
	public void setPWD(String value)
	{
		TypeHelper.SetString(Data,61,8,value);
	}
	
	public int getYhh()
	{
		return TypeHelper.GetDWord(Data,70);
	}
	
	public void setYhh(int value)
	{
		TypeHelper.SetDWord(Data,70,value);
	}
	
	public String getMSH()
	{
		return TypeHelper.GetString(Data, 74);
	}
	
	public void setMSH(String value)
	{
		TypeHelper.SetString(Data,74,30,value);
	}
	
	
	/**
	 * CRC is only stored here; nothing in this class computes or checks it.
	 */
	public int getCRC()
	{
		return TypeHelper.GetDWord(Data,105);
	}
	
	public void setCRC(int value)
	{
		TypeHelper.SetDWord(Data,105,value);
	}
}
