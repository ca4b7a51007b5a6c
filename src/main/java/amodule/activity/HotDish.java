/*
 * Shows a grid of hot dishes that loads page by page from StringManager.hotDishUrl, with ads from
 * a HotListAdControl mixed in. onCreate binds the adapter to dishList and starts the ad load. It
 * then hands the grid and one more-click listener to loadManager. loadPage raises pageIndex before
 * it posts, and sends the reply to a HotDishLoadCallback built with this activity. The fields stay
 * package-private, and the helper classes are given this activity.
 */
package amodule.activity;

import acore.override.activity.BaseActivity;
import acore.tools.StringManager;

import amodule.tools.HotListAdControl;
import amodule.tools.ListAdControl;
import amodule.view.DishDeailHead;

import android.os.Bundle;
import android.widget.GridView;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.ReqInternet;

import third.ad.tools.GdtAdTools;

/**
 * 热门排行榜
 */
public class HotDish extends BaseActivity {
    /**
     * Rows the adapter binds; their keys are the from-array in onCreate, where "isAd" fills the ad
     * marker view.
     */
    ArrayList<Map<String, String>> dishList = new ArrayList<>();
    HotDishAdapter adapter;
    ListAdControl adControl;
    /**
     * Stays 0 until the first loadPage, which raises it before the request, so the first post
     * sends "page=1".
     */
    int pageIndex = 0;
    int pageSize = 0;
    String adId = "ADa_hot_dish";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity("热门排行榜", R.layout.bar_title, 0, R.layout.a_hot_dish);
        GridView gridView = (GridView) findViewById(R.id.gridview);
        // The seven keys map in order onto the seven view ids, so "img" goes to dish_img and
        // "isAd" to item_ad; both arrays must stay the same length and order.
        adapter = new HotDishAdapter(this, gridView, dishList, R.layout.item_hot_gridview,
                new String[]{"img", "name", "browse", "browseImg", "collection", "collectionImg", "isAd"},
                new int[]{R.id.dish_img, R.id.info_title, R.id.info_browse, R.id.item_look_img, R.id.info_content,
                        R.id.item_favor_img, R.id.item_ad});
        adControl = new HotListAdControl();
        adControl.setAdLoadCallBack(new HotDishAdLoadCallback(this));
        // "hotID" is the ad key, and timeListAdId is passed as the default position id.
        adControl.loadAd(this, "hotID", GdtAdTools.timeListAdId);
        loadManager.showProgressBar();
        HotDishMoreClickListener moreClick = new HotDishMoreClickListener(this);
        // The same listener object is passed for both listener slots.
        loadManager.setLoading(gridView, adapter, true, moreClick, moreClick);
    }

    void loadPage() {
        pageIndex++;
        // Called with 50 and -1 counts before the request, the same call WeekDish.onClick makes
        // before loading a page.
        loadManager.changeMoreBtn(50, -1, -1, pageIndex, dishList.isEmpty());
        ReqInternet.in().doPost(StringManager.hotDishUrl, "page=" + pageIndex, new HotDishLoadCallback(this, this));
    }

    //格式化数字
    String formatCount(String s) {
        // Delegates so this grid and the dish detail head show counts in one format.
        return DishDeailHead.formatCount(s);
    }
}
