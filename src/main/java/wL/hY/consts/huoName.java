/*
 * Holds a second group of label texts as static strings that any code can reassign for all
 * readers.
 */
package wL.hY.consts;

public class huoName
{
 public static String target = " 郑州 ";
 public static String sourceplace = "起始城市";
 public static String targetplace = "到达城市";
 public static String informaion = "";	
 public static String carName = "   车   ";
 public static String huoname = " 货 ";
}
