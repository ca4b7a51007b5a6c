/*
 * Builds the home list header: a layout with two cards, a tab table and a three-page banner that
 * swipes without end, all sized from the screen width. The constructor must run initViews before
 * initHeader, because the tab, banner and time-slot steps use viewPager, tabLayout and
 * positionLayout, which initViews looks up. Banner page i, indicator dot i and the index given to
 * HeaderMealBannerClick share the same i. The start page is picked by time of day, and header data
 * is requested last through HeaderDataCallback.
 */
package amodule.view;

import acore.Logic.SetDataView;
import acore.override.adapter.AdapterSimple;
import acore.tools.StringManager;
import acore.tools.Tools;
import acore.tools.ToolsDevice;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import plug.basic.ReqInternet;
import com.shipudaquan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import plug.basic.LoadImage;
import plug.basic.SubBitmapTarget;

public class HomeHeaderViewManager {
    public static final int TAG_KEY = R.string.tag;
    public int placeholderId = R.drawable.i_nopic;
    public String saveType = "cache";
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    Activity activity;
    ArrayList<Map<String, String>> tabData;
    ArrayList<View> pageViews = new ArrayList<View>();
    /**
     * Banner index 0 to 2 chosen by initTimeSlot; it stays 0 when no slot matches or time parsing
     * throws.
     */
    int currentPage = 0;
    /**
     * Starts empty, so loadBannerImage loads nothing until this list is filled; its entries are
     * read by banner index.
     */
    ArrayList<Map<String, String>> bannerData = new ArrayList<Map<String, String>>();
    String statPage = "ADa_index";
    boolean isLoaded = false;
    private TableLayout tabLayout;
    private ArrayList<Map<String, String>> tempList;
    private ViewPager viewPager;
    private LinearLayout positionLayout;
    private View headerView;

    int[] bannerImages = new int[]{R.drawable.homebanner_one, R.drawable.homebanner_two, R.drawable.homebanner_three};

    String[] dishNames = new String[]{"肉汤","排骨汤","海鲜汤","鸡汤","蔬菜蛋汤","美颜汤","饮品"};

    public HomeHeaderViewManager(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        headerView = inflater.inflate(R.layout.a_home_listview_header_new, null);
        initViews();
        initHeader();
    }

    private void initViews() {
        LinearLayout.LayoutParams cardParams;

        FrameLayout caipuWeek = (FrameLayout) headerView.findViewById(R.id.caipu_week);
        FrameLayout caipuHot = (FrameLayout) headerView.findViewById(R.id.caipu_hot);

        // Card width is the screen width minus the padding on both sides and one gap, halved; with
        // dimens of 60 and 39 px on a 1080 px screen that is (1080 - 120 - 39) / 2 = 460, and the
        // height is 460 * 450 / 650 = 318 after integer division.
        int padding = Tools.getDimen(activity, R.dimen.dp_20);
        int horizontalSpace = Tools.getDimen(activity, R.dimen.dp_13);
        int cardWidth = (ToolsDevice.getWindowPx(activity).widthPixels - (padding * 2) - horizontalSpace) / 2;

        cardParams = new LinearLayout.LayoutParams(cardWidth,cardWidth*450/650);
        caipuWeek.setLayoutParams(cardParams);
        caipuHot.setLayoutParams(cardParams);

        caipuWeek.setOnClickListener(new HeaderWeekDishClick(this));
        caipuHot.setOnClickListener(new HeaderHotRankClick(this));


        viewPager = (ViewPager) headerView.findViewById(R.id.viewpager);
        // Banner height keeps a 1125:285 ratio to the full screen width, so a 1080 px wide screen
        // gives 1080 * 285 / 1125 = 273 px with integer division.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ToolsDevice.getWindowPx(activity).widthPixels, ToolsDevice.getWindowPx(activity).widthPixels * 285 / 1125);
        viewPager.setLayoutParams(params);
        tabLayout = (TableLayout) headerView.findViewById(R.id.tablayout);
        positionLayout = (LinearLayout) headerView.findViewById(R.id.viewpager_position);
        // Stays hidden until showTabs finds tab data to display.
        tabLayout.setVisibility(View.GONE);
    }

