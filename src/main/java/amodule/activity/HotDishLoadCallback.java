/*
 * Handles one page of hot dish results. It parses the JSON into row maps, rewrites the browse and
 * collection counts into display text, appends the rows and merges ads in through the ad control.
 * After that it hides the progress bar and updates paging through the load manager, using the row
 * count of the first response as the page size.
 */
package amodule.activity;

import acore.tools.StringManager;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.InternetCallback;

class HotDishLoadCallback extends InternetCallback {

    private final HotDish hotDish;

    HotDishLoadCallback(HotDish hotDish, Context context) {
        super(context);
        this.hotDish = hotDish;
    }

    @Override
    public void loaded(int resultType, final String url, Object objects) {
        int rows = 0;
        // Result types of 50 and above count as success. Any other result leaves rows at 0, so
        // only the progress bar and paging state change.
        if (resultType >= 50) {
            final ArrayList<Map<String, String>> listMap = StringManager.getListMapByJson(objects);
            rows = listMap.size();
            for (int i = 0; i < rows; i++) {
                Map<String, String> map = listMap.get(i);
                if (map.containsKey("browse") && !TextUtils.isEmpty(map.get("browse"))) {
                    // The formatted count gets a suffix, and browseImg copies that same suffixed
                    // text, so both keys end up holding the same value.
                    map.put("browse", hotDish.formatCount(map.get("browse")) + "浏览");
                    map.put("browseImg",map.get("browse"));
                }
                if (map.containsKey("collection") && !TextUtils.isEmpty(map.get("collection"))) {
                    map.put("collection", hotDish.formatCount(map.get("collection")) + "收藏");
                    map.put("collectionImg",map.get("collection"));
                }
                hotDish.dishList.add(map);
            }
            // The list returned by the ad control replaces dishList after each page is appended,
            // so the ads are merged again over the whole list.
            hotDish.dishList = hotDish.adControl.getAdvertAndDishData(hotDish.dishList,false);
            hotDish.adapter.notifyDataSetChanged();
        }
        hotDish.loadManager.hideProgressBar();
        // The page size is set only once. If the first call fails, rows is 0 and pageSize stays 0,
        // so the next call sets it again.
        if (hotDish.pageSize == 0) {
            hotDish.pageSize = rows;
        }
        // A page shorter than that first page is the last one; an empty list is flagged so the
        // more button state matches.
        hotDish.pageIndex = hotDish.loadManager.changeMoreBtn(resultType, hotDish.pageSize, rows, hotDish.pageIndex, hotDish.dishList.size() == 0);
    }
}
