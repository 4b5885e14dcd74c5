/*
 * Holds a second set of the same freight query fields, again as static strings starting empty,
 * kept apart from TidInformation's values.
 */
package wL.hY.consts;

public class TidInformation2
{
	public static String sourcePlace = "";
	public static String targetPlace = "";	
	public static String carLength = "";
	public static String carItem = "";
	public static String carNum = "";
	public static String huoItem = "";
	public static String huoNum = "";
	public static String huoUnit = "";
	public static String exten = "";
}
