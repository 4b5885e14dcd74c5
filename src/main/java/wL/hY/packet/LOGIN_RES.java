/*
 * Maps an 814-byte login reply onto named fields at fixed offsets in Data. TypeHelper handles
 * numbers and strings, and most single bytes are read by direct indexing. Through Enddate1, each
 * text slot is followed by one spare byte, so Logmsg1 at 2 with 36 bytes puts RegStartPro1 at 39;
 * the later _RES slots are spaced differently. The accessors share only the array and can run in
 * any order.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

/**
 * Data is 814 bytes: the last field, OtherAgentKeyTitle, takes 558..812 and its 0 is at 813.
 */
public class LOGIN_RES {
	public byte[] Data = new byte[814];
	public short getHandle()
	{
		return TypeHelper.GetShort(Data, 0);
	}
	public void setHandle(short value)
	{
		TypeHelper.SetShort(Data, 0, value);
	}
	
	
	public String getLogmsg1() 
	{
		return TypeHelper.GetString(Data, 2);
	}
	public void setLogmsg1(String value)
	{
		TypeHelper.SetString(Data, 2, 36, value);
	}
	
	public String getRegStartPro1()
	{
		return TypeHelper.GetString(Data, 39);
	}
	public void setRegStartPro1(String value)
	{
		TypeHelper.SetString(Data, 39, 8, value);
	}
	public short getProviderID()
	{
		return TypeHelper.GetShort(Data, 48);
	}
	public void setProviderID(short value)
	{
		TypeHelper.SetShort(Data, 48, value);
	}
	public String getRegStartCity1()
	{
		return TypeHelper.GetString(Data, 50);
	}
	public void setRegStartCity1(String value)
	{
		TypeHelper.SetString(Data, 50, 10, value);
	}
	public String getRegStartQH1()
	{
		return TypeHelper.GetString(Data, 61);
	}
	public void setRegStartQH1(String value)
	{
		TypeHelper.SetString(Data, 61, 4, value);
	}
	
	public String getRegname1()
	{
		return TypeHelper.GetString(Data, 66);
	}
	public void setRegname1(String value)
	{
		TypeHelper.SetString(Data, 66, 8, value);
	}
	public String getRegDepart1()
	{
		return TypeHelper.GetString(Data, 75);
	}
	public void setRegDepart1(String value)
	{
		TypeHelper.SetString(Data, 75, 40, value);
	}
	public String getRegPhone1()
	{
		return TypeHelper.GetString(Data, 116);
	}
	public void setRegPhone1(String value)
	{
		TypeHelper.SetString(Data, 116, 40, value);
	}
	public String getRegMobile1()
	{
		return TypeHelper.GetString(Data, 157);
	}
	public void setRegMobile1(String value)
	{
		TypeHelper.SetString(Data, 157, 40, value);
	}
	public String getLimitAddr1()
	{
		return TypeHelper.GetString(Data, 198);
	}
	public void setLimitAddr1(String value)
	{
		TypeHelper.SetString(Data, 198, 10, value);
	}
	public String getgateWAY_IP1()
	{
		return TypeHelper.GetString(Data, 209);
	}
	public void setgateWAY_IP1(String value)
	{
		TypeHelper.SetString(Data, 209, 14, value);
	}
	/**
	 * Masking with 0xff yields 0–255 instead of a negative value, so a stored byte 0xE0 returns
	 * char 224.
	 */
	public char getReserd_Fun()
	{
		return (char)(Data[224] & 0xff);
	}
	/**
	 * The cast keeps only the low 8 bits, so char 0x141 is stored as 0x41 and reads back as 'A'.
	 */
	public void setReserd_Fun(char value)
	{
		Data[224] = (byte) value;
	}
	public short getgateWAY_Port1()
	{
		return TypeHelper.GetShort(Data, 225);
	}
	public void setgateWAY_Port1(short value)
	{
		TypeHelper.SetShort(Data, 225, value);
	}
	/**
	 * Direct array reads return signed Java bytes, so values above 127 come back negative.
	 */
	public byte getCityTotolSum()
	{
		return Data[227];
	}
	public void setCityTotolSum(byte value)
	{
		Data[227] = value;
	}
	public byte getEnableTelcard()
	{
		return Data[228];
	}
	public void setEnableTelcard(byte value)
	{
		Data[228] = value;
	}
	public String getEnddate1()
	{
		return TypeHelper.GetString(Data, 229);
	}
	public void setEnddate1(String value)
	{
		TypeHelper.SetString(Data, 229, 10, value);
	}
	/**
	 * The two counters follow Enddate1's slot and spare byte (229+10+1=240), at 240–243 and
	 * 244–247.
	 */
	public int getRegInfoCnt()
	{
		return TypeHelper.GetDWord(Data, 240);
	}
	public void setRegInfoCnt(int value)
	{
		TypeHelper.SetDWord(Data, 240, value);
	}
	public int getDBinfoCnt()
	{
		return TypeHelper.GetDWord(Data, 244);
	}
	public void setDBinfoCnt(int value)
	{
		TypeHelper.SetDWord(Data, 244, value);
	}
	public byte getIsEnableOUTIP1()
	{
		return Data[248];
	}
	public void setIsEnableOUTIP1(byte value)
	{
		Data[248] = value;
	}
	public byte getNetRank0()
	{
		return Data[249];
	}
	public void setNetRank0(byte value)
	{
		Data[249] = value;
	}
	
