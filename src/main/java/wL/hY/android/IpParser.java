package wL.hY.android;

public class IpParser {
	/**
	 * Whether the text is an http or https address.
	 */
	public static boolean IsHttpH(String text) {
		if (text == null)
			return false;
		String t = text.trim().toLowerCase();
		return t.startsWith("http://") || t.startsWith("https://");
	}
}
