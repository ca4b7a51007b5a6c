/*
 * Opens the search screen for a tapped tag under the selected category. Before that, it logs a
 * click stat with the view's stat tag, the selected category title and the tag's name.
 */
package amodule.view;

import acore.Logic.SetDataView;

import amodule.activity.HomeSearch;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

import third.umeng.XHClick;

class ClassViewSearchClickFunc implements SetDataView.ClickFunc {
    final ClassView classView;
    /**
     * Tags indexed by click position; each entry's "name" is both logged and used as the search
     * text.
     */
    final ArrayList<Map<String, String>> list;

    ClassViewSearchClickFunc(ClassView classView, ArrayList<Map<String, String>> list) {
        this.classView = classView;
        this.list = list;
    }

    @Override
    public void click(int position, View view) {
        XHClick.mapStat(classView.activity, classView.statTag, classView.selectedTitle, list.get(position).get("name"));

        Intent intent = new Intent(classView.activity, HomeSearch.class);
        intent.putExtra("searchText", list.get(position).get("name"));
        classView.activity.startActivity(intent);
    }
}
