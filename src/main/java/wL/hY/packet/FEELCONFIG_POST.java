/*
 * Maps a 5120-byte configuration record, allocated together with the object, onto typed getters
 * and setters that work on Data in place through TypeHelper. Strings, flags, shorts, single bytes,
 * int arrays and a string array each sit at their own offset. Some offsets are fixed numbers while
 * others are computed from TypeHelper.MAXOAIP, so changing MAXOAIP moves only the computed ones.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class FEELCONFIG_POST
{
	/**
	 * String slots are spaced one byte past their length limit, so PROGTitle at 0 with limit 50 is
	 * followed by AgentTel1 at 51.
	 */
	public byte Data[] = new byte[5120];	
	public String getPROGTitle()
	{
		return TypeHelper.GetString(Data,0);
	}
	public void setPROGTitle(String value)
	{
		TypeHelper.SetString(Data, 0, 50, value);
	}
	public String getAgentTel1()
	{
		return TypeHelper.GetString(Data,51);
	}
	public void setAgentTel1(String value)
	{
		TypeHelper.SetString(Data, 51, 50, value);
	}
	public String getAgencyName () 
	{
		return TypeHelper.GetString(Data,102);
	}
	
	public void setAgencyName(String value)
	{
		TypeHelper.SetString(Data, 102, 69, value);
	}
	public String getHttpAdvert1()
	{
		return TypeHelper.GetString(Data,172);
	}
	
	public void setHttpAdvert1(String value)
	{
		TypeHelper.SetString(Data, 172, 50, value);
	}
	public String getHttpAdvert2()
	{
		return TypeHelper.GetString(Data,223);
	}
	public void setHttpAdvert2(String value)
	{
		TypeHelper.SetString(Data, 223, 50, value);
	}
	public boolean getISHidebySErver()
	{
		return TypeHelper.GetBool(Data, 274);
	}
	public void setISHidebySErver(boolean value)
	{
		TypeHelper.SetBool(Data, 274, value);
	}
	public boolean getReCalcFastHosts()
	{
		return TypeHelper.GetBool(Data, 275);
	}
	public void setReCalcFastHosts(boolean value)
	{
		TypeHelper.SetBool(Data, 275, value);
	}
	public String getForceLoginServer()
	{
		return TypeHelper.GetString(Data,276);
	}
	public void setForceLoginServer(String value)
	{
		// This slot starts at 276 with a limit of 15, and with the extra byte the next field
		// begins at 276 + 15 + 1 = 292.
		TypeHelper.SetString(Data, 276, 15, value);
	}
	public short getSendiCnt1()
	{
		return TypeHelper.GetShort(Data, 292);
	}
	public void setSendiCnt1(short value)
	{
		TypeHelper.SetShort(Data, 292, value);
	}
	public short getMonSendiCnt1()
	{
		return TypeHelper.GetShort(Data, 294);
	}
	public void setMonSendiCnt1(short value)
	{
		TypeHelper.SetShort(Data, 294, value);
	}
	public byte getTimerSendCount()
	{
		return Data[296];
	}
	public void setTimerSendCount(byte value)
	{
		Data[296] = value;
	}
	public String getAgentWWW()
	{
		return TypeHelper.GetString(Data,297);
	}
	public void setAgentWWW(String value)
	{
		TypeHelper.SetString(Data, 297, 50, value);
	}
	public String getAgentFlashWWW()
	{
		return TypeHelper.GetString(Data,348);
	}
	public void setAgentFlashWWW(String value)
	{
		TypeHelper.SetString(Data, 348, 50, value);
	}
	public String getAMonWeihuWWW()
	{
		return TypeHelper.GetString(Data,399);
	}
	public void setAMonWeihuWWW(String value)
	{
		TypeHelper.SetString(Data, 399, 50, value);
	}
	public String getAgentEnterWWW()
	{
		return TypeHelper.GetString(Data,450);
	}
	public void setAgentEnterWWW(String value)
	{
		TypeHelper.SetString(Data, 450, 50, value);
	}
	public String getAgentNoticWWW()
	{
		return TypeHelper.GetString(Data,501);
	}
	public void setAgentNoticWWW(String value)
	{
		TypeHelper.SetString(Data, 501, 39, value);
	}
	public boolean getHave_NETCard()
	{
		return TypeHelper.GetBool(Data, 541);
	}
	public void setHave_NETCard(boolean value)
	{
		TypeHelper.SetBool(Data, 541, value);
	}
	public boolean getBan_Getword()
	{
		return TypeHelper.GetBool(Data, 542);
	}
	public void setBan_Getword(boolean value)
	{
		TypeHelper.SetBool(Data, 542, value);
	}
	public int[] getotherAgentIP() 
	{
		// Reads MAXOAIP ints spaced four bytes apart from offset 543 into a new array; entry i is
		// at 543 + 4i, so entry 3 is at 555.
		int LENGTH = TypeHelper.MAXOAIP;int[] temp = new int[TypeHelper.MAXOAIP];
		for(int i=0;i<LENGTH;i++)
		  temp[i]=TypeHelper.GetDWord(Data,543 + i* 4);
		return temp;
	}
	public void setotherAgentIP(int [] value)
	{
        int LENGTH = TypeHelper.MAXOAIP;
        // value must hold at least MAXOAIP ints, or the loop indexes past its end.
        for (int i=0;i<LENGTH;i++)
        TypeHelper.SetDWord(Data, 543 + i * 4, value[i]);
	}
	public byte[] getHaveMonitor() 
	{
		  // The six bytes start right after the int array, at 543 + 4 * MAXOAIP.
		  int BASE = 543 + TypeHelper.MAXOAIP * 4;
		  int LENGTH = 6;byte[] temp = new byte[6];
		  for (int i=0;i<LENGTH;i++)
		  temp[i]=Data[BASE+i];
		  return temp;
	}
	public void setHaveMonitor(byte [] value)
	{
        int BASE = 543 + TypeHelper.MAXOAIP * 4;
        int LENGTH = 6;
        // value must hold at least six bytes.
        for (int i=0;i<LENGTH;i++)
        Data[BASE+i]=value[i];
	}
	public byte getDBclkCounter1Min()
	{ 
		// This byte sits at the fixed offset 697, which does not shift with MAXOAIP.
		return Data[697];
	}
	public void setDBclkCounter1Min(byte value)
	{
		Data[697] = value;
		
	}
	public byte[] getRe1() 
	{	
		return TypeHelper.GetBytes(Data, 670, 3);
	}
	public void setRe1(byte [] value)
	{
		TypeHelper.Setbytes(Data, 670, 3, value);
	}
	
	public String getTeleCArdCity_new()
	{
		// The slot starts at 553 + 4 * MAXOAIP, four bytes past the end of the six bytes above.
		// Reddddddd, PhoneGroup and Reserved follow at +654, +655 and +656, just after this slot's
		// limit of 100 plus one byte.
		return TypeHelper.GetString(Data,TypeHelper.MAXOAIP *4 +553);
	}
	public void setTeleCArdCity_new(String value)
	{
		TypeHelper.SetString(Data,TypeHelper.MAXOAIP *4 +553,100, value);
	}
	public byte getReddddddd()
	{
		return Data[TypeHelper.MAXOAIP *4 +654];
	}
	public void setReddddddd(byte value)
	{
		Data[TypeHelper.MAXOAIP *4 +654] = value;
	}
	public byte getPhoneGroup()
	{
		return Data[TypeHelper.MAXOAIP *4 +655];
	}
	public void setPhoneGroup(byte value)
	{
		Data[TypeHelper.MAXOAIP *4 +655] = value;
	}
	public short getReserved()
	{
		return TypeHelper.GetShort(Data,TypeHelper.MAXOAIP *4 +656);
	}
	public void setReserved(short value)
	{
		TypeHelper.SetShort(Data,TypeHelper.MAXOAIP *4 +656, value);
	}
	public int[] getOtherAgentIP1() 
	{
		int LENGTH = TypeHelper.MAXOAIP;int[] temp = new int[TypeHelper.MAXOAIP];
		// A second run of MAXOAIP ints starts at the fixed offset 806, with entry i at 806 + 4i.
		for(int i=0;i<LENGTH;i++)
		  temp[i]=TypeHelper.GetDWord(Data,806 + i*4);
		return temp;
	}
	public void setOtherAgentIP1(int [] value)
	{
        int LENGTH = TypeHelper.MAXOAIP;
        for (int i=0;i<LENGTH;i++)
        TypeHelper.SetDWord(Data, 806 + i * 4, value[i]);
	}
	public boolean getEnableWANGPUDial()
	{
		return TypeHelper.GetBool(Data, 954);
	}
	public void setEnableWANGPUDial(boolean value)
	{
		TypeHelper.SetBool(Data, 954, value);
	}
	public boolean getisdyntitle() 
	{
		return TypeHelper.GetBool(Data,955);
	}
	public void setisdyntitle(boolean value)
	{
		TypeHelper.SetBool(Data,955, value);
	}
	public boolean getbRO3()
	{
		return TypeHelper.GetBool(Data,956);
	}
	public void setbRO3(boolean value)
	{
		TypeHelper.SetBool(Data,956, value);
	}
	public boolean getbRO4()
	{
		return TypeHelper.GetBool(Data,957);
	}
	public void setbRO4(boolean value)
	{
		TypeHelper.SetBool(Data,957, value);
	}
	public char getCRO4()
	{
		return (char)Data[958];
	}
	public void setCRO4(char value)
	{
		// Only the low eight bits of the char are kept.
		Data[958] = (byte)(value);
	}
	public short getdwReserved2()
	{
		return TypeHelper.GetShort(Data,959);
	}
	public void setdwReserved2(short value)
	{
		TypeHelper.SetShort(Data,959, value);
	}
	public short getdwReserved3()
	{
		return TypeHelper.GetShort(Data,961);
	}
	public void setdwReserved3(short value)
	{
		TypeHelper.SetShort(Data,961, value);
	}
	public short getdwReserved4()
	{
		return TypeHelper.GetShort(Data,965);
	}
	public void setdwReserved4(short value)
	{
		TypeHelper.SetShort(Data,965, value);
	}
	public byte[] getReserved2() 
	{
		return TypeHelper.GetBytes(Data,970,32);
	}
	public void setReserved2(byte[] value) 
	{
		TypeHelper.Setbytes(Data, 970, 32, value);
		
	}
	public String[] getOtherAgentIP_s() 
	{
		// There are 129 strings from offset 1003, spaced 19 bytes apart, each with an 18-byte
		// limit; slot i starts at 1003 + 19i, so slot 2 is at 1041 and slot 128 is at 3435.
		int BASE =  1003; int LENGTH = 129;String[] temp = new String[129];
		for(int i=0;i<LENGTH;i++)
			temp[i] ="";
		for(int i=0;i<LENGTH;i++)
		   temp[i] = TypeHelper.GetString(Data, i* 19 + BASE);
		return temp;
	}
	public void setOtherAgentIP_s(String[] value)
	{
        int BASE =  1003; int LENGTH = 129;
        // value must hold at least 129 strings.
        for (int i=0;i<LENGTH;i++)
        TypeHelper.SetString(Data, i * 19 + BASE, 18, value[i]); 
	}
	public String getTeleCArdCity1_new() 
	{
		return TypeHelper.GetString(Data, 3452);
	}
	public void setTeleCArdCity1_new(String value) 
	{
		// 3452 + 252 = 3704, which is below the 5120-byte size of Data.
		TypeHelper.SetString(Data, 3452, 252, value); 
	} 
}
