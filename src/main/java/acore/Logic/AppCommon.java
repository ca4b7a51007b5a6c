/*
 * Turns the server's link strings into screens: web links go to the system viewer, and each of the
 * three app prefixes opens the dish, menu or search screen with one query value as an extra.
 * scorllToIndex only moves a list to a row.
 */
package acore.Logic;

import amodule.activity.CaiDanDish;
import amodule.activity.DishDetail;
import amodule.activity.HomeSearch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ListView;

public class AppCommon {

	/**
	 * Opens a link of the server data: "dishInfo.app?code=", "caidan.app?code=", "search.app?s="
	 * or an http url; anything else (e.g. "更多") opens nothing.
	 */
	public static void openUrl(Activity act, String url) {
		if (TextUtils.isEmpty(url)) return;
		// Parsing lets getQueryParameter read "code" or "s"; for example, "dishInfo.app?code=12"
		// puts "12" into DishDetail's "code" extra.
		Uri uri = Uri.parse(url);
		Intent intent = null;
		if (url.startsWith("http")) {
			intent = new Intent(Intent.ACTION_VIEW, uri);
		} else if (url.startsWith("dishInfo.app?")) {
			intent = new Intent(act, DishDetail.class);
			intent.putExtra("code", uri.getQueryParameter("code"));
		} else if (url.startsWith("caidan.app?")) {
			intent = new Intent(act, CaiDanDish.class);
			intent.putExtra("code", uri.getQueryParameter("code"));
		} else if (url.startsWith("search.app?")) {
			intent = new Intent(act, HomeSearch.class);
			intent.putExtra("searchText", uri.getQueryParameter("s"));
		}
		if (intent != null) act.startActivity(intent);
	}

	public static void scorllToIndex(ListView list, int index) {
		list.setSelection(index);
	}
}
