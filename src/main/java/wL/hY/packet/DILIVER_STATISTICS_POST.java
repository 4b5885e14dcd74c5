/*
 * Reads and writes the fields of a byte record in place at fixed offsets through TypeHelper,
 * without keeping any copy outside Data. Data is never allocated here, so the caller must assign a
 * large enough array before any accessor runs.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class DILIVER_STATISTICS_POST 
{
	/**
	 * The layout is two ints at 0 and 4, three shorts at 8, 10 and 12, a byte at 14, flags at 15
	 * to 17, then strings at 18, 49, 90 and 101.
	 */
	public byte Data[];
	
	
	public int getRESERVED1()
	{
		return TypeHelper.GetDWord(Data, 0);
	}
	public void setRESERVED1(int value)
	{
		TypeHelper.SetDWord(Data, 0, value);
	}
	
	public int getDBinfoCnt()
	{
		return TypeHelper.GetDWord(Data, 4);
	}
	public void setDBinfoCnt(int value)
	{
		TypeHelper.SetDWord(Data, 4, value);
	}
	
	public short getConnCounter()
	{
		return TypeHelper.GetShort(Data, 8);
	}
	public void setConnCounter(short value)
	{
		TypeHelper.SetShort(Data, 8, value);
	}
	
	public short getSELFDEFver_Veri()
	{
		return TypeHelper.GetShort(Data, 10);
	}
	public void setSELFDEFver_Veri(short value)
	{
		TypeHelper.SetShort(Data, 10, value);
	}
	public short getProgVer_Veri()
	{
		return TypeHelper.GetShort(Data, 12);
	}
	public void setProgVer_Veri(short value)
	{
		TypeHelper.SetShort(Data, 12, value);
	}
	public byte getPACE_RESERVED2()
	{
		return Data[14];
	}
	public void setPACE_RESERVED2(byte value)
	{
		Data[14] = value;
	}
	public boolean getEnableWANGPUDial_veri()
	{
		return TypeHelper.GetBool(Data, 15);
	}
	public void setEnableWANGPUDial_veri(boolean value)
	{
		TypeHelper.SetBool(Data,15,value);
	}
	public boolean getBan_Getword_Veri()
	{
		return TypeHelper.GetBool(Data,16);
	}
	public void setBan_Getword_Veri(boolean value)
	{
		TypeHelper.SetBool(Data, 16, value);
	}
	public boolean getEnableTelcard_Veri()
	{
		return TypeHelper.GetBool(Data, 17);
	}
	public void setEnableTelcard_Veri(boolean value)
	{
		TypeHelper.SetBool(Data, 17, value);
	}
	
	public String getUid_Veri()
	{
		return TypeHelper.GetString(Data, 18);
	}
	public void setUid_Veri(String value)
	{
		// Each string slot starts one byte after the previous slot's length limit: 18 + 30 + 1 =
		// 49, and 49 + 40 + 1 = 90.
		TypeHelper.SetString(Data, 18, 30, value);
	}
	public String getMSH_Veri()
	{
		return TypeHelper.GetString(Data, 49);
	}
	public void setMSH_Veri(String value)
	{
		TypeHelper.SetString(Data, 49, 40, value);
	}
	public String getResver22222()
	{
		return TypeHelper.GetString(Data, 90);
	}
	public void setResver22222(String value)
	{
		TypeHelper.SetString(Data,90,10,value);
	}
	public String getDynip()
	{
		return TypeHelper.GetString(Data,101);
	}
	public void setDynip(String value)
	{
		TypeHelper.SetString(Data, 101, 200, value);
	}
}
