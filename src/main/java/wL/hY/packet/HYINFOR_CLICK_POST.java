/*
 * Maps named fields onto a fixed 818-byte buffer through TypeHelper: Rindex at 0–3, ID at 4–7,
 * Time1 at 8–9, an 8-byte Start block at 10–17 and HYMessage from 18. The accessors share only the
 * Data array, so they can be called in any order.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class HYINFOR_CLICK_POST {
	public byte[] Data = new byte[818];
	
	public int getRindex() {
		return TypeHelper.GetDWord(Data, 0);
	}
	
	public void setRindex(int value) {
		TypeHelper.SetDWord(Data, 0, value);
	}
	
	
	public int getID() {
		return TypeHelper.GetDWord(Data, 4);
	}
	
	public void setID(int value) {
		TypeHelper.SetDWord(Data, 4, value);
	}
	
	public short getTime1() {
		return TypeHelper.GetShort(Data, 8);
	}
		
	public void setTime1(short value) {
		TypeHelper.SetShort(Data, 8, value);
	}
	
	public byte[] getStart() {
		return TypeHelper.GetBytes(Data, 10, 8);
	}
	
	public void setStart(byte[] value) {
		TypeHelper.Setbytes(Data, 10, 8, value);
	}
		
	/**
	 * HYMessage covers 18+800=818 bytes and ends at the last index of the array, so every byte of
	 * Data belongs to some field.
	 */
	public byte[] getHYMessage() {
		return TypeHelper.GetBytes(Data, 18, 800);
	}
	
	public void setHYMessage(byte[] value) {
		TypeHelper.Setbytes(Data, 18, 800, value);
	}
	
}
