/*
 * Lists the user's saved dishes or browsing history from a UserFavHistorySqlite table, picked by
 * the "isFav" extra (default true). onResume rebuilds the rows from the database each time the
 * screen returns. A single native ad, once loaded, stays at index 0 of dataList, and onAdShow
 * reports its exposure one time. The empty view's button switches Main to the home tab and closes
 * this screen.
 */
package amodule.activity;

import acore.override.activity.BaseActivity;

import amodule.activity.main.Main;
import amodule.activity.main.MainHomePageNew;
import amodule.db.UserFavHistorySqlite;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADDataRef;
import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import third.ad.tools.AdConfigTools;
import third.ad.tools.GdtAdTools;

/**
 * 我的收藏(extra "isFav" 为 true)或浏览记录
 */
public class UserFavor extends BaseActivity {
    /**
     * When nativeAd is set, index 0 holds the ad row and every later index holds a database row;
     * otherwise every row comes from the database.
     */
    ArrayList<Map<String, String>> dataList = new ArrayList<>();
    UserFavHistorySqlite sqlite;
    UserFavorAdapter adapter;
    /**
     * Set only when an ad came while the list already had rows; onResume keeps row 0 exactly when
     * this is non-null.
     */
    NativeADDataRef nativeAd;
    boolean isFav;
    String statId = "ADa_other";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFav = getIntent().getBooleanExtra("isFav", true);
        initActivity(isFav ? "我的收藏" : "浏览记录", R.layout.bar_title, 0, R.layout.a_user_dish);
        // Table and version are chosen together by isFav, so the list always reads the table that
        // matches the title.
        sqlite = isFav ? new UserFavHistorySqlite(this, UserFavHistorySqlite.FAV_TABLE, UserFavHistorySqlite.FAV_VERSION)
                : new UserFavHistorySqlite(this, UserFavHistorySqlite.HISTORY_TABLE, UserFavHistorySqlite.HISTORY_VERSION);
        ListView listView = (ListView) findViewById(R.id.user_dish_list);
        adapter = new UserFavorAdapter(this, listView, dataList, R.layout.a_user_fav_his_item,
                new String[]{"dishImg", "dishName", "dishFav"},
                new int[]{R.id.user_dish_item_img, R.id.user_dish_item_name, R.id.user_dish_item_fav});
        listView.setAdapter(adapter);
        // Shown by the list whenever it has no rows, also after the last one is deleted.
        listView.setEmptyView(findViewById(R.id.user_fav_nodata));
        ((TextView) findViewById(R.id.user_dish_nodata_tv)).setText(isFav ? "还没有收藏菜谱哦" : "还没有浏览记录哦");
        findViewById(R.id.user_dish_golook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on Main.instance, which Main sets in its onCreate, to switch tabs before
                // this screen closes.
                Main.instance.setCurrentTabByClass(MainHomePageNew.class);
                finish();
            }
        });
        // The same key gates the ad and names its position id in the online config.
        loadAd(isFav ? "userFavDish" : "userHistoryDish");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return: a dish opened from here may have changed its row. The ad row,
        // when there is one, stays first.
        dataList.subList(nativeAd == null ? 0 : 1, dataList.size()).clear();
        dataList.addAll(sqlite.getDataInDB(1, Integer.MAX_VALUE));
        adapter.notifyDataSetChanged();
    }

    /** 一条信息流广告，放在列表最前面 */
    private void loadAd(String adKey) {
        // With ads off for this key, nativeAd stays null and onResume clears from index 0.
        if (!AdConfigTools.getInstance().isShowAd(this, adKey)) return;
        // Asks for one ad only.
        GdtAdTools.newInstance().loadNativeAD(this, AdConfigTools.getInstance().getAdIdData(this, adKey), 1,
                new GdtAdTools.GdtNativeCallback() {
                    @Override
                    public void onNativeLoad(List<NativeADDataRef> list) {
                        // An ad that arrives while the list is empty is dropped, so the empty view
                        // is never hidden by an ad row alone.
                        if (list.size() > 0 && dataList.size() > 0) {
                            nativeAd = list.get(0);
                            Map<String, String> adMap = new HashMap<>();
                            // "2" marks the row as an ad; dishImg and dishName reuse the adapter's
                            // own bindings, so the ad shows as a dish-like row.
                            adMap.put("isAd", "2");
                            adMap.put("dishImg", nativeAd.getImgUrl());
                            adMap.put("dishName", nativeAd.getTitle());
                            // Inserted at index 0, the row onResume keeps.
                            dataList.add(0, adMap);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
                    }

                    @Override
                    public void onNativeFail(NativeADDataRef nativeADDataRef, String s) {
                    }
                });
    }

    /** 广告展示，只上报一次 */
    void onAdShow(Map<String, String> map, View view) {
        // The flag lives in the row map, which survives onResume, so repeated getView calls report
        // the exposure only once for this screen.
        if (nativeAd != null && !"true".equals(map.get("isShow"))) {
            map.put("isShow", "true");
            nativeAd.onExposured(view);
        }
    }
}
