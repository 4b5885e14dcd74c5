/*
 * Maps a query-start command onto the byte array Data, with a two-byte handle at 0 followed by
 * four string slots. Consecutive slots are their length plus one byte apart: QueryStart at 2 with
 * length 100 puts XXFL at 103, and Dest_Shortword at 108 with length 120 puts Counter_SQL at 229.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class SET_QueryStart_CMD {
	/**
	 * Must be assigned by the caller; the Counter_SQL slot ends at 229 + 254 = 483.
	 */
	public byte[] Data;

	public short getHandle() {
		return TypeHelper.GetShort(Data, 0);
	}
	
	public void setHandle(short value) {
		TypeHelper.SetShort(Data, 0, value);
	}

	public String getQueryStart() {
		return TypeHelper.GetString(Data, 2);
	}
	
	public void setQueryStart(String value) {
		TypeHelper.SetString(Data, 2, 100, value);
	}

	public String getXXFL() {
		return TypeHelper.GetString(Data, 103);
	}
	
	public void setXXFL(String value) {
		TypeHelper.SetString(Data, 103, 4, value);
	}
	

	public String getDest_Shortword() {
		return TypeHelper.GetString(Data, 108);
	}
	
	public void setDest_Shortword(String value) {
		TypeHelper.SetString(Data, 108, 120, value);
	}

	
	public String getCounter_SQL() {
		return TypeHelper.GetString(Data, 229);
	}
	
	public void setCounter_SQL(String value) {
		TypeHelper.SetString(Data, 229, 254, value);
	}
}
