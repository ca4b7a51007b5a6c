/*
 * Abstract holder of string key constants for ad sources and banner display.
 */
package third.ad;

public abstract class AdParent {

	public static final String IS_BAIDU = "isBaidu";
	public static final String IS_GDT = "isGdt";
	public static final String IS_JD = "isJD";
	public static final String IS_BANNER = "isBanner";
	public static final String GDT = "gdt";//广点通
}
