/*
 * Renders each hot dish grid cell. The base adapter binds the row data first, then the cell is
 * sized as a square and given a click listener for its position. Cells whose row carries an index
 * value are also reported as shown to the ad control. Positions are looked up in the owning
 * HotDish's dishList, so that list must cover every position the adapter draws.
 */
package amodule.activity;

import acore.override.adapter.AdapterSimple;
import acore.tools.Tools;
import acore.tools.ToolsDevice;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.shipudaquan.R;

import java.util.List;
import java.util.Map;

class HotDishAdapter extends AdapterSimple {

    final HotDish hotDish;

    HotDishAdapter(HotDish hotDish,View convertView, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(convertView, data, resource, from, to);
        this.hotDish = hotDish;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i("dev", "position:::" + position);
        convertView = super.getView(position, convertView, parent);
        //设置菜谱正方形
        RelativeLayout dishLayout = (RelativeLayout) convertView.findViewById(R.id.dish_layout);
        // Two cells share a row with three dp_15 gaps, so each cell gets half of the leftover
        // width, and that width is used as its height. For example, a 1080px screen with a 45px
        // dp_15 gives (1080 - 135) / 2 = 472px.
        int dishSize = (ToolsDevice.getWindowPx(hotDish).widthPixels - Tools.getDimen(hotDish, R.dimen.dp_15) * 3) / 2;
        LinearLayout.LayoutParams dishParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, dishSize);
        dishLayout.setLayoutParams(dishParams);
        //添加点击事件
        convertView.setOnClickListener(new HotDishItemClickListener(this, position));
        // A row with a non-empty index is treated as an ad, and it is reported to the ad control
        // every time it is drawn.
        if (!TextUtils.isEmpty(hotDish.dishList.get(position).get("index"))) {
            hotDish.adControl.onAdShow(hotDish.dishList.get(position), convertView);
        }
        return convertView;
    }
}
