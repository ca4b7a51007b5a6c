/*
 * Layout holding one meal-time tab of dishes, with ads mixed in. setTimeData must run first, since
 * it binds the list view and the load manager that initData and setRequest use. initData sets up
 * the adapter, ad loading and the load manager's hooks once. setRequest then posts page requests
 * whose results land in dishList.
 */
package amodule.view;

import acore.Logic.load.LoadManager;
import acore.override.adapter.AdapterSimple;
import acore.tools.StringManager;
import acore.widget.DownRefreshList;

import amodule.activity.TimeDish;
import amodule.tools.WeekListAdControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import plug.basic.ReqInternet;
import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

import third.ad.tools.GdtAdTools;

public class TimeView extends RelativeLayout {

    /**
     * Hosting activity: it supplies the load manager and serves as the context for ads, requests
     * and intents.
     */
    TimeDish timeDish;

    int pageSize;
    /**
     * Stays -1 until setTimeData, and is sent as the timeType request parameter.
     */
    private int timeType = -1;
    private boolean initialized = false;

    //listview控件
    DownRefreshList listView;
    AdapterSimple adapter;
    LoadManager loadManager;

    int page = 0;
    /**
     * Shared by the adapter and both callbacks; the callbacks may replace it with the list the ad
     * control returns.
     */
    ArrayList<Map<String, String>> dishList = new ArrayList<>();
    WeekListAdControl adControl;
    String adId = "ADa_dishrecommend";
    String timeTab = "";


    public TimeView(Context context) {
        super(context);
        initView(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.a_time_fragment, this, true);

    }

    public void setTimeData(TimeDish timeDish, int type) {
        this.timeDish = timeDish;
        timeType = type;
        bindViews();
        switch (timeType) {
            // Types 1, 2 and 3 name the breakfast, lunch and dinner tabs for stats; any other type
            // leaves timeTab empty.
            case 1:
                timeTab = "早餐tab";
                break;
            case 2:
                timeTab = "午餐tab";
                break;
            case 3:
                timeTab = "晚餐tab";
                break;
        }
    }

    private void bindViews() {

        listView = (DownRefreshList) findViewById(R.id.refresh_listView);
        loadManager = timeDish.loadManager;
    }


    public void initData() {
        // The guard keeps the adapter, the ad load and the loading hooks to one run.
        if (!initialized) {
            adapter = new TimeDishAdapter(this, listView, dishList, R.layout.dish_item,
                    new String[]{"name", "info", "img", "favorites", "favorImg", "all_click", "clickImg", "isAd"},
                    new int[]{R.id.item_name, R.id.item_info, R.id.item_img, R.id.item_favor, R.id.item_favor_img, R.id
                            .item_look, R.id.item_look_img, R.id.item_ad});
            //初始化广告
            adControl = new WeekListAdControl();
            adControl.loadAd(timeDish, "timeID", GdtAdTools.timeListAdId);
            adControl.setAdLoadCallBack(new TimeViewAdLoadCallback(this));
            loadManager.showProgressBar();
            loadManager.setLoading(listView, adapter, true,
                    new TimeViewRefreshClickListener(this),
                    new TimeViewMoreClickListener(this));
            initialized = true;
        }


    }

    /**
     * With isDown true the request goes back to page 1; otherwise it asks for the next page. From
     * page 2, for example, it sends "timeType=2&page=3".
     */
    final void setRequest(boolean isDown) {
        if (isDown) {
            page = 1;
        } else {
            page++;
        }
        // The more button is updated for the page about to load before the request is posted.
        loadManager.changeMoreBtn(50, -1, -1, page, dishList.size() == 0);

        String url = StringManager.timeDishUrl;
        String params = "timeType=" + timeType + "&page=" + page;
        ReqInternet.in().doPost(url, params, new TimeViewLoadCallback(this, timeDish, isDown));
    }

}
