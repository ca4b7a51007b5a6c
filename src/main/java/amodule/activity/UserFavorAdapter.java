/*
 * Binds the favorite or history dish rows shown by UserFavor. Each row's image is sized by its row
 * type, and the row gets listeners for deleting the entry and for opening the dish. Ordinary rows
 * use a fixed dp_220 image height, while ad rows use a 1280:720 frame scaled to the screen width.
 * Rows whose isAd value is "2" are reported to the activity as shown each time they are bound.
 */
package amodule.activity;

import acore.override.adapter.AdapterSimple;
import acore.tools.Tools;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shipudaquan.R;

import java.util.List;
import java.util.Map;

class UserFavorAdapter extends AdapterSimple {

    final UserFavor favor;

    UserFavorAdapter(UserFavor favor, View convertView, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(convertView, data, resource, from, to);
        this.favor = favor;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {//对ListView的每个条目进行构造，position就是每个条目的编号
        //设置高度
        convertView = super.getView(position, convertView, parent);
        if (convertView != null) {
            ImageView image = (ImageView) convertView.findViewById(R.id.user_dish_item_img);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
            if (TextUtils.isEmpty(favor.dataList.get(position).get("isAd"))) {//正常加载
                imageParams.height = Tools.getDimen(favor, R.dimen.dp_220);
            } else {//广告位 设置固定的比例
                // This keeps a 1280 by 720 ratio on any screen width. For example, a 1080px wide
                // display gives 1080 * 720 / 1280 = 607px. Multiplying before dividing keeps the
                // integer result from losing precision early.
                imageParams.height = favor.getWindowManager().getDefaultDisplay().getWidth() * 720 / 1280;
            }
            View fav = convertView.findViewById(R.id.user_dish_item_fav);

            // Both listeners are recreated on every bind, because a recycled view may now stand
            // for a different position.
            fav.setOnClickListener(new UserFavorDeleteClickListener(this, position));

            convertView.setOnClickListener(new UserFavorItemClickListener(this, position, convertView));
        }
        if ("2".equals(favor.dataList.get(position).get("isAd"))) {//广告位
            favor.onAdShow(favor.dataList.get(position), convertView);
        }
        return convertView;
    }
}
