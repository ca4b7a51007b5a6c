package xh.tool;

import android.content.Context;

/**
 * 按名称取应用的资源id
 */
public class WvGetResource {

	/**
	 * @param type 资源类型，如"layout"、"id"、"style"
	 * @param name 资源名
	 * @return 资源id，没有时为0
	 */
	public static int getIdByName(Context context, String type, String name) {
		// Looks up only in this app's package; a name that is not found gives 0.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
