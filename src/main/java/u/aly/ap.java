/*
 * Times how long a page stays open and queues the result for sending. The constructor registers a
 * t callback on the Application and stamps a start time under the page name. c(...) turns that
 * stamp into a duration record in the static d, and static b(Context) sends d as AUTOPAGE through
 * w and then resets it.
 */
package u.aly;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ap {

    /**
     * Static, so every instance shares it; the constructor records a start only while it is still
     * null.
     */
    public static String a = null;

    /**
     * Start times in milliseconds keyed by page name, guarded by this map's own monitor.
     */
    private final Map<String, Long> c = new HashMap<String, Long>();
    /**
     * Pending page record; replaced wholesale, so it is guarded by ap.class, not by its own
     * monitor.
     */
    private static JSONObject d = new JSONObject();
    private Application e = null;

    Application.ActivityLifecycleCallbacks b = new t(this);

    public ap(Activity activity) {
        // With a null activity e stays null, so a() later skips unregistering.
        if (activity == null) {
            return;
        }

        e = activity.getApplication();
        a(activity);
    }

    private void a(Activity activity) {
        e.registerActivityLifecycleCallbacks(b);
        if (a == null) {
            b(activity);
        }
    }

    public void a() {
        if (e != null) {
            e.unregisterActivityLifecycleCallbacks(b);
        }
    }

    public void a(Context context) {
        c(null);
        a();
    }

    public static void b(Context context) {
        try {
            synchronized (ap.class) {
                // An empty d means nothing is pending; clearing d after the send keeps the same
                // record from going out twice.
                if (d.length() > 0) {
                    w.a(context).a(bd.a(), d, w.a_2.AUTOPAGE);
                    d = new JSONObject();
                }
            }
        } catch (Throwable throwable) {
        }
    }

    private void b(Activity activity) {
        a = activity.getPackageName() + "." + activity.getLocalClassName();

        synchronized (c) {
            long start = System.currentTimeMillis();
            c.put(a, start);
        }
    }

    final void c(Activity activity) {

        try {
            long duration = 0;
            synchronized (c) {
                if (c.containsKey(a)) {
                    // The duration is taken from the stored start, for example 4500 − 1000 = 3500
                    // ms, or 0 when no start exists; replacing d overwrites any unsent record.
                    duration = System.currentTimeMillis() - c.get(a);
                    c.remove(a);
                }
            }

            synchronized (ap.class) {
                try {
                    d = new JSONObject();
                    d.put("page_name", a);
                    d.put("duration", duration);
                } catch (Throwable throwable) {
                }
            }

        } catch (Throwable throwable) {
        }
    }
}
