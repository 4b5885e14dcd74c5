/*
 * Symmetric byte-stream cipher with a fixed key and factors. Each byte is XORed with bits 8 to 15
 * of a running state. The state is then advanced from the ciphertext byte, which is dest in
 * EncryptSM and src in DecryptSM, so decrypting the encrypted output with the same length restores
 * the input.
 */
package wL.hY.consts;

public class CryptSM {
	private static int KEY =  72957 ;
	private static int mulFactor =  52845 ;
	private static int addFactor =  22719 ;
	
	public static int BytetoAsssi(byte b)
	{
	   	int asssi = 0;

	   	asssi = b;
		 if (asssi < 0)
			  asssi = asssi+ 256 ;
		return asssi;		
	}
	
	//参数: 
		//src - 数据包
		//dest - 加密后数据包
		//srcLength - 数据包的长度 
	public static int EncryptSM(byte[] src, byte[] dest, int srcLength) 
	{
		int temp;
		if (src == null || src.length == 0 || srcLength<=0)
			return 0;
		else 
		{
			int i;
			temp = KEY;						//初始密钥
			for (i = 0; i < srcLength; i++) 
			{ 
				// The first state is 72957, and 72957 >> 8 is 284, whose low byte is 28, so a
				// first input byte of 49 becomes 45.
				dest[i] = (byte)(BytetoAsssi(src[i])^(temp >> 8));;	// 向右移8位
				byte si = dest[i];
				// Feeding back the encrypted byte rather than the plain one is what lets
				// DecryptSM, which feeds back its input, rebuild the same state sequence.
				temp = (si + temp) * mulFactor + addFactor;
			}
			return srcLength;
		}
	}
	
	//参数: 
		//src - 数据包
		//dest - 解密后数据包  
		//srcLength - 数据包的长度
	
	public static int DecryptSM(byte[] src, byte[] dest, int srcLength) {
		int temp;
		byte si;
		if (src == null || src.length == 0 || srcLength<=0)
			return 0;
		else {
			int i;
			temp = KEY;						//初始密钥
			for (i = 0; i < srcLength; i++) 
			{
				si=src[i];
				dest[i] = (byte)(BytetoAsssi(src[i])^(temp >> 8));// 向右移8位
				temp = (si + temp) * mulFactor + addFactor;
				
			}
			return srcLength;
		} 
	}
	
}
