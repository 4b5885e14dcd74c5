/*
 * Decodes bytes by XOR against a 65536-entry table, which is built once, on the first Decrypt
 * call. The first two source bytes give the start index and the step through the table. Each later
 * byte is XORed with the table byte at the current index, and the index then advances by the step
 * modulo 65536.
 */
package wL.hY.consts;

public class TEncoder {
	
	private static long DBclkCounter1,DBClkCounterMinGap,DbclkCounterTMp, CRC_V;
	private static int DBClkCounterMin;
	private static byte[] RndArr = new byte[65537];
	private static long DBclkCounter_base,DBclkCounterRESET;
	
	private static byte InitDAta = 0; 
	public static void Create(int Seed,int diQuCode) {
		int LastSeed=Seed;
		for (int i = 0; i < 65536; i++) {
			LastSeed = (LastSeed * diQuCode / 521) % 65536;
			RndArr[i] = (byte)(LastSeed % 256);
		}
	}
	public static int BytetoAsssi(byte C) {
		int i = C;
		if (i < 0) 
			i += 256;
		return i;
	}
	public static Integer Decrypt(byte[] source, byte[] Dest, int len ){
		if (InitDAta == 0) {
			InitDAta = 1;
			Create(29331, 841);
		}
		int Start = BytetoAsssi(source[0]),Seed = BytetoAsssi(source[1]);
		int i = 0;
		for (i = 0; i <= len - 2 - 1; i++) {
			Dest[i] = (byte)(BytetoAsssi(source[i + 2]) ^ RndArr[Start % 65536]);
			Start = (Start + Seed) % 65536;
		}
		// Four zero bytes follow the len-2 decoded ones, so Dest needs room for len+2 bytes: len 5
		// decodes three bytes and zeroes Dest[3] to Dest[6].
		Dest[i] = 0;
		Dest[i + 1] = 0;
		Dest[i + 2] = 0;
		Dest[i + 3] = 0;
		return len ;
	}
	

	
}