    private void initHeader() {
        initTabs();
        initBanner();
        loadHeaderData();
    }

    private void initTabs() {
        tabData = new ArrayList<>();
        int length = dishNames.length;
        for (int i = 0; i < length; i++) {
            Map<String, String> tempMap = new HashMap<>();
            tempMap.put("name", dishNames[i]);
            tabData.add(tempMap);
        }
        // showTabs appends one extra entry to tabData, so the table gets the seven names plus that
        // entry, eight cells in all.
        showTabs();
    }

    private void loadHeaderData() {
        String url = StringManager.homeHeaderUrl;
        ReqInternet.in().doGet(url, new HeaderDataCallback(this,activity));
    }

    /**
     * Each iteration inflates a page with its fixed background and a click listener holding its
     * index, then adds a matching dot to positionLayout; the dots get no background until
     * updateIndicator runs.
     */
    private void initBanner() {
        int length = bannerImages.length;
        for (int i = 0; i < length; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.a_home_viewpager_item, null);
            ImageView bannerImgView = (ImageView) view.findViewById(R.id.img_icon);
            bannerImgView.setBackgroundResource(bannerImages[i]);
            bannerImgView.setOnClickListener(new HeaderMealBannerClick(this, i));
            ImageView dishImgView = (ImageView) view.findViewById(R.id.img_showUrl);
            // At construction bannerData is still empty, so this call returns without loading
            // anything.
            loadBannerImage(i, dishImgView);
            pageViews.add(view);

            // 轮播指示点
            ImageView imageView = new ImageView(activity);
            int padding = Tools.getDimen(activity, R.dimen.dp_3);
            int pointValue = Tools.getDimen(activity, R.dimen.dp_5);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pointValue, pointValue);
            layoutParams.setMargins(padding, 0, padding, 0);
            imageView.setLayoutParams(layoutParams);

