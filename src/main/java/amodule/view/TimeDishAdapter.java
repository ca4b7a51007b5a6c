/*
 * List adapter for meal-time dishes. After the base binding it sizes each row's image block,
 * attaches a click listener holding the row's position, and reports rows with a non-empty "index"
 * as shown ads.
 */
package amodule.view;

import acore.override.adapter.AdapterSimple;
import acore.tools.Tools;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.shipudaquan.R;

import java.util.List;
import java.util.Map;

class TimeDishAdapter extends AdapterSimple {
    final TimeView timeView;

    TimeDishAdapter(TimeView timeView, View content, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(content, data, resource, from, to);

        this.timeView = timeView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = super.getView(position, convertView, parent);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.item_img_layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        if (TextUtils.isEmpty(timeView.dishList.get(position).get("index"))) {
            // Dish rows, whose "index" is empty, get a fixed 195dp image height.
            layoutParams.height = Tools.getDimen(timeView.timeDish, R.dimen.dp_195);
        } else {
            // Ad rows take a 1280:720 shape from the screen width: a 1080-pixel screen gives 1080
            // * 720 / 1280 = 607 after integer division.
            layoutParams.height = timeView.timeDish.getWindowManager().getDefaultDisplay().getWidth() * 720 / 1280;
        }
        // A new listener is made on each bind, so it holds this row's current position.
        v.setOnClickListener(new TimeDishClickListener(this, position));
        if (!TextUtils.isEmpty(timeView.dishList.get(position).get("index"))) {
            timeView.adControl.onAdShow(timeView.dishList.get(position), v);
        }
        return v;
    }
}
