/*
 * Maps named fields onto a Data array that starts null and must be assigned before any accessor
 * runs, with at least 401 bytes, since Msg fills 146 plus 255. After the 2-byte Handle, every
 * field is a text slot written through TypeHelper.SetString and followed by one spare byte, so
 * Phone at 27 with 60 bytes puts Mobile at 88.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SENDMSG_NEW_CMD {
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

	public String getPhone() 
	{
		return TypeHelper.GetString(Data, 27);
	}
	public void setPhone(String value)
	{
		TypeHelper.SetString(Data, 27, 60, value);
	}

	public String getMobile() 
	{
		return TypeHelper.GetString(Data, 88);
	}
	public void setMobile(String value)
	{
		TypeHelper.SetString(Data, 88, 30, value);
	}

	
	public String getStart() 
	{
		return TypeHelper.GetString(Data, 119);
	}
	public void setStart(String value)
	{
		TypeHelper.SetString(Data, 119, 8, value);
	}

	
	public String getXXFL() 
	{
		return TypeHelper.GetString(Data, 128);
	}
	public void setXXFL(String value)
	{
		TypeHelper.SetString(Data, 128, 8, value);
	}
	

	public String getDest() 
	{
		return TypeHelper.GetString(Data, 137);
	}
	public void setDest(String value)
	{
		TypeHelper.SetString(Data, 137, 8, value);
	}
	
		/**
		 * GetString is given only the offset, so the 255 limit applies to writes, and TypeHelper
		 * decides how far a read goes.
		 */
		public String getMsg() 
		{
			return TypeHelper.GetString(Data, 146);
		}
		public void setMsg(String value)
		{
			TypeHelper.SetString(Data, 146, 255, value);
		}
}
