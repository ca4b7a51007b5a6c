/*
 * Builds and fills the dish detail header: image, name, browse and favorite counts, description,
 * ingredient table and a favorite toggle button. getHeadView must run before setData, which looks
 * up views in the inflated header. The button flips the local favored flag, reports the new state
 * to the OnDishDetailListener and restyles itself; when FavorManager refuses, it only shows a hint
 * and the state is kept.
 */
package amodule.view;

import acore.Logic.SetDataView;
import acore.override.adapter.AdapterSimple;
import acore.tools.FavorManager;
import acore.tools.StringManager;
import acore.tools.Tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

public class DishDeailHead implements View.OnClickListener{

    private Context context;
    private View headView;
    private OnDishDetailListener listener;
    private boolean favored;
    private TextView favButton;

    public DishDeailHead(Context context,OnDishDetailListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public View getHeadView(){
        // Each call inflates a new header and replaces headView, so setData fills the one returned
        // last.
        headView = LayoutInflater.from(context).inflate(R.layout.a_dish_detail_head, null);
        return headView;
    }


    // 装填菜数据
    public void setData(Map<String, String> m, boolean favor) {
        favored = favor;
        ImageView dishImage = (ImageView) headView.findViewById(R.id.a_dish_detail_img);
        Tools.setImage(context, dishImage, m.get("img"));

        ((TextView) headView.findViewById(R.id.a_dish_detail_name)).setText(m.get("name"));
        ((TextView) headView.findViewById(R.id.a_dish_detail_look)).setText(formatCount(m.get("all_click")) + "浏览/" + formatCount(m.get("favorites")) + "收藏");

        favButton = (TextView) headView.findViewById(R.id.a_dish_detail_tofav);
        favButton.setText(favor?"已收藏":"收藏");
        favButton.setBackgroundResource(favor ? R.drawable.bg_round3_cdcdcd : R.drawable.bg_round3_ff6c00);
        favButton.setOnClickListener(this);

        TextView desc = (TextView) headView.findViewById(R.id.a_dish_detail_info);
        String info = m.get("info");
        // An empty description hides the view, but the text is still set.
        if (TextUtils.isEmpty(info)) desc.setVisibility(View.GONE);
        desc.setText(info);

        // The burden JSON becomes rows of name and amount.
        fillFoodTable((TableLayout)headView.findViewById(R.id.a_dish_detail_food_tab), StringManager.getListMapByJson(m.get("burden")));
    }


    private void fillFoodTable(TableLayout t, ArrayList<Map<String, String>> mData) {
        AdapterSimple as = new AdapterSimple(t, mData,R.layout.a_dish_detail_food,
                new String[]{"name","content"}, new int[] {R.id.a_dish_detail_food_name, R.id.a_dish_detail_food_numbers });
        // One ingredient per row.
        SetDataView.view(t, 1, as, null, null, -1, -2);
    }

    //格式化数字
    public static String formatCount(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                int count = Integer.parseInt(s);
                // The check is strict, so exactly 10000 stays "10000"; empty or non-numeric text
                // is returned unchanged, since a parse failure is caught.
                if (count > 10000) {
                    int w = count / 10000;
                    // Keeps one truncated decimal: 123456 gives w 12 and t 3, so "12.3万".
                    int t = (count - (w * 10000)) / 1000;
                    s = w + "." + t + "万";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_dish_detail_tofav:
                if(!FavorManager.getInstance().isCanFavor(context)){
                    FavorManager.getInstance().showHint(context);
                }else{
                    // The flag flips and the button restyles even when no listener is set.
                    favored = !favored;
                    if(favored){
                        if(listener != null){
                            listener.onFave();
                        }
                    }else{
                        if(listener != null){
                            listener.unFave();
                        }
                    }
                    favButton.setText(favored?"已收藏":"收藏");
                    favButton.setBackgroundResource(favored?R.drawable.bg_round3_cdcdcd:R.drawable.bg_round3_ff6c00);
                }
                break;
        }
    }

    public interface OnDishDetailListener{
        void onFave();
        void unFave();
    }
}
