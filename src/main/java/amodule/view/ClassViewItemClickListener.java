/*
 * Handles a tap on the left category list. It records the chosen title and index on the ClassView,
 * marks exactly one row "1", refreshes the list, and sends message 1 so the handler rebuilds the
 * right pane.
 */
package amodule.view;

import acore.override.adapter.AdapterSimple;

import android.view.View;
import android.widget.AdapterView;

class ClassViewItemClickListener implements AdapterView.OnItemClickListener {
    final ClassView classView;
    final AdapterSimple adapter;

    ClassViewItemClickListener(ClassView classView, AdapterSimple adapter) {
        this.classView = classView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        classView.selectedTitle = classView.leftData.get(position).get("title");
        for (int i = 0; i < classView.leftData.size(); i++) {
            if (i == position) classView.leftData.get(i).put("select", "1");                    //设置选中
            else classView.leftData.get(i).put("select", "0");                    //设置取消选中
        }
        adapter.notifyDataSetChanged();
        // This is set before the message is sent because the handler reads selectedIndex to load
        // the sub-classes.
        classView.selectedIndex = position;
        classView.handler.sendEmptyMessage(1);
    }
}
