/*
 * Decodes a byte stream with a cipher keyed by the day of the month. Each output byte is the input
 * byte XORed with bits 8 to 15 of a running state, and the state is then advanced from the input
 * byte with the multiplier and addend chosen for today. Decrypt sets the day, and FactorOfDay
 * reads each table at that day's index, so the same input gives different output on different
 * days.
 */
package wL.hY.consts;

import java.util.Calendar;

public class Crypt {
	private static final int [] multipliers =		//乘积因子 
	{			52849, 45784, 56732, 56221, 13455, 18943, 17835, 26675, 21656, 21671, 6326, 14567,
			7894,  26781, 17893, 12892, 42421, 11935, 45688, 15767, 44566, 21754, 32755, 454214, 
			33445, 12127, 151575, 32237, 7121, 49037, 7276,33675, 3552
	};
	private static final int [] addends=			//密钥的注入因子 
			{
			12712, 35568, 34112, 12321, 25455, 16253, 39235, 11683, 13546, 10099, 18721, 13567,
			41533, 35716, 7907,  41789, 9182, 14344, 36679, 25767,89556, 36896, 31777,45674, 
			8445,  13653, 25678, 25273, 2221,8477,61634,6355,43351
			};
	// 密钥由注入因子+乘积因子一同产生
	private static final int [] KEY=				// 密钥 
	{
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
	/**
	 * Once set it holds a value from 1 to 31, which indexes the 33-entry tables within range.
	 */
	private static int FDayOfMonth=0;											//当月第几天
	
	public static int BytetoAsssi(byte b)
	{
	   	int asssi = 0;

	   	asssi = b;
		 if (asssi < 0)
			  asssi = asssi+ 256;
		return asssi;		
	}
	
	

	/**
	 * dest must hold at least srcLength bytes. Returns srcLength, or 0 without touching dest when
	 * src is null or empty or the length is not positive.
	 */
	public static Integer Decrypt(byte[] src, byte[] dest, int srcLength) {
		int temp;
		byte si;
		if (src == null || src.length == 0 || srcLength<=0)
			return 0;
		else {

			int i;
			SetDayOfMonth(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
			temp = FactorOfDay(KEY);						//初始密钥
			for (i = 0; i < srcLength; i++) {
				si=src[i];
				dest[i] = (byte) (BytetoAsssi(src[i])  ^ (temp >> 8));;	// 向右移8位
				// si is a signed byte, so input bytes above 127 add a negative value, and the int
				// arithmetic wraps silently on overflow.
				temp = (si + temp) * FactorOfDay(multipliers) + FactorOfDay(addends);
			}
			return srcLength;
		} 
	}

	private static int FactorOfDay(int[] table)
	{
		SetDayOfMonth(-1);
		return table[FDayOfMonth];
	}

	/**
	 * A positive argument replaces the stored day, and otherwise the stored day is kept. Calendar
	 * is read only if no day has been stored yet. Returns 1 when a day was already available and 0
	 * when it had to be read.
	 */
	private static int SetDayOfMonth(int DayOfMon0) {
		Boolean IsTrue;
		int i;
		if (DayOfMon0 > 0)
			FDayOfMonth = DayOfMon0;
		if (FDayOfMonth > 0)
			IsTrue = true;
		else {

			Calendar a=Calendar.getInstance();
			FDayOfMonth=a.get(Calendar.DAY_OF_MONTH);
			IsTrue = false;
			
		}
		
		if (IsTrue)
			i = 1;
		else i = 0;
		return i;
	}
	
	/**
	 * Runs Decrypt on only the first of three bytes and discards the result.
	 */
	public static void main(String[] args) 
	{
		byte src[] = new byte[3];
		byte dest[] = new byte[3];
		src[0] = 49 ;
		src[1] = 50 ;
		src[2] = 51 ;
		Crypt.Decrypt(src, dest, 1) ;
	}	
}
