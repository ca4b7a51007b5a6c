/*
 * Second dish detail header holding the cooking-step table and the tip text. getHeadView inflates
 * it and must be called before setData, which parses the makes JSON into step rows of number, text
 * and image and hides the tip and its heading when remark is empty.
 */
package amodule.view;

import acore.Logic.SetDataView;
import acore.override.adapter.AdapterSimple;
import acore.tools.StringManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

public class DishDeailHead2 {
    private Context context;
    private View headView;

    public DishDeailHead2(Context context) {
        this.context = context;
    }

    public View getHeadView(){
        // Each call inflates a new header and replaces headView.
        headView = LayoutInflater.from(context).inflate(R.layout.a_dish_detail_head2, null);
        return headView;
    }

    // 装填数据
    public void setData(Map<String, String> m) {
        TableLayout t = (TableLayout) headView.findViewById(R.id.a_dish_detail_make_tab);
        fillMakeTable(t, StringManager.getListMapByJson(m.get("makes")));
        TextView tipText = (TextView) headView.findViewById(R.id.a_dish_detail_tieshi);
        tipText.setText(m.get("remark"));
        if(TextUtils.isEmpty(m.get("remark"))){
            tipText.setVisibility(View.GONE);
            headView.findViewById(R.id.a_dish_detail_tieshi_hind).setVisibility(View.GONE);
        }
    }

    private void fillMakeTable(TableLayout t, ArrayList<Map<String, String>> mData) {
        AdapterSimple as = new AdapterSimple(t, mData, R.layout.a_dish_detail_make,
                new String[]{"num","info", "img"}, new int[] { R.id.a_dish_detail_make_numer, R.id.a_dish_detail_make_name, R.id.a_dish_detail_make_img });
        // One step per row.
        SetDataView.view(t, 1, as, null, null, -1, -2);

    }


}
