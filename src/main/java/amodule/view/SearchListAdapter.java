/*
 * Binds search rows through AdapterSimple. For each row it attaches a SearchItemClick and reports
 * ad rows to adControl as shown. When row 1 is bound, it also triggers display of the manager's
 * own adView.
 */
package amodule.view;

import acore.override.adapter.AdapterSimple;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * ListView的自定义Adapter
 */
class SearchListAdapter extends AdapterSimple {

    final SeachListManager searchManager;

    SearchListAdapter(SeachListManager manager, View view, List<Map<String, String>> data, int resouce, String[] from, int[] to) {
        super(view, data, resouce, from, to);
        this.searchManager = manager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // This fires on every bind of row 1 while adNotShown is true and adView exists; whether
        // the flag changes is up to onAdShow.
        if (position == 1 && searchManager.adNotShown && searchManager.adView != null) {
            searchManager.onAdShow(searchManager.adView);
        }
        // A fresh listener is attached on every bind, because convertView may have been bound at a
        // different position before.
        view.setOnClickListener(new SearchItemClick(this, position));
        String adPos = searchManager.searchData.get(position).get("index");
        // Rows with an "index" value are ad rows, and onAdShow runs on every bind of them,
        // including rebinds while scrolling.
        if (!TextUtils.isEmpty(adPos))
            searchManager.adControl.onAdShow(searchManager.searchData.get(position), view);
        return view;
    }

}
