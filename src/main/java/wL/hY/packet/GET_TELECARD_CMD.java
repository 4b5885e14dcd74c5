/*
 * Wraps a caller-supplied byte array as a request record with a short at 0, an int at 2, then
 * strings at 6, 31, 62 and 102. Each string starts one byte past the previous limit, for example 6
 * + 24 + 1 = 31. Data must be assigned before any accessor runs.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class GET_TELECARD_CMD 
{
	
	public byte Data[];
	
	public short getHandle()
	{
		return TypeHelper.GetShort(Data, 0);
	}
	public void setHandle(short value)
	{
		TypeHelper.SetShort(Data, 0, value);
	}
	public int getID()
	{
		return TypeHelper.GetDWord(Data, 2);
	}
	public void setID(int value)
	{
		TypeHelper.SetDWord(Data, 2, value);
	}
	public String getUid() 
	{		
		return TypeHelper.GetString(Data, 6);
	}
	
	public void setUid(String value)
	{
		TypeHelper.SetString(Data, 6, 24, value);		
	}
    public String getMsh()
	{
    	return TypeHelper.GetString(Data, 31);
	}
    public void setMsh(String value)
	{
		TypeHelper.SetString(Data, 31, 30, value);
		
	}
    public String getTelPhone()
	{
		return TypeHelper.GetString(Data, 62);
	}
    public void setTelPhone(String value)
	{
		TypeHelper.SetString(Data, 62, 39, value);
	}
    public String getGetStart()
	{
		return TypeHelper.GetString(Data, 102);
		
	}
    public void setGetStart(String value)
	{
		TypeHelper.SetString(Data, 102, 10, value);
	}
}
