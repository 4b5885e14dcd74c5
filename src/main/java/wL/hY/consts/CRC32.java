package wL.hY.consts;

/**
 * The table of the standard reflected CRC-32 (polynomial 0xEDB88320), one entry per byte value.
 */
public class CRC32 {
	public static final int[] crcTable = new int[256];

	static {
		for (int n = 0; n < 256; n++) {
			int c = n;
			for (int k = 0; k < 8; k++)
				c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
			crcTable[n] = c;
		}
	}
}
