/*
 * One page of the TimeDish activity, listing dishes for the timeType passed in its arguments and
 * loading them lazily. The list is set up only once the view exists and the page is visible to the
 * user; these can happen in either order, so onCreateView and setUserVisibleHint both go through
 * loadIfReady. The fragment borrows the activity's loadManager, and requestPage posts timeType and
 * page number to the time-dish URL, with TimePageLoadCallback handling the reply.
 */
package amodule.view;

import acore.Logic.load.LoadManager;
import acore.override.adapter.AdapterSimple;
import acore.tools.StringManager;
import acore.widget.DownRefreshList;

import amodule.activity.TimeDish;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import plug.basic.ReqInternet;
import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

public class TimePageFragment extends Fragment {

    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    protected boolean userVisible;
    int pageSize;
    AdapterSimple adapter;
    DownRefreshList listView;
    ArrayList<Map<String, String>> dataList = new ArrayList<>();
    LoadManager loadManager = null;
    int currentPage = 0;
    private int timeType;
    private boolean listInitialized = false;
    private View rootView;
    private TimeDish dishActivity;
    protected boolean viewCreated = false;

    /**
     * Storing timeType in the argument bundle lets onCreate read it again when the fragment is
     * recreated.
     */
    public static TimePageFragment newInstance(int timeType) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, timeType);
        TimePageFragment fragment = new TimePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeType = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException when the host is not a TimeDish.
        dishActivity = (TimeDish) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.a_time_fragment, container, false);
        listView = (DownRefreshList) rootView.findViewById(R.id.refresh_listView);
        loadManager = dishActivity.loadManager;
        // A new view needs a fresh adapter and load setup, so the flag is reset here.
        listInitialized = false;
        viewCreated = true;
        loadIfReady();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onHidden();
        }

    }

    /**
     * 可见时懒加载
     */
    protected void onVisible() {
        loadIfReady();
        // Null until onCreateView has run, since setUserVisibleHint can arrive first.
        if (loadManager != null) {
            // The progress bar stays up only while this page has no rows yet.
            if (dataList.size() == 0) {
                loadManager.showProgressBar();
            } else {
                loadManager.hideProgressBar();
            }
        }
    }

    protected void onHidden() {
    }

    protected void loadIfReady() {
        if (viewCreated && userVisible && !listInitialized) {
            initList();
        }
    }

    private void initList() {
        adapter = new AdapterSimple(listView, dataList, R.layout.a_home_good_dish_item, new String[]{"name", "info", "img"},
                new int[]{R.id.a_home_good_dish_item_name, R.id.a_home_good_dish_item_info, R.id.a_home_good_dish_item_img});
        if (!listInitialized) {
            loadManager.showProgressBar();
            loadManager.setLoading(listView, adapter, true, new TimePageRefreshClickListener(this), new TimePageMoreClickListener(this));
            listInitialized = true;
        }
    }

    /**
     * Example: after pages 1 and 2, a load-more call with timeType 2 sends "timeType=2&page=3",
     * while a refresh sends page=1 again.
     */
    void requestPage(boolean isFirst) {
        if (isFirst) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        loadManager.changeMoreBtn(50, -1, -1, currentPage, dataList.size() == 0);
        String url = StringManager.timeDishUrl;
        String param = "timeType=" + timeType + "&page=" + currentPage;
        ReqInternet.in().doPost(url, param, new TimePageLoadCallback(this, dishActivity, isFirst));
    }
}
