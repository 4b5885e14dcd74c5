/*
 * Holds the selections that the broadcast screen and its pickers share, as static fields visible
 * to every caller in the process. Each field has a plain getter and setter. All fields start empty
 * except functionType, which starts as "function1". targetPlace can be set but is not read by this
 * class.
 */
package wL.hY.selection;

/**
 * The choices that broadcast and its pickers share. The function type starts as the mode
 * broadcast opens in.
 */
public class selectInformation {
	private static String carType = "";
	private static String huoType = "";
	private static String carName = "";
	private static String huoName = "";
	private static String cityName = "";
	private static String functionType = "function1";
	private static String targetPlace = "";

	public static String getCarType() {
		return carType;
	}

	public static void setCarType(String value) {
		carType = value;
	}

	public static String getHuoType() {
		return huoType;
	}

	public static void setHuoType(String value) {
		huoType = value;
	}

	public static String getCarName() {
		return carName;
	}

	public static void setCarName(String value) {
		carName = value;
	}

	public static String getHuoName() {
		return huoName;
	}

	public static void setHuoName(String value) {
		huoName = value;
	}

	public static String getCityName() {
		return cityName;
	}

	public static void setCityName(String value) {
		cityName = value;
	}

	public static String getFunctionType() {
		return functionType;
	}

	public static void setFunctionType(String value) {
		functionType = value;
	}

	public static void setTargetPlace(String value) {
		targetPlace = value;
	}
}
