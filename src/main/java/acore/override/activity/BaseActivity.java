package acore.override.activity;

import acore.Logic.load.LoadManager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shipudaquan.R;

public class BaseActivity extends Activity {

	public LoadManager loadManager;
	public int currentPage, everyPage;

	/**
	 * Builds the screen from a_all: the title bar (barLayout, 0 for none) with its title and back
	 * button, the content (contentLayout), the background (colorRes, 0 for none) and the loadManager.
	 */
	public void initActivity(String title, int barLayout, int colorRes, int contentLayout) {
		setContentView(R.layout.a_all);
		LayoutInflater inflater = LayoutInflater.from(this);
		if (barLayout != 0) {
			// With a root given, inflate returns all_title itself, so the lookups below search the
			// whole title bar.
			View bar = inflater.inflate(barLayout, (ViewGroup) findViewById(R.id.all_title));
			((TextView) bar.findViewById(R.id.title)).setText(title);
			// Back finishes a screen; in the tabs MainBaseActivity hands it to Main.
			bar.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}
		ViewGroup content = (ViewGroup) findViewById(R.id.all_content);
		// Content goes into all_content, the same container that LoadManager later adds its views
		// to.
		inflater.inflate(contentLayout, content);
		if (colorRes != 0) {
			findViewById(R.id.activityLayout).setBackgroundColor(getResources().getColor(colorRes));
		}
		// Created after the content, so its no-network and loading views are drawn above the
		// content.
		loadManager = new LoadManager(this, content);
	}
}
