/*
 * Builds the category screen as a two-page pager with one ClassView per tab, a tab strip bound to
 * the pager, and a search button. On creation the activity registers itself in Main's activity map
 * under the key MainClass. Only the first ClassView is initialized at startup, and page changes go
 * to a MainPageChangeListener that is given this activity.
 */
package amodule.activity.main;

import acore.override.activity.MainBaseActivity;
import acore.widget.PagerSlidingTabStrip;

import amodule.adapter.AdapgerViewPager;
import amodule.view.ClassView;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.shipudaquan.R;

import java.util.ArrayList;

public class MainClass extends MainBaseActivity {
    private ViewPager classViewPager;
    private PagerSlidingTabStrip classTabStrip;
    ArrayList<ClassView> classViews = new ArrayList<>();
    ArrayList<View> classViewList = new ArrayList<>();
    ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Tag sent with each search click statistic. MainClassSearchClickListener reads it from this
     * field.
     */
    String adTag = "ADa_downtab_tag";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity("",0, R.color.backgroup_color,R.layout.a_main_class);
        Main.instance.activities.put("MainClass",this);
        initViews();
    }

    private void initViews(){
        findViewById(R.id.class_search).setOnClickListener(new MainClassSearchClickListener(this));
        classViewPager = (ViewPager) findViewById(R.id.class_viewpager);
        classViewPager.setOnPageChangeListener(createPageListener());
        classTabStrip = (PagerSlidingTabStrip) findViewById(R.id.class_tabstrip);
        classTabStrip.setSelected(false);
        ClassView classView1 = new ClassView(this,1);
        ClassView classView2 = new ClassView(this,2);
        View view1 = classView1.getView();
        View view2 = classView2.getView();
        classViews.add(classView1);
        classViews.add(classView2);
        classViewList.add(view1);
        classViewList.add(view2);
        tabTitles.add("分类");
        tabTitles.add("食材");
        // The ClassView list, the view list and the title list are filled in the same order, so
        // tab i shows view i under title i.
        classViewPager.setAdapter(new AdapgerViewPager(classViewList,tabTitles));
        classTabStrip.setTabColumn(tabTitles.size());
        classTabStrip.setViewPager(classViewPager);
        classTabStrip.setListener();
        classTabStrip.setVisibility(View.VISIBLE);
        // The second ClassView is not initialized here.
        classView1.init();
    }

    private ViewPager.OnPageChangeListener createPageListener() {
        return new MainPageChangeListener(this);
    }
}
