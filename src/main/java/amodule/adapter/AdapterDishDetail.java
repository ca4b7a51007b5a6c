/*
 * Builds dish detail list rows from maps, choosing a step, other or recommend view from each map's
 * dataStyle value. A row reuses the recycled view only when its tag holds the matching holder
 * type; otherwise it creates a new view and tags it. The optional callback is told each position
 * as its row is built. Recommend rows receive the ad control set through setADContorl each time
 * they bind.
 */
package amodule.adapter;

import amodule.tools.ListAdControl;
import amodule.view.DishOtherView;
import amodule.view.DishRecommendView;
import amodule.view.DishStepView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Map;

public class AdapterDishDetail extends BaseAdapter {

    public static final String TYPE_STEP = "step";
    public static final String TYPE_OTHER = "other";
    public static final String TYPE_RECOMMEND = "recommen";
    private Context context;
    private Activity activity;

    private ArrayList<Map<String, String>> items;
    private AdapterHomeCaiDan.HomeAdapterCallBack homeCallBack;

    private ListAdControl adControl;
    /**
     * The items list is held by reference, so callers change rows by editing that list and calling
     * notifyDataSetChanged.
     */
    public AdapterDishDetail(View view, Activity activity, ArrayList<Map<String, String>> items) {
        this.context = view.getContext();
        this.activity = activity;
        this.items = items;
    }

    /**
     * The control is read each time a recommend row binds, so setting it later reaches only rows
     * bound after that.
     */
    public void setADContorl(ListAdControl adControl){
        this.adControl=adControl;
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
        if (homeCallBack != null) {
            homeCallBack.getPosition(position);
        }
        // Each item needs a dataStyle value: null makes the String switch throw
        // NullPointerException. Any value other than step or other falls through to the recommend
        // view.
        switch (getItemType(position)) {
            case TYPE_STEP:
                ViewStepViewHolder stepViewHolder;
                // A recycled view can come from a row of another kind, so its tag is checked
                // before reuse; a mismatch or a null view builds a fresh DishStepView.
                if (contentView != null && contentView.getTag() instanceof ViewStepViewHolder) {
                    stepViewHolder = (ViewStepViewHolder) contentView.getTag();
                } else {
                    stepViewHolder = new ViewStepViewHolder(new DishStepView(activity));
                    contentView = stepViewHolder.view;
                    contentView.setTag(stepViewHolder);
                }

                stepViewHolder.setData(data,position);
                break;
            case TYPE_OTHER:
                ViewOtherViewHolder otherViewHolder;
                if (contentView != null && contentView.getTag() instanceof ViewOtherViewHolder) {
                    otherViewHolder = (ViewOtherViewHolder) contentView.getTag();
                } else {
                    otherViewHolder = new ViewOtherViewHolder(new DishOtherView(activity));
                    contentView = otherViewHolder.view;
                    contentView.setTag(otherViewHolder);
                }

                otherViewHolder.setData(data,position);
                break;
            case TYPE_RECOMMEND:
            default:
                ViewRecommenViewHolder recommenViewHolder;
                if (contentView != null && contentView.getTag() instanceof ViewRecommenViewHolder) {
                    recommenViewHolder = (ViewRecommenViewHolder) contentView.getTag();
                } else {
                    recommenViewHolder = new ViewRecommenViewHolder(new DishRecommendView(activity));
                    contentView = recommenViewHolder.view;
                    contentView.setTag(recommenViewHolder);
                }
                recommenViewHolder.setData(data,position);
                break;
        }
        // Returns either the recycled view or the new one built in the chosen branch.
        return contentView;
    }


    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Reads dataStyle straight from the item map; the value is not checked against the three TYPE
     * constants here.
     */
    public String getItemType(int position) {
        return getItem(position).get("dataStyle");
    }

    /**
     * 适配器回调，回传当前的position位置
     */
    public void setHomeAdapterCallBack(AdapterHomeCaiDan.HomeAdapterCallBack callBack) {
        this.homeCallBack = callBack;
    }

    public interface HomeAdapterCallBack {
        public void getPosition(int position);
    }

    /**
     * Holder that pairs a step view with its tag; setData skips binding when the view is null and
     * does not use position.
     */
    public class ViewStepViewHolder {
        DishStepView view;

        public ViewStepViewHolder(DishStepView view) {
            this.view = view;
        }

        public void setData(Map<String, String> data, int position) {
            if (view != null) {
                view.setData(data);
            }
        }
    }
    public class ViewOtherViewHolder {
        DishOtherView view;

        public ViewOtherViewHolder(DishOtherView view) {
            this.view = view;
        }

        public void setData(Map<String, String> data, int position) {
            if (view != null) {
                view.setData(data);
            }
        }
    }
    public class ViewRecommenViewHolder {
        DishRecommendView view;

        public ViewRecommenViewHolder(DishRecommendView view) {
            this.view = view;
        }

        public void setData(Map<String, String> data, int position) {
            if (view != null) {
                // The control is passed before setData on every bind, so a recycled recommend view
                // picks up the current control.
                view.setADContorl(adControl);
                view.setData(data);
            }
        }
    }
}
