/*
 * Shows the default search panel of hot and recent searches, and clears stored history. show makes
 * the panel visible, empties both tables and lists, reloads up to 10 entries of each from Config,
 * then posts message 0 to the SearchDefaultHandler built in initData, which receives this manager.
 * The constructor calls initData, so the lists and the handler exist before show uses them.
 */
package amodule.view;

import amodule.activity.HomeSearch;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TableLayout;

import com.shipudaquan.R;

import config.Config;

import java.util.ArrayList;
import java.util.Map;

import third.umeng.XHClick;

public class SearchDefaultManager implements View.OnClickListener {

    ArrayList<Map<String, String>> hotData;
    ArrayList<Map<String, String>> historyData;
    Activity activity;

    SearchNoDataManager.OnSearchListener listener;

    TableLayout hotTable;
    TableLayout historyTable;
    private Handler handler;

    public SearchDefaultManager(Activity activity, @NonNull SearchNoDataManager.OnSearchListener listener) {
        this.activity = activity;
        this.listener = listener;
        hotTable = (TableLayout) activity.findViewById(R.id.a_search_default_hotsearch);
        historyTable = (TableLayout) activity.findViewById(R.id.a_search_default_histrory);
        activity.findViewById(R.id.a_search_default_history_clear).setOnClickListener(this);
        initData();
    }

    public boolean isShow() {
        return activity.findViewById(R.id.a_search_default).getVisibility() == View.VISIBLE;
    }

    /**
     * 显示热门搜索和历史搜索
     */
    public void show() {
        activity.findViewById(R.id.a_search_default).setVisibility(View.VISIBLE);
        hotTable.removeAllViews();
        historyTable.removeAllViews();
        hotData.clear();
        historyData.clear();
        hotData.addAll(Config.getConfig().getSeachData(activity, 10));
        historyData.addAll(Config.getConfig().getSeachHistoryData(activity, 10));
        // The message is queued, so its handling runs on a later pass of the handler's looper,
        // after show returns.
        handler.sendEmptyMessage(0);
    }

    public void hind() {
        activity.findViewById(R.id.a_search_default).setVisibility(View.GONE);
    }

    private void initData() {
        hotData = new ArrayList<>();
        historyData = new ArrayList<>();
        handler = new SearchDefaultHandler(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a_search_default_history_clear:
                XHClick.mapStat(activity, HomeSearch.searchAdId, "清空搜索", "");
                Config.getConfig().clearSeachHistoryData(activity);
                // Only the stored history and the section's visibility change; historyData and the
                // table keep their rows until the next show.
                activity.findViewById(R.id.a_search_default_history).setVisibility(View.GONE);
                break;
        }
    }
}
