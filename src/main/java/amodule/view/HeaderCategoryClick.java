/*
 * Handles taps on HomeHeaderViewManager's tabData entries. Each tap is logged with the entry's
 * name. The final entry switches the main tab to MainClass, and the others open HomeSearch with
 * the name as searchText.
 */
package amodule.view;

import acore.Logic.SetDataView;

import amodule.activity.HomeSearch;
import amodule.activity.main.Main;
import amodule.activity.main.MainClass;

import android.content.Intent;
import android.view.View;

import third.umeng.XHClick;

/**
 * 点击热门分类：最后一项切换到分类页，其余跳转到 HomeSearch
 */
class HeaderCategoryClick implements SetDataView.ClickFunc {

    final HomeHeaderViewManager headerManager;

    HeaderCategoryClick(HomeHeaderViewManager manager) {
        this.headerManager = manager;
    }

    @Override
    public void click(int index, View v) {
        String keyString = headerManager.tabData.get(index).get("name");
        XHClick.mapStat(headerManager.activity, headerManager.statPage, "热门分类", keyString);
        // Only index size - 1 takes the tab switch: with 8 tabs, index 7 switches tabs and indexes
        // 0 to 6 search.
        if (index == headerManager.tabData.size() - 1)
            Main.instance.setCurrentTabByClass(MainClass.class);
        else {
            Intent intent = new Intent(headerManager.activity, HomeSearch.class);
            intent.putExtra("searchText", keyString);
            headerManager.activity.startActivity(intent);
        }
    }

}