	// five 4-byte addresses, stored from offset 250 up to 270
	public int[] getReplyServeripD()
	{
		// Builds a fresh int array on each call from the words at 250, 254, 258, 262 and 266, so
		// changing the returned array leaves Data untouched.
		int BASE = 250;
		int LENGTH = 5;
		int[]  temp = new int[LENGTH];
		
		for(int i = 0;i< LENGTH;i++)
		{
			temp[i] = TypeHelper.GetDWord(Data,BASE + i * 4);
		}
		
		return temp;
	}
	
	
	public void setReplyServeripD(int[] value)
	{
		int BASE = 250;
		int LENGTH = 5;
		// Reads value[0] to value[4]. With an array shorter than 5, the earlier words are written
		// and then ArrayIndexOutOfBoundsException is thrown; entries past index 4 are ignored.
		for(int i = 0; i < LENGTH;i++)
		{
			TypeHelper.SetDWord(Data, BASE + i * 4, value[i]);
		}
	}
	
	
	/**
	 * ReplyServerwww starts right after the fifth address (250+5*4=270), and its 25 bytes plus a
	 * spare byte put JsYHH at 296.
	 */
	public String getReplyServerwww()
	{
		return TypeHelper.GetString(Data, 270);
	}
	public void setReplyServerwww(String value)
	{
		TypeHelper.SetString(Data, 270, 25, value);
	}
	
	public void setJsYHH(int value)
	{
		TypeHelper.SetDWord(Data, 296, value);
	}
	
	public int getJsYHH()
	{
		return TypeHelper.GetDWord(Data, 296);
	}
	
	public short getDbclkCouter1day()
	{
		return TypeHelper.GetShort(Data, 300);
	}
	
	public void setDbclkCouter1day(short value)
	{
		TypeHelper.SetShort(Data,300,value);
	}
	
	/**
	 * This differs from JsYHH at 296: the field here is at 302 to 305.
	 */
	public int getyhh()
	{
		return TypeHelper.GetDWord(Data, 302);
	}
	
	public void setyhh(int value)
	{
		TypeHelper.SetDWord(Data, 302, value);
	}
	
	public short getTermDISCONN()
	{
		return TypeHelper.GetShort(Data, 306);
	}
	public void setTermDISCONN(short value)
	{
		TypeHelper.SetShort(Data, 306, value);
	}
	
	/**
	 * Offset 313 follows TermDISCONN at 306–307; no accessor covers the five bytes 308–312 between
	 * them.
	 */
	public byte getchengxingRank()
	{
		return Data[313];
	}
	
	public void setchengxingRank(byte value)
	{
		Data[313] = value;
	}
	
	
	
	
	/**
	 * From here on, each passed length reaches exactly to the next field's start, so Uid_RES's 25
	 * bytes end where MSH_RES begins at 339, and 339+31=370 gives Pwd_RES.
	 */
	public String getUid_RES()
	{
		return TypeHelper.GetString(Data, 314);
	}
	public void setUid_RES(String value)
	{
		TypeHelper.SetString(Data, 314, 25, value);
	}
	
	public String getMSH_RES()
	{
		return TypeHelper.GetString(Data, 339);
	}
	public void setMSH_RES(String value)
	{
		TypeHelper.SetString(Data, 339, 31, value);
	}
	
	
	public String getPwd_RES()
	{
		return TypeHelper.GetString(Data, 370);
	}
	public void setPwd_RES(String value)
	{
		TypeHelper.SetString(Data, 370, 9, value);
	}
	
	/**
	 * CRC_RES sits at 379–382 between text slots; nothing in this class computes or checks it.
	 */
	public int getCRC_RES()
	{
		return TypeHelper.GetDWord(Data,379);
	}
	public void setCRC_RES(int value)
	{
		TypeHelper.SetDWord(Data, 379, value);
	}
	
	public String getIPdepart_RES()
	{
		return TypeHelper.GetString(Data, 383);
	}
	public void setIPdepart_RES(String value)
	{
		TypeHelper.SetString(Data, 383, 23, value);
	}
	
	public String getHd_1_RES()
	{
		return TypeHelper.GetString(Data, 406);
	}
	public void setHd_1_RES(String value)
	{
		TypeHelper.SetString(Data, 406, 81, value);
	}
	
	public String getGUID1_EN_RES()
	{
		return TypeHelper.GetString(Data, 487);
	}
	public void setGUID1_EN_RES(String value)
	{
		TypeHelper.SetString(Data, 487, 71, value);
	}
	
	public String getOtherAgentKeyTitle()
	{
		return TypeHelper.GetString(Data, 558);
	}
	
	public void setOtherAgentKeyTitle(String value)
	{
		TypeHelper.SetString(Data, 558, 255, value);
	}
}
