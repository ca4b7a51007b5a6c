// Stands in for a part of Umeng's analytics SDK (obfuscated package u.aly): the event store that
// the kept file u/aly/ap.java hands a page record to. The SDK queues it for Umeng's server; this
// stand-in writes it to the log (tag "MobclickAgent", like the MobclickAgent stand-in).
package u.aly;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class w {
	private static final w instance = new w();

	public static w a(Context context) {
		return instance;
	}

	public void a(String session, JSONObject record, a_2 kind) {
		Log.i("MobclickAgent", kind + " " + session + " " + record);
	}

	public enum a_2 {
		AUTOPAGE
	}
}
