/*
 * Turns home list maps into rows: plain entries get a normal view and ad entries a CaiDan view,
 * decided per item from its index and isAd keys. getView reports each position to the callback
 * before binding, and MainHomeCaidanCallback uses that position to toggle the go-to-top button. A
 * recycled view is reused only when its tag holds the matching holder type.
 */
package amodule.adapter;

import amodule.view.HomeCaiDanView;
import amodule.view.HomeNormalView;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Map;

public class AdapterHomeCaiDan extends BaseAdapter {

    public static final String TYPE_NORMAL = "normal";
    public static final String TYPE_AD = "ad";
    private Context context;
    private Activity activity;

    private ArrayList<Map<String, String>> items;
    private HomeAdapterCallBack callBack;

    /**
     * items is kept by reference, so rows added to that same list appear after
     * notifyDataSetChanged.
     */
    public AdapterHomeCaiDan(View view, Activity activity, ArrayList<Map<String, String>> items) {
        this.context = view.getContext();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Map<String, String> getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        final Map<String, String> data = items.get(position);
        //位置回调
        if (callBack != null) {
            callBack.getPosition(position);
        }

        // getItemType returns only TYPE_NORMAL or TYPE_AD, so one branch always runs and a null
        // contentView is always replaced.
        switch (getItemType(position)) {
            case TYPE_NORMAL:
                ViewNormalViewHolder normalViewHolder;
                // Recycled views may belong to the other row kind, so the tag type is checked; a
                // mismatch or a null view builds a new HomeNormalView.
                if (contentView != null && contentView.getTag() instanceof ViewNormalViewHolder) {
                    normalViewHolder = (ViewNormalViewHolder) contentView.getTag();
                } else {
                    normalViewHolder = new ViewNormalViewHolder(new HomeNormalView(context));
                    contentView = normalViewHolder.view;
                    contentView.setTag(normalViewHolder);
                }

                normalViewHolder.setData(data, position);
                break;
            case TYPE_AD:
                ViewCaiDanADViewHolder adViewHolder;
                if (contentView != null && contentView.getTag() instanceof ViewCaiDanADViewHolder) {
                    adViewHolder = (ViewCaiDanADViewHolder) contentView.getTag();
                } else {
                    adViewHolder = new ViewCaiDanADViewHolder(new HomeCaiDanView(context));
                    contentView = adViewHolder.view;
                    contentView.setTag(adViewHolder);
                }

                adViewHolder.setData(data, position);
                break;
        }
        return contentView;
    }


    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * An item counts as normal only when both index and isAd are null or empty. A map like
     * {"isAd":"1"} or {"index":"3"} becomes an ad row.
     */
    public String getItemType(int position) {
        Map<String, String> map = getItem(position);
        String adIndex = map.get("index");//广告位置
        String isAd = map.get("isAd");//广告标识
        if (TextUtils.isEmpty(adIndex) && TextUtils.isEmpty(isAd)) {
            return TYPE_NORMAL;
        } else {
            return TYPE_AD;
        }
    }

    /**
     * 适配器回调，回传当前的position位置
     */
    public void setHomeAdapterCallBack(HomeAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives each row position as getView builds it.
     */
    public interface HomeAdapterCallBack {
        public void getPosition(int position);
    }

    /**
     * Holder for normal rows; it passes the position to the view before the data and does nothing
     * if the view is null.
     */
    public class ViewNormalViewHolder {
        HomeNormalView view;

        public ViewNormalViewHolder(HomeNormalView view) {
            this.view = view;
        }

        public void setData(Map<String, String> data, int position) {
            if (view != null) {
                view.setPosition(position);
                view.setData(data);
            }
        }
    }

    /**
     * Holder for ad rows, using the same binding order as the normal holder.
     */
    public class ViewCaiDanADViewHolder {
        HomeCaiDanView view;

        public ViewCaiDanADViewHolder(HomeCaiDanView view) {
            this.view = view;
        }

        public void setData(Map<String, String> data, int position) {
            if (view != null) {
                view.setPosition(position);
                view.setData(data);
            }
        }
    }
}
