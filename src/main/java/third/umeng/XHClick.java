package third.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟统计
 */
public class XHClick {
	/**
	 * 统计一次事件
	 * @param eventId 事件id
	 * @param twoLevel 二级，作为参数名
	 * @param threeLevel 三级，作为twoLevel的值
	 */
	public static void mapStat(Context context, String eventId, String twoLevel, String threeLevel) {
		HashMap<String, String> map = new HashMap<>();
		// Sends one parameter. For example, ("home", "banner") sends {home=banner}.
		map.put(twoLevel, threeLevel);
		MobclickAgent.onEvent(context, eventId, map);
	}
}