            // Dots are added in banner order, so child i of positionLayout is the dot for page i.
            positionLayout.addView(imageView);
        }
        AdapgerHomeViewPager adapter = new AdapgerHomeViewPager(pageViews);
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new HeaderPageChangeListener(this));
        // Must come after the adapter is set and the dots exist, since it moves the pager and
        // recolours the dots.
        initTimeSlot();
    }

    /**
     * Picks the banner page from the wall-clock time: 22:00 to 10:00 gives page 0, 10:00 to 14:00
     * gives page 1, and 14:00 to 22:00 gives page 2.
     */
    private void initTimeSlot() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        try {
            // Formatting now to HH:mm and parsing it back drops the date, so now lies on the same
            // day as the parsed boundaries and the comparisons look only at hour and minute.
            Date now = df.parse(df.format(new Date()));
            Date lunarStartTime = df.parse("22:00");
            // With the formatter's default lenient parsing, 24:00 becomes midnight of the next
            // day, so the first interval covers 22:00 to 23:59.
            Date lunarEndTime = df.parse("24:00");
            Date lunarStartTime2 = df.parse("00:00");
            Date lunarEndTime2 = df.parse("10:00");

            Date morningStartTime = df.parse("10:00");
            Date morningEndTime = df.parse("14:00");

            Date afternoonStartTime = df.parse("14:00");
            Date afternoonEndTime = df.parse("22:00");

            // belongCalendar includes the start and excludes the end, so a boundary such as 10:00,
            // 14:00 or 22:00 belongs to the slot it starts.
            if (belongCalendar(now, lunarStartTime, lunarEndTime) || belongCalendar(now, lunarStartTime2, lunarEndTime2)) {
                currentPage = 0;
            } else if (belongCalendar(now, morningStartTime, morningEndTime)) {
                currentPage = 1;
            } else if (belongCalendar(now, afternoonStartTime, afternoonEndTime)) {
                currentPage = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starting near the middle of the huge adapter count leaves room to swipe far both ways;
        // Integer.MAX_VALUE / 2 is 1073741823, an exact multiple of 3, so adding currentPage lands
        // on banner page currentPage after the adapter's modulo.
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2 + currentPage);
        updateIndicator(currentPage);
    }

    /**
     * When called from initTabs the list holds the seven names, so the visible branch runs; an
     * empty or null list hides the table.
     */
    private void showTabs() {
        if (tabData != null && tabData.size() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            Map<String, String> tempMap = new HashMap<>();
            tempMap.put("name", "更多");
            tempMap.put("appurl", "更多");
            tabData.add(tempMap);
            AdapterSimple tabAdapter = new AdapterSimple(tabLayout, tabData, R.layout.a_home_listview_head_tab_item, new String[]{"name"}, new int[]{R.id.home_head_tab_item_name});
            SetDataView.view(tabLayout, 4, tabAdapter, null, new SetDataView.ClickFunc[]{new HeaderCategoryClick(this)}, -1, -2);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a banner index from 0 to 2: the dot at that child index gets the red background and
     * the rest get the plain one, and an index outside that range leaves all dots plain.
     */
    final void updateIndicator(int position) {
        int length = bannerImages.length;
        for (int i = 0; i < length; i++) {
            if (i == position) {
                ((ImageView) positionLayout.getChildAt(i)).setBackgroundResource(R.drawable.bg_home_viewpage_position_red);
            } else {
                ((ImageView) positionLayout.getChildAt(i)).setBackgroundResource(R.drawable.bg_home_viewpage_position_backgroup);
            }
        }
    }

    /**
     * Reads the "img" URL of the entry at index, so index must be below bannerData.size(); an
     * empty or missing URL returns and leaves the image as it is.
     */
    final void loadBannerImage(final int index, ImageView imageView) {
        if (bannerData != null && bannerData.size() > 0) {
            String url = bannerData.get(index).get("img");
            if (TextUtils.isEmpty(url))
                return;
            imageView.setTag(TAG_KEY, url);
            BitmapRequestBuilder<GlideUrl, Bitmap> builder = LoadImage.with(activity)
                    .load(url)
                    .setImageRound(0)
                    .setPlaceholderId(placeholderId)
                    .setErrorId(placeholderId)
                    .setSaveType(saveType)
                    .build();
            if (builder != null)
                builder.into(getTarget(imageView, url));
        }
    }

    public SubBitmapTarget getTarget(final ImageView imageView, final String url) {
        return new HeaderImageTarget(this, imageView, url);
    }

    public View getView() {
        return headerView;
    }


    /**
     * 判断时间是否在时间段内
     */
    public static boolean belongCalendar(Date nowTime, Date startTime, Date endTime) {
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        //设置开始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        //设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        //处于开始时间之后，和结束时间之前的判断
        if (!date.before(begin) && date.before(end))
            return true;
        else
            return false;
    }

    /**
     * Fakes an endless loop: the count is Integer.MAX_VALUE and each position maps onto the view
     * list by modulo, so the same few views serve every position.
     */
    public class AdapgerHomeViewPager extends PagerAdapter {
        private ArrayList<View> views;

        public AdapgerHomeViewPager(ArrayList<View> views) {
            this.views = views;
        }

        /**
         * Removes nothing, so views stay in the container until instantiateItem moves them.
         */
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Example: position 1073741825 % 3 is 2, the third page; an empty view list would make
            // this divide by zero.
            position = position % views.size();
            if (position < 0) {
                position = views.size() + position;
            }
            View view = views.get(position);
            // A view can have only one parent, and a reused view may still be attached when its
            // position comes round again, so it is detached first.
            ViewParent parent = view.getParent();
            if (null != parent) {
                ViewGroup vp = (ViewGroup) parent;
                vp.removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * A plain finite adapter: one page per view, added on instantiate and removed on destroy by
     * position.
     */
    public class pagerAdapter extends PagerAdapter {
        private ArrayList<View> views;

        public pagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(views.get(arg1));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup arg0, int position) {
            ((ViewPager) arg0).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    public void hideCaidanLinear() {
        headerView.findViewById(R.id.caidan_linear).setVisibility(View.GONE);
    }

    public void showCaidanLinear() {
        headerView.findViewById(R.id.caidan_linear).setVisibility(View.VISIBLE);
    }
}
