package support;

import static org.robolectric.Shadows.shadowOf;

import amodule.activity.main.Main;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TabHost;
import com.bumptech.glide.Glide;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.RecipeServer;

/**
 * What the tests and the launcher share: the stand-in recipe server (one per JVM, set up before the
 * app's StringManager reads its setting), the main looper pump, and the one part of the phone's host
 * that Robolectric lacks: starting a tab's activity from its content intent inside Main.
 */
public final class AppRun {
    private AppRun() {
    }

    private static RecipeServer server;

    /** Starts the stand-in server once and points the app's settings at it. */
    public static synchronized String server() {
        // The property marks the server as started, so it is made once per JVM, across test
        // classes too.
        String api = System.getProperty("shipudaquan.apiUrl");
        if (api == null) {
            server = RecipeServer.start();
            api = server.apiUrl();
            // The proxy settings send the app's plain-HTTP requests, whatever their host, to this
            // server.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            // Set last, once the server is up, as the once-only marker.
            System.setProperty("shipudaquan.apiUrl", api);
        }
        return api;
    }

    /** The stand-in server that server() started (e.g. for its crash-report count). */
    public static RecipeServer recipeServer() {
        // Makes sure the server is started before it is returned.
        server();
        return server;
    }

    /** Runs the main looper until the condition holds, or fails after 15 s. */
    public static void pump(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs what is queued on the main looper, then checks; replies come in on other
            // threads, so it sleeps and goes again.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            // Checked after the condition, so a condition that already holds passes even past the
            // deadline.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the app did not get there within 15 s");
            }
            Thread.sleep(20);
        }
    }

    public static Main main() {
        server();
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    /** Starts the activity of Main's tab with this tag, as the phone would inside Main. */
    @SuppressWarnings("unchecked")
    public static Activity tab(Main main, String tag) throws ClassNotFoundException {
        TabHost.TabSpec spec = shadowOf(main.getTabHost()).getSpecByTag(tag);
        Intent intent = shadowOf(spec).getContentAsIntent();
        // The content intent names the tab's activity class; the activity is built with that
        // intent so its extras reach it.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Installs a share app: the package answers a text ACTION_SEND, as WeChat or QQ would. */
    public static void installShareApp(String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setPackage(packageName).setType("text/plain"), app);
    }

    /** Glide 3 keeps a static singleton: drop it between tests. */
    public static void dropGlide() throws Exception {
        Field f = Glide.class.getDeclaredField("glide");
        f.setAccessible(true);
        // With the static field cleared, the next test's Glide use builds a new instance for its
        // own application.
        f.set(null, null);
    }
}
