/*
 * Builds or reads a 581-byte login request by mapping named fields to fixed offsets in Data
 * through TypeHelper. Fields are packed with no alignment, so 2- and 4-byte values can start at
 * odd offsets, such as SELFDEFver at 69 and RAND at 327. Each text slot is followed by one byte
 * that no accessor touches, and that byte sets the next offset: uid takes 2+24, so pwd starts at
 * 27. Every accessor works on the shared array alone, so fields may be set in any order.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class LOGIN_CMD {
	/**
	 * 581 is Resg's start 430, plus its 150-byte slot, plus one trailing byte at the last index.
	 */
	public byte[] Data = new byte[581];
	
	public short getHandle(){
		return TypeHelper.GetShort(Data, 0);
	}
	
	public void setHandle(short value) {
		TypeHelper.SetShort(Data, 0, value);
	}
	
	/**
	 * GetString receives only the start offset, so TypeHelper decides how many bytes are read, not
	 * the 24 given to setuid.
	 */
	public String getuid() {
		return TypeHelper.GetString(Data, 2);
	}
	
	
	public void setuid(String value){
		TypeHelper.SetString(Data, 2, 24, value);
	}

	public String getpwd() {
		return TypeHelper.GetString(Data, 27);
	}
	
	public void setpwd(String value) {
		TypeHelper.SetString(Data, 27, 8, value);
	}

	/**
	 * ProgVer comes right after pwd's slot and spare byte (27+8+1=36), and msh then starts at 38,
	 * after this 2-byte value.
	 */
	public short getProgVer() {
		return TypeHelper.GetShort(Data, 36);
	}
	
	public void setProgVer(short value) {
		TypeHelper.SetShort(Data, 36, value);
	}

	public String getmsh() {
		return TypeHelper.GetString(Data, 38);
	}

	public void setmsh(String value) {
		TypeHelper.SetString(Data, 38, 30, value);
	}

	/**
	 * msh ends at 38+30=68, and with the spare byte at 68 this short sits at 69–70, an odd offset.
	 */
	public short getSELFDEFver() {
		return TypeHelper.GetShort(Data, 69);
	}

	public void setSELFDEFver(short value) {
		TypeHelper.SetShort(Data, 69, value);
	}

	public String getFILENAME() {
		return TypeHelper.GetString(Data, 71);
	}
	
	public void setFILENAME(String value) {
		TypeHelper.SetString(Data, 71, 10, value);
	}

	public String getIP() {
		return TypeHelper.GetString(Data, 82);
	}
	
	public void setIP(String value) {
		TypeHelper.SetString(Data, 82, 15, value);
	}
	
	public String getIPdepart() {
		return TypeHelper.GetString(Data, 98);
	}
	
	public void setIPdepart(String value) {
		TypeHelper.SetString(Data, 98, 20, value);
	}

	/**
	 * The longest text slot runs 200 bytes from 119, which puts WorkingFileSize at 320–323, right
	 * after its spare byte.
	 */
	public String getWorkingFILENAME() {
		return TypeHelper.GetString(Data, 119);
	}

	public void setWorkingFILENAME(String value) {
		TypeHelper.SetString(Data, 119, 200, value);
	}

	public int getWorkingFileSize() {
		return TypeHelper.GetDWord(Data, 320);
	}
	
	public void setWorkingFileSize(int value) {
		TypeHelper.SetDWord(Data, 320, value);
	}

	public byte getCONNECTFLAG() {
		return TypeHelper.GetByte(Data, 324);
	}

	public void setCONNECTFLAG(byte value) {
		TypeHelper.SetByte(Data, 324, value);
	}

	public byte getOtherSoft2() {
		return TypeHelper.GetByte(Data, 325);
	}
	
	public void setOtherSoft2(byte value) {
		TypeHelper.SetByte(Data, 325, value);
	}


	public byte getHasNewSystem() {
		return TypeHelper.GetByte(Data, 326);
	}
	
	public void setHasNewSystem(byte value) {
		TypeHelper.SetByte(Data, 326, value);
	}

	public int getRAND()
	{
		return TypeHelper.GetDWord(Data, 327);
	}
	
	public void setRAND(int value)
	{
		TypeHelper.SetDWord(Data, 327, value);
	}

	/**
	 * CRC is only stored at 331–334; nothing in this class computes or checks it, and more fields
	 * follow it up to offset 580.
	 */
	public int getCRC() {
		return TypeHelper.GetDWord(Data, 331);
	}
	
	public void setCRC(int value)
	{
		TypeHelper.SetDWord(Data, 331, value);
	}
	   
	public byte getCmd()
	{
		return TypeHelper.GetByte(Data, 335);
	}
	
	public void setCmd(byte value)
	{
		TypeHelper.SetByte(Data, 335, value);
	}
	
	/**
	 * Four 4-byte words at 336, 340, 344 and 348 fill 336–351 back to back, ahead of the two flag
	 * bytes at 352 and 353.
	 */
	public int getrES00() {
		return TypeHelper.GetDWord(Data, 336);
	}

	public void setrES00(int value) {
		TypeHelper.SetDWord(Data, 336, value);
	}
	
	public int getrES11() {
		return TypeHelper.GetDWord(Data, 340);
	}

	public void setrES11(int value) {
		TypeHelper.SetDWord(Data, 340, value);
	}
	
	public int getRES22() {
		return TypeHelper.GetDWord(Data, 344);
	}

	public void setRES22(int value) {
		TypeHelper.SetDWord(Data, 344, value);
	}
	
	public int getRES33() {
		return TypeHelper.GetDWord(Data, 348);
	}
	
	public void setRES33(int value) {
		TypeHelper.SetDWord(Data, 348, value);
	}

	public byte getHaveRouter() {
		return TypeHelper.GetByte(Data, 352);
	}
	
	public void setHaveRouter(byte value){
		TypeHelper.SetByte(Data, 352, value);
	}

	public byte getNETFlag() {
		return TypeHelper.GetByte(Data, 353);
	}
	
	public void setNETFlag(byte value) {
		TypeHelper.SetByte(Data, 353, value);
	}

	public int getDiskSize() {
		return TypeHelper.GetDWord(Data, 354);
	}
	
	public void setDiskSize(int value)
	{
		TypeHelper.SetDWord(Data, 354, value);
	}

	public int getDiskSize1() {
		return TypeHelper.GetDWord(Data, 358);
	}
	public void setDiskSize1(int value) {
		TypeHelper.SetDWord(Data, 358, value);
	}

	/**
	 * GpsLoc, ZHUANXIANFilter and Resg keep the same text spacing: 362+16+1=379 and 379+50+1=430.
	 */
	public String getGpsLoc() {
		return TypeHelper.GetString(Data, 362);
	}
	
	public void setGpsLoc(String value) {
		TypeHelper.SetString(Data, 362, 16, value);
	}

	public String getZHUANXIANFilter() {
		return TypeHelper.GetString(Data, 379);
	}
	
	public void setZHUANXIANFilter(String value) {
		TypeHelper.SetString(Data, 379, 50, value);
	}


	public String getResg() {
		return TypeHelper.GetString(Data, 430);
	}
	
	public void setResg(String value) {
		TypeHelper.SetString(Data, 430, 150, value);
	}
}
