/*
 * Removes one saved dish when its favorite icon is tapped. It deletes the database row by its
 * numeric dishId, drops the item from the in-memory list, refreshes the list view and shows a
 * toast.
 */
package amodule.activity;

import acore.tools.Tools;

import android.view.View;

class UserFavorDeleteClickListener implements View.OnClickListener {
    private final UserFavorAdapter adapter;
    private final int position;

    UserFavorDeleteClickListener(UserFavorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // dishId must parse as an int. A missing or non-numeric value throws here, before anything
        // is removed from the list.
        adapter.favor.sqlite.deleteById(Integer.parseInt(adapter.favor.dataList.get(position).get("dishId")));
        adapter.favor.dataList.remove(position);
        adapter.favor.adapter.notifyDataSetChanged();//通知ListView更新
        Tools.showToast(adapter.favor, "取消成功");
    }
}
