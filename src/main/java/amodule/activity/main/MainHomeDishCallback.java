/*
 * Handles the home dish list response. On a successful flag it reveals the header's dish section
 * and reformats each entry's count. It then appends the entries to the home page's dishList, lets
 * HomeAdControl merge ads into that list, and refreshes the adapter.
 */
package amodule.activity.main;

import acore.tools.StringManager;

import amodule.view.HomeAdControl;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.InternetCallback;

class MainHomeDishCallback extends InternetCallback {
    final MainHomePageNew homePage;

    MainHomeDishCallback(MainHomePageNew homePage, Context context) {
        super(context);
        this.homePage = homePage;
    }

    @Override
    public void loaded(int flag, String url, Object object) {
        // Only flags of 50 or above are handled; lower flags leave the list and the header
        // untouched.
        if (flag >= 50) {
            if (homePage.headerManager != null) {
                homePage.headerManager.showCaidanLinear();
            }

            ArrayList<Map<String, String>> list = StringManager.getListMapByJson(object);
            int sizeList = list.size();
            Log.i("HomeDish", "数据：：" + sizeList);
            for (int i = 0; i < sizeList; i++) {
                Map<String, String> map = list.get(i);
                String dishCount = map.get("num");
                // A num of "12" becomes "#12道菜谱#" before the map is added to dishList.
                String strCount = "#" + dishCount + "道菜谱#";
                map.put("num", strCount);
                homePage.dishList.add(list.get(i));
            }

            homePage.dishList = HomeAdControl.getInstance().getAdvertAndDishData(homePage.dishList);
            homePage.adapter.notifyDataSetChanged();
        }
    }
}
