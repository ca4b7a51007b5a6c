/*
 * Shows one menu's dishes through WeekDish's paging, with the title, ad key, address and a request
 * prefix such as "code=7&" set before super.onCreate runs.
 */
package amodule.activity;

import acore.tools.StringManager;

import amodule.tools.ListAdControl;

import android.os.Bundle;

/**
 * 精品菜单：一个菜单(extra "code")里的菜谱，分页加载
 */
public class CaiDanDish extends WeekDish {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "精品菜单";
        adKey = "CaiDanListID";
        url = StringManager.caidanDishUrl;
        params = "code=" + getIntent().getStringExtra("code") + "&";
        adControl = new ListAdControl();
        super.onCreate(savedInstanceState);
    }
}
