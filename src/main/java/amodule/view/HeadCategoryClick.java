/*
 * Handles taps on the hot-category grid held by HomeHeadManager. Each tap is logged through
 * XHClick with the category name. The last entry then switches the main tab to MainClass, and
 * every other entry opens HomeSearch with that name as searchText.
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
 * 热门分类－点击监听，最后一项切换到分类页，其余跳转到HomeSearch
 */
class HeadCategoryClick implements SetDataView.ClickFunc {

    final HomeHeadManager headManager;

    HeadCategoryClick(HomeHeadManager manager) {
        this.headManager = manager;
    }

    @Override
    public void click(int position, View view) {
        String keyString = headManager.hotClassData.get(position).get("name");
        XHClick.mapStat(headManager.activity, headManager.statPage, "热门分类", keyString);
        // Position is compared with the list size at click time, so with 5 entries only position 4
        // switches tabs, and positions 0 to 3 start a search.
        if (position == (headManager.hotClassData.size() - 1))
            Main.instance.setCurrentTabByClass(MainClass.class);
        else {
            Intent intent = new Intent(headManager.activity, HomeSearch.class);
            intent.putExtra("searchText", keyString);
            headManager.activity.startActivity(intent);
        }
    }

}
