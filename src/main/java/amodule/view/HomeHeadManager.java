/*
 * Builds and runs the home list header: an image slider of recommended dishes with a caption and
 * an indicator strip, plus a table of hot categories. getHeadView inflates the header and must run
 * before setData. setData builds one page per recommendation, shows the current page, starts a
 * five-second timer and fills the category table with one extra trailing entry. Paging, timer
 * ticks, image loading and clicks go to helper objects built with a reference to this manager, and
 * showPage draws the selected page.
 */
package amodule.view;

import acore.Logic.SetDataView;

import amodule.adapter.AdapgerViewPager;
import amodule.adapter.AdapterHotClass;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import plug.basic.LoadImage;
import plug.basic.SubBitmapTarget;

public class HomeHeadManager {
	private View headView;
	private ArrayList<View> pageViews;
	private TextView recommendNameText;
	private LinearLayout hintLayout;
	ViewPager viewPager;
	Handler pageHandler;
	Timer slideTimer;
	/**
	 * Palette handed to AdapterHotClass together with the category maps.
	 */
	private String[] colors = new String[] { "#ffea8080","#ffcda22e", "#ff80b541", "#ff6bd2db", "#ffc9893d", 
			"#ffd47964","#ff7678cf", "#ffc9893d", "#ff66dedf", "#ff7678cf","#ff80b641","#ff666666"};
	ArrayList<Map<String, String>> recommendData;
	ArrayList<Map<String, String>> hotClassData;
	/**
	 * Page shown first when the slider is built; starts at 0.
	 */
	int currentPage = 0;
	private boolean autoSlideStarted = false;
	String statPage = "a_index";
	Activity activity;
	public HomeHeadManager(Activity activity){
		this.activity = activity;
	}
	/**
	 * Must run before setData, which uses headView, and it creates the handler and timer the
	 * slider needs; the timer of an earlier header is cancelled.
	 */
	public View getHeadView(){
		headView = LayoutInflater.from(activity).inflate(R.layout.a_home_listview_head, null,false);
		headView.findViewById(R.id.home_listview_head_seach).setOnClickListener(new HeadSearchClick(this));
		recommendNameText = (TextView)headView.findViewById(R.id.home_listview_head_recomend_name);
		hintLayout = (LinearLayout)headView.findViewById(R.id.home_listview_head_hint);
		pageHandler = new HeadPageHandler(this);
		// Cancelling the earlier timer before replacing it stops its pending tasks from running
		// against an old header.
		if (slideTimer != null) slideTimer.cancel();
		slideTimer = new Timer();
		return headView;
	}
	
	private void startAutoSlide(){
		autoSlideStarted = true;
		HeadTimerTask timerTask = new HeadTimerTask(this);
		// First tick after 5000 ms, then every 5000 ms. A cancelled Timer rejects new tasks, which
		// is why getHeadView always creates a fresh one.
		slideTimer.schedule(timerTask, 5000, 5000);
	}
	public void setData(ArrayList<Map<String, String>> recommendData,ArrayList<Map<String, String>> hotClassData){
		this.recommendData = recommendData;
		this.hotClassData = hotClassData;
		Map<String, String> map = new HashMap<String, String>();
		// The caller's list is changed in place, so it gains one entry on each call. That entry
		// becomes the last cell of the category table.
		map.put("name", "更多");
		map.put("appurl", "更多");
		this.hotClassData.add(map);
		initViewPager();
		initTabs();
	}
	private void initViewPager(){
		pageViews = new ArrayList<>();
		// One ImageView per recommendation. Images are loaded only when showPage selects a page.
		for (int i = 0; i < recommendData.size(); i++) {
			ImageView imageView = new ImageView(activity);
			imageView.setOnClickListener(new HeadItemClick(this,i));
			pageViews.add(imageView);
		}
		viewPager = (ViewPager) headView.findViewById(R.id.home_listview_head_viewpager);
		viewPager.setAdapter(new AdapgerViewPager(pageViews));
		viewPager.setOnPageChangeListener(new HeadPageChangeListener(this));
		showPage(currentPage);
		startAutoSlide();
	}
	/**
	 * Requires position to be below recommendData.size(). The indicator loop always reads six
	 * children of hintLayout, so that layout needs at least six.
	 */
	final void showPage(int position){
		if(activity != null) {
			ImageView view = (ImageView) pageViews.get(position);
			String imgUrl = recommendData.get(position).get("img");
			// The image URL is stored on the view under R.string.tag and is also given to the
			// target with the view.
			view.setTag(R.string.tag, imgUrl);
			BitmapRequestBuilder<GlideUrl, Bitmap> builder = LoadImage.with(activity).load(imgUrl)
								.setPlaceholderId(R.drawable.bg_round_user_icon)
								.setErrorId(R.drawable.bg_round_user_icon).build();
			// When the builder is null, no load is started and the view keeps its current content.
			if(builder != null)
					builder.into(getTarget(view,imgUrl));
		}
		recommendNameText.setText("今日推荐："+recommendData.get(position).get("name"));
		for (int i = 0; i < 6; i++) {
			View view = hintLayout.getChildAt(i);
			if(i == position){
				// Only the child whose index equals position is filled opaque. For example,
				// position 2 colours child 2, and children 0, 1, 3, 4 and 5 get the same colour
				// with alpha 00, which is fully transparent.
				view.setBackgroundColor(Color.parseColor("#ff6c00"));
			}else
				view.setBackgroundColor(Color.parseColor("#00ff6c00"));
		}
	}
	public SubBitmapTarget getTarget(ImageView imageView,String imgUrl){
		return new HeadImageTarget(this, imageView, imgUrl);
	}
	private void initTabs() {
		TableLayout tableLayout = (TableLayout) headView.findViewById(R.id.home_listview_head_tablayout);
		// Fills the table from hotClassData, including the appended entry, and attaches
		// HeadCategoryClick as the click handler.
		SetDataView.view(tableLayout, 4, 
						 new AdapterHotClass(tableLayout, hotClassData, colors, R.layout.a_home_listview_head_tab_item,
									new String[] { "name" },
  									new int[] { R.id.home_head_tab_item_name }), 
							null, 
							new SetDataView.ClickFunc[] { new HeadCategoryClick(this) }, 
							-1, -2);
	}
}
