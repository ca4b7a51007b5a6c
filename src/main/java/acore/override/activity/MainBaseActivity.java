package acore.override.activity;

import amodule.activity.main.Main;

/**
 * Base of the tabs inside Main: back goes to Main's press-twice-to-exit.
 */
public class MainBaseActivity extends BaseActivity {

	@Override
	public void onBackPressed() {
		// Main.instance must be set before any tab handles back.
		Main.instance.onBackPressed();
	}
}
