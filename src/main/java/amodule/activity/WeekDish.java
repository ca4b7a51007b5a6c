/*
 * Shows a paged list of soup dishes from url, with ads from WeekListAdControl merged in by
 * getAdvertAndDishData. onClick is the load-more action. It raises currentPage and posts params +
 * "page=N". When the reply flag is 50 or more, it appends the parsed rows, merges ads again and
 * refreshes. Then loadManager sets the more button and currentPage from the result. Taps on plain
 * dish rows open DishDetail with the row's "code", and every other row goes to the ad control.
 */
package amodule.activity;

import acore.override.activity.BaseActivity;
import acore.override.adapter.AdapterSimple;
import acore.tools.StringManager;

import amodule.tools.ListAdControl;
import amodule.tools.WeekListAdControl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.InternetCallback;
import plug.basic.ReqInternet;

import third.ad.tools.GdtAdTools;

/**
 * 最热煲汤食谱：本周菜谱列表，分页加载；CaiDanDish换成一个菜单的菜谱
 */
public class WeekDish extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ArrayList<Map<String, String>> dishList = new ArrayList<>();
    private AdapterSimple adapter;
    /**
     * params goes directly in front of "page=", so with the default "" the second page posts
     * "page=2".
     */
    String title = "最热煲汤食谱", adKey = "weekID", url = StringManager.weekDishUrl, params = "";
    /**
     * Built with the activity, so the adapter's getView and the ad callback set up in onCreate can
     * both reach it.
     */
    ListAdControl adControl = new WeekListAdControl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(title, R.layout.bar_title, 0, R.layout.a_week_dish);
        ListView listView = (ListView) findViewById(R.id.listview);
        // The eight keys bind in order to the eight view ids; "isAd" fills item_ad.
        adapter = new AdapterSimple(listView, dishList, R.layout.dish_item,
                new String[]{"name", "info", "img", "favorites", "favorImg", "all_click", "clickImg", "isAd"},
                new int[]{R.id.item_name, R.id.item_info, R.id.item_img, R.id.item_favor, R.id.item_favor_img,
                        R.id.item_look, R.id.item_look_img, R.id.item_ad}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Each row the list builds, dish or ad, goes to onAdShow with its view.
                adControl.onAdShow(dishList.get(position), view);
                return view;
            }
        };
        listView.setOnItemClickListener(this);
        adControl.setAdLoadCallBack(new ListAdControl.AdLoadCallBack() {
            @Override
            public void loadSucess() {
                // Ads that arrive after pages have loaded are merged into the rows already in
                // dishList.
                adControl.getAdvertAndDishData(dishList, false);
                adapter.notifyDataSetChanged();
            }
        });
        adControl.loadAd(this, adKey, GdtAdTools.timeListAdId);
        loadManager.showProgressBar();
        // This activity is passed for both listener slots, so its onClick does the page loading.
        loadManager.setLoading(listView, adapter, true, this, this);
    }

    /** 加载下一页 */
    @Override
    public void onClick(View v) {
        // The request and changeMoreBtn both use the raised page number.
        currentPage++;
        loadManager.changeMoreBtn(50, -1, -1, currentPage, dishList.isEmpty());
        ReqInternet.in().doPost(url, params + "page=" + currentPage, new InternetCallback(this) {
            @Override
            public void loaded(int flag, String url, Object data) {
                int count = 0;
                // Only a flag of 50 or more counts as data; otherwise count stays 0 and no rows
                // are added.
                if (flag >= 50) {
                    ArrayList<Map<String, String>> list = StringManager.getListMapByJson(data);
                    count = list.size();
                    dishList.addAll(list);
                    // Called on the whole list after every append.
                    adControl.getAdvertAndDishData(dishList, false);
                    adapter.notifyDataSetChanged();
                }
                loadManager.hideProgressBar();
                // everyPage takes the row count of the first reply that brought at least one row,
                // e.g. 20, and later pages leave it unchanged.
                if (everyPage == 0) everyPage = count;
                // currentPage is overwritten with changeMoreBtn's return value, so loadManager
                // decides the page number the next load starts from.
                currentPage = loadManager.changeMoreBtn(flag, everyPage, count, currentPage, dishList.isEmpty());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond dishList.size() get no action.
        if (position < dishList.size()) {
            Map<String, String> dish = dishList.get(position);
            // A row with neither "index" nor "isAd" counts as a dish; a row with either key goes
            // to onAdClick.
            if (TextUtils.isEmpty(dish.get("index")) && TextUtils.isEmpty(dish.get("isAd"))) {
                Intent intent = new Intent(this, DishDetail.class);
                intent.putExtra("code", dish.get("code"));
                startActivity(intent);
            } else {
                adControl.onAdClick(dish, view);
            }
        }
    }
}
