/*
 * Loads one dish by its code extra and lays it out as a ListView: a header view, then step rows,
 * one remark row, then recommendation rows, each tagged with a dataStyle for the adapter. After
 * the data arrives it also writes a history entry, and it fills an ad slot into the list once the
 * ad loads. The static name and address are rewritten on every resume, so whichever dish screen is
 * in front decides what gets shared.
 */
package amodule.activity;

import acore.override.activity.BaseActivity;
import acore.tools.FavorManager;
import acore.tools.StringManager;
import acore.tools.Tools;

import amodule.adapter.AdapterDishDetail;
import amodule.db.UserFavHistoryData;
import amodule.db.UserFavHistorySqlite;
import amodule.tools.DishListAdControl;
import amodule.tools.ListAdControl;
import amodule.view.DishDeailHead;

import android.os.Bundle;
import android.widget.ListView;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import plug.basic.InternetCallback;
import plug.basic.ReqInternet;

import third.ad.tools.GdtAdTools;

/**
 * 菜谱详情：头部(图片、用料)、步骤、小贴士与分享、相关推荐
 */
public class DishDetail extends BaseActivity {
    /** 分享用的菜名和地址 */
    public static String dishName = "";
    public static String dishUrl = "";

    private String code;
    private Map<String, String> dishMap;
    private ListView listView;
    private AdapterDishDetail adapter;
    private ArrayList<Map<String, String>> items = new ArrayList<>();
    private DishListAdControl adControl;
    private UserFavHistorySqlite favSqlite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity("菜谱详情", R.layout.bar_title, 0, R.layout.a_dish_detail);
        code = getIntent().getStringExtra("code");
        listView = (ListView) findViewById(R.id.a_dish_detail_listview);
        // One connection to the favourites table serves both the header's toggle and its initial
        // favourite state.
        favSqlite = new UserFavHistorySqlite(this, UserFavHistorySqlite.FAV_TABLE, UserFavHistorySqlite.FAV_VERSION);
        loadManager.showProgressBar();
        ReqInternet.in().doPost(StringManager.dishInfoUrl, "code=" + code, new InternetCallback(this) {
            @Override
            public void loaded(int flag, String url, Object data) {
                loadManager.hideProgressBar();
                if (flag >= 50) {
                    // Only the first map of the reply is used; a flag of 50 or more marks success,
                    // as in LoadManager.
                    showDish(StringManager.getListMapByJson(data).get(0));
                } else {
                    // On failure, the toast shows whatever the callback passed as data.
                    Tools.showToast(DishDetail.this, String.valueOf(data));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FavorManager.getInstance().setStictis(this);
        // 回到前台时，分享的又是本页的菜谱
        if (dishMap != null) setShareDish();
    }

    /** 分享用本页的菜名和地址 */
    private void setShareDish() {
        dishName = dishMap.get("name");
        // The share address is the info endpoint with the code as its query, for example
        // dishInfoUrl + "?code=12".
        dishUrl = StringManager.dishInfoUrl + "?code=" + code;
    }

    private void showDish(Map<String, String> map) {
        dishMap = map;
        setShareDish();

        DishDeailHead dishHead = new DishDeailHead(this, new DishDeailHead.OnDishDetailListener() {
            @Override
            public void onFave() {
                UserFavHistoryData data = getDishData();
                data.setDsIsFav(true);
                // Favouriting inserts a row marked as a favourite; unfavouriting deletes the rows
                // with this code.
                favSqlite.insert(data);
            }

            @Override
            public void unFave() {
                favSqlite.deleteByCode(code);
            }
        });
        // The header is added before setAdapter below, an order that ListView requires on older
        // Android versions.
        listView.addHeaderView(dishHead.getHeadView());
        dishHead.setData(map, favSqlite.getDataByCode(code).getDsIsFav());

        for (Map<String, String> make : StringManager.getListMapByJson(map.get("makes"))) {
            make.put("dataStyle", AdapterDishDetail.TYPE_STEP);
            items.add(make);
        }
        Map<String, String> other = new HashMap<>();
        other.put("dataStyle", AdapterDishDetail.TYPE_OTHER);
        other.put("remark", map.get("remark"));
        items.add(other);
        // The ad goes first among the recommendations.
        int adPosition = items.size();
        for (Map<String, String> recommend : StringManager.getListMapByJson(map.get("recommend"))) {
            recommend.put("dataStyle", AdapterDishDetail.TYPE_RECOMMEND);
            items.add(recommend);
        }
        adapter = new AdapterDishDetail(listView, this, items);
        listView.setAdapter(adapter);

        adControl = new DishListAdControl(new int[]{adPosition}, 1);
        adapter.setADContorl(adControl);
        adControl.setAdLoadCallBack(new ListAdControl.AdLoadCallBack() {
            @Override
            public void loadSucess() {
                // Once the ad arrives, it is merged into items and the list is redrawn.
                adControl.getAdvertAndDishData(items, false);
                adapter.notifyDataSetChanged();
            }
        });
        adControl.loadAd(this, "dishDetailID", GdtAdTools.timeListAdId);

        // 浏览记录：每次浏览一条，旧的同一菜谱记录先删掉
        UserFavHistorySqlite historySqlite = new UserFavHistorySqlite(this, UserFavHistorySqlite.HISTORY_TABLE, UserFavHistorySqlite.HISTORY_VERSION);
        // Deleting first keeps a single history row per dish, so a revisit does not add a second
        // one.
        historySqlite.deleteByCode(code);
        historySqlite.insert(getDishData());
    }

    private UserFavHistoryData getDishData() {
        UserFavHistoryData data = new UserFavHistoryData();
        // Reads dishMap, so this is only valid after showDish has stored it.
        data.setDsCode(code);
        data.setDsName(dishMap.get("name"));
        data.setDsImg(dishMap.get("img"));
        return data;
    }
}
