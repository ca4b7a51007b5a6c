// Stands in for a part of Umeng's analytics SDK (obfuscated package u.aly): the activity lifecycle
// callbacks that the kept file u/aly/ap.java registers. A paused activity ends ap's page record
// (ap.c); the other callbacks have nothing to do.
package u.aly;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class t implements Application.ActivityLifecycleCallbacks {
	private final ap outer;

	t(ap outer) {
		this.outer = outer;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		outer.c(activity);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
