/*
 * Shows the no-results panel and its table. show clears the table, then posts message 0 to
 * SearchNoDataHandler when data already holds entries, or otherwise starts
 * SearchNoDataLoadRunnable on a new thread. Because data starts empty, the first show takes the
 * thread path.
 */
package amodule.view;

import acore.override.adapter.AdapterSimple;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TableLayout;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

public class SearchNoDataManager {

    ArrayList<Map<String, String>> data;
    AdapterSimple adapter;

    Activity activity;
    TableLayout table;
    Handler handler; // 数据加载完后，显示搜索内容的Handler
    OnSearchListener listener;


    public SearchNoDataManager(Activity activity, @NonNull OnSearchListener listener) {
        this.activity = activity;
        this.listener = listener;
        table = (TableLayout) activity.findViewById(R.id.a_search_nodata_tablayout);
        init();
    }

    public void show() {
        activity.findViewById(R.id.a_search_nodata).setVisibility(View.VISIBLE);
        table.removeAllViews();
        // Data filled by an earlier load is reused here, so a later show starts no new thread.
        if (data != null && data.size() >= 1) {
            handler.sendEmptyMessage(0);
        } else {
            new Thread(new SearchNoDataLoadRunnable(this)).start();
        }
    }

    /*
     * 初始化
     */
    private void init() {
        data = new ArrayList<>();
        handler = new SearchNoDataHandler(this);
    }

    public void hind() {
        activity.findViewById(R.id.a_search_nodata).setVisibility(View.GONE);
    }

    public interface OnSearchListener {
        void onSearch(String data);
    }

}
