/*
 * Decrypts a message whose last byte picks the method: 0 copies the bytes, 1 calls Crypt.Decrypt
 * and 2 calls TEncoder.Decrypt. Every path writes into one shared 12000-byte buffer, which each
 * call returns and overwrites.
 */
package wL.hY.consts;

import java.util.Arrays;

public class WLMSGSecret {
	private static byte[] dest = new byte[12000];
	public static byte[] WLMSGDecrypt(byte[] source, int len){

		// The method writes source[len], so len must be below source.length; rejected input yields
		// an all-zero buffer.
		if (source == null || len < 1 || len >= source.length || len >= dest.length) {
			Arrays.fill(dest, (byte) 0);
			return dest;
		}
		for (int i = Math.max(len - 10, 0); i < len + 100; i++) {
			if (i < 12000)
				dest[i] = 0; /* 逻辑安全 */
		}
		byte Mode = source[len - 1];
		source[len - 1]=0 ;
		source[len] =0;
		switch (Mode) {
		case 0:

			System.arraycopy(source,0, dest, 0, len - 1);
			break;
		case 1:
			Crypt.Decrypt(source, dest, len - 1);
			break;
		case 2:
			TEncoder.Decrypt(source, dest, len - 1);
			break;
		}
		return dest;
	}
}
