/*
 * Adds per-row text colours to a simple list adapter: after the base view is built, its name text
 * takes the colour string at the same position.
 */
package amodule.adapter;

import acore.override.adapter.AdapterSimple;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

public class AdapterHotClass extends AdapterSimple {
    private String[] colors;

    public AdapterHotClass(View view, ArrayList<Map<String, String>> data, String[] colors, int res, String[] from, int[] to) {
        super(view, data, res, from, to);
        this.colors = colors;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        View v = super.getView(position, contentView, parent);
        if(v!=null){
            TextView nameText = (TextView) v.findViewById(R.id.home_head_tab_item_name);
            // colors needs an entry for every position, in a form Color.parseColor accepts such as
            // "#FF6600"; otherwise this line throws.
            nameText.setTextColor(Color.parseColor(colors[position]));
        }
        return v;
    }
}
