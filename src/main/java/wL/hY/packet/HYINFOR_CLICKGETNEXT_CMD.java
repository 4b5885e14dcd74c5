/*
 * Wraps a caller-supplied byte array as a seven-byte request, with a short at 0, an int at 2 and
 * one byte at 6, all read and written in place.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class HYINFOR_CLICKGETNEXT_CMD 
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
	
	public int getRindex()
	{
		return TypeHelper.GetDWord(Data, 2);
	}
	
	public void setRindex(int value)
	{
		TypeHelper.SetDWord(Data, 2, value);
		
	}
	
	public byte getGetrows()
	{
		return Data[6];
		
	}
	public void setGetrows(byte value)
	{
		Data[6] = value ;

	}
}
