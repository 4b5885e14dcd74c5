/*
 * Holds a single process-wide static int, Reserved, which starts at zero.
 */
package wL.hY.android;

public class GlobalData {

	public static int Reserved = 0;      
}
