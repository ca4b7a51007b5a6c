/*
 * Hosts three tabs, MainHomePageNew, MainClass and MainMore, in a TabHost. Each tab's tag is its
 * class's simple name, so setCurrentTabByClass can select a tab by class. onCreate publishes the
 * activity through the static instance and starts home ad data. It then runs the comment, guide
 * and version managers, push registration and log sending. The back key works in two presses: the
 * first shows a toast, sets resetFlag and posts MainResetRunnable 2000 ms later, and a press while
 * resetFlag is non-zero finishes.
 */
package amodule.activity.main;

import acore.tools.GoodCommentManager;
import acore.tools.GuideManager;
import acore.tools.LogManager;
import acore.tools.MGuideManager;
import acore.tools.Tools;

import amodule.view.HomeAdControl;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.HashMap;
import java.util.Map;

import third.push.PushUtil;

/**
 * 主界面：首页、分类、更多三个tab
 */
public class Main extends TabActivity {
    /**
     * Set in onCreate; UserFavor reads it to switch tabs.
     */
    public static Main instance;
    public Map<String, Activity> activities = new HashMap<>();
    /**
     * 0 means the next back press only warns; any other value makes it finish.
     */
    int resetFlag = 0;

    /**
     * The three arrays are read by the same index, and their order is the tab order; the loop uses
     * tabClasses.length, so the other two must be at least as long.
     */
    private Class<?>[] tabClasses = {MainHomePageNew.class, MainClass.class, MainMore.class};
    private int[] tabTexts = {R.string.main_tab1, R.string.main_tab2, R.string.main_tab3};
    private int[] tabIcons = {R.drawable.tab_index, R.drawable.tab_class, R.drawable.tab_more};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main);
        // The first tab's onCreate runs inside addTab and registers itself through instance.
        instance = this;
        HomeAdControl.getInstance().getAdData(this);
        TabHost tabHost = getTabHost();
        for (int i = 0; i < tabClasses.length; i++) {
            // A fresh indicator view per tab, inflated without a parent.
            View tabView = LayoutInflater.from(this).inflate(R.layout.c_view_bar_tab, null);
            ((ImageView) tabView.findViewById(R.id.iv_itemIsFine)).setImageResource(tabIcons[i]);
            ((TextView) tabView.findViewById(R.id.textView1)).setText(tabTexts[i]);
            // For example, the second tab's tag is "MainClass", the same string
            // setCurrentTabByClass builds from MainClass.class.
            tabHost.addTab(tabHost.newTabSpec(tabClasses[i].getSimpleName()).setIndicator(tabView)
                    .setContent(new Intent(this, tabClasses[i])));
        }
        GoodCommentManager.getInstance().startGoodComment(this);
        GuideManager.otherAppGuide(this);
        MGuideManager.getInstance().handlerRefreshVersion(this);
        PushUtil.regestPush(this);
        LogManager.sendWornLog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GoodCommentManager.getInstance().setStictis(this);
    }

    public void setCurrentTabByClass(Class<?> cls) {
        getTabHost().setCurrentTabByTag(cls.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        if (resetFlag == 0) {
            resetFlag = 1;
            Tools.showToast(this, "再按一次退出程序");
            // resetFlag is left at 1 for 2000 ms, and MainResetRunnable runs after that.
            new Handler().postDelayed(new MainResetRunnable(this), 2000);
        } else {
            finish();
        }
    }
}
