/*
 * Opens the search screen from the category page, after recording a search click under the
 * activity's adTag.
 */
package amodule.activity.main;

import amodule.activity.HomeSearch;

import android.content.Intent;
import android.view.View;

import third.umeng.XHClick;

class MainClassSearchClickListener implements View.OnClickListener {
    final MainClass activity;

    MainClassSearchClickListener(MainClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        XHClick.mapStat(activity, activity.adTag, "搜索", "");
        Intent intent = new Intent(activity, HomeSearch.class);
        activity.startActivity(intent);
    }
}
