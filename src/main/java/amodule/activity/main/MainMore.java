/*
 * Builds the More screen from three groups of menu rows plus a WebView, and handles row taps by a
 * running index stored as each row's tag. Rows are tagged in the order they are added: favorites
 * 0, history 1, rate 2, recommend 3, and the update row 4. The update row exists only when
 * BasicConf.e is true. Favorites and history both open UserFavor with an isFav flag, and rate
 * calls Tools.goPing. Recommend opens a share bar, and update fetches the cached data again
 * through MainMoreSaveCallback, one request per cache key.
 */
package amodule.activity.main;

import acore.override.activity.MainBaseActivity;
import acore.tools.StringManager;
import acore.tools.Tools;

import amodule.activity.UserFavor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shipudaquan.R;

import plug.basic.ReqInternet;

import third.share.BarShare;
import third.umeng.XHClick;

import xh.basic.BasicConf;

/**
 * 更多页面
 */
public class MainMore extends MainBaseActivity implements View.OnClickListener{

    private LinearLayout favorGroup,adviceGroup,updateGroup;
    private String[] favorTitles = {"我的收藏","浏览记录"};
    private String[] adviceTitles = {"陛下，赏个好评吧","推荐给好友"};
    private String[] updateTitles = {"更新数据"};
    /**
     * Each icon array is read by index alongside its title array, so the two must be the same
     * length.
     */
    private int[] favorIcons = {R.drawable.i_more_favor,R.drawable.i_more_record};
    private int[] adviceIcons = {R.drawable.i_more_praise,R.drawable.i_more_recommend};
    private int[] updateIcons = {R.drawable.i_more_favor};
    /**
     * This counter is shared across all addMenuItems calls, and its value becomes each row's tag.
     * The order of the calls in initViews therefore decides which case in onClick a row triggers.
     */
    private int itemIndex = 0;
    private String statTag = "ADa_other";        // 统计标识
    private String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.lorleza";
    /**
     * cacheKeys and requestUrls are paired by index. loadRemoteData loops over cacheKeys and
     * passes the index on to MainMoreSaveCallback, so requestUrls needs at least as many entries.
     */
    String[] cacheKeys = {"dish_class","home","class_foot"};
    private String[] requestUrls = {StringManager.dishClassDataUrl,StringManager.homeDataUrl,StringManager.classFootDataUrl};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity("更多",R.layout.bar_title,R.color.backgroup_color,R.layout.a_main_more);
        Main.instance.activities.put("MainMore",this);
        initViews();
    }

    private void initViews() {
        favorGroup = (LinearLayout) findViewById(R.id.more_group1);
        adviceGroup = (LinearLayout) findViewById(R.id.more_group2);
        updateGroup = (LinearLayout) findViewById(R.id.more_group3);

        //填充item
        LayoutInflater inflater = LayoutInflater.from(this);
        addMenuItems(inflater,favorGroup,favorTitles,favorIcons);
        addMenuItems(inflater,adviceGroup,adviceTitles,adviceIcons);
        // The update group is filled and shown only when BasicConf.e is true. Otherwise no row
        // gets tag 4.
        if(BasicConf.e){
            updateGroup.setVisibility(View.VISIBLE);
            addMenuItems(inflater,updateGroup,updateTitles,updateIcons);
        }
        WebView webView = (WebView) findViewById(R.id.more_webview);
        webView.getSettings().setJavaScriptEnabled(true);// 保持js启用
        webView.loadUrl(StringManager.moreUrl);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    /**
     * 添加menu选项
     */
    private void addMenuItems(LayoutInflater inflater, LinearLayout group, String[] title, int[] icons) {
        for(int i = 0 ; i < title.length ; i ++){
            View itemView = inflater.inflate(R.layout.a_main_more_item,null);
            itemView.setTag(itemIndex ++);
            itemView.setOnClickListener(this);
            // The last row in each group hides its divider line.
            if(i == title.length - 1)//最后一行不显示分割线
                itemView.findViewById(R.id.more_item_line).setVisibility(View.GONE);
            // The match is on title text, so only the row titled as adviceTitles[0] loses its
            // arrow.
            if(adviceTitles[0].equals(title[i]))///好评不设置，
                itemView.findViewById(R.id.more_item_go).setVisibility(View.GONE);
            ((ImageView)itemView.findViewById(R.id.more_item_icon)).setImageResource(icons[i]);
            ((TextView)itemView.findViewById(R.id.more_item_text)).setText(title[i]);
            group.addView(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is an Integer boxed from itemIndex, and the cast unboxes it. A tag outside 0 to
        // 4 matches no case and does nothing.
        switch ((int)v.getTag()){
            case 0:
                XHClick.mapStat(this, statTag, "我的收藏", "");
                Intent intent = new Intent(this, UserFavor.class);
                intent.putExtra("isFav", true);
                startActivity(intent);
                break;
            case 1:
                // 我的浏览
                XHClick.mapStat(this, statTag, "浏览记录", "");
                Intent intent1 = new Intent(this, UserFavor.class);
                intent1.putExtra("isFav", false);
                startActivity(intent1);
                break;
            case 2:
                XHClick.mapStat(this, statTag, "赏个好评", "");
                Tools.goPing(this);
                break;
            case 3:
                // 推荐给好友
                XHClick.mapStat(this, statTag, "推荐给好友", "");
                BarShare barShare = new BarShare(this, "推荐给好友", "更多");
                barShare.setShare(
                        BarShare.TYPE_WEB,
                        getResources().getString(R.string.app_name),
                        "我用过的最好用的精品菜谱app，点击下载吧~",
                        "",
                        shareUrl);
                barShare.openShare();
                break;
            case 4:
                loadRemoteData();
                break;
        }
    }

    /**
     * 更新缓存数据
     */
    private void loadRemoteData() {
        // Sends one GET per cache key without waiting between them, so the responses may arrive in
        // any order.
        for(int i = 0 ;i < cacheKeys.length ; i++)
            ReqInternet.in().doGet(requestUrls[i],new MainMoreSaveCallback(this,this,i));
    }

}
