/*
 * Shows the home page list: a header from HomeHeaderViewManager, a fixed footer, and dish rows
 * held in dishList and drawn by AdapterHomeCaiDan. onCreate finds the views, then builds the
 * adapter, then posts a request for the first page of ten dishes. MainHomeDishCallback handles the
 * reply, and the adapter reports back through MainHomeCaidanCallback. The search bar opens
 * HomeSearch, and the go-to-top button is wired to MainHomeClickListener.
 */
package amodule.activity.main;

import acore.override.activity.MainBaseActivity;
import acore.tools.StringManager;

import amodule.activity.HomeSearch;
import amodule.adapter.AdapterHomeCaiDan;
import amodule.view.HomeHeaderViewManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import plug.basic.ReqInternet;
import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Map;

import third.umeng.XHClick;

/**
 * 首页
 */
public class MainHomePageNew extends MainBaseActivity implements View.OnClickListener {
    ListView listView;
    View gotoTopView;
    HomeHeaderViewManager headerManager;
    AdapterHomeCaiDan adapter;
    private String statTag = "ADa_index";  //首页标识

    /**
     * Row data shared with the adapter, which receives this same list in initAdapter.
     */
    ArrayList<Map<String,String>> dishList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity("",0,0, R.layout.a_main_home);
        Main.instance.activities.put("MainHomePageNew",this);
        initViews();
        // initViews must run first, because initAdapter uses listView and gotoTopView.
        initAdapter();
        requestData();
    }

    /** 初始化控件 */
    private void initViews() {
        // 点击搜索
        findViewById(R.id.title_so_linear).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.home_listview);
        gotoTopView = findViewById(R.id.home_gotop);
    }

    /** 初始化适配器 */
    private void initAdapter() {

        headerManager = new HomeHeaderViewManager(this);
        // The header and footer are added before setAdapter, since older Android versions require
        // ListView headers to be added before an adapter is set.
        listView.addHeaderView(headerManager.getView());
        listView.addFooterView(LayoutInflater.from(this).inflate(R.layout.a_home_food, null));
        adapter = new AdapterHomeCaiDan(listView,this, dishList);
        adapter.setHomeAdapterCallBack(new MainHomeCaidanCallback(this));
        listView.setAdapter(adapter);
        gotoTopView.setOnClickListener(new MainHomeClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_so_linear:
                XHClick.mapStat(this,statTag,"搜索框","");
                startActivity(new Intent(this,HomeSearch.class)); // 跳转至搜索界面
                break;
            default:
                break;
        }
    }

    /**
     * 拉取首页数据请求
     */
    private void requestData() {
        String url = StringManager.caidanListUrl;
        // Requests page 1 with a size of 10, sent as a form-encoded body.
        ReqInternet.in().doPost(url, "size=" + 10+ "&page=" + 1, new MainHomeDishCallback(this, this));
    }


}
