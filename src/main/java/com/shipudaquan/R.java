package com.shipudaquan;

public final class R {

    public static final class styleable {
        /** Attributes that can be used with a PagerSlidingTabStrip.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsDividerColor com.lorleza:pstsDividerColor}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsDividerPadding com.lorleza:pstsDividerPadding}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsDividerWidth com.lorleza:pstsDividerWidth}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsIndicatorColor com.lorleza:pstsIndicatorColor}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsIndicatorHeight com.lorleza:pstsIndicatorHeight}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsIndicatorPaddingLeftRight com.lorleza:pstsIndicatorPaddingLeftRight}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsIndicatorWidthFollowText com.lorleza:pstsIndicatorWidthFollowText}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsPaddingMiddle com.lorleza:pstsPaddingMiddle}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsScrollOffset com.lorleza:pstsScrollOffset}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsShouldExpand com.lorleza:pstsShouldExpand}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabBackground com.lorleza:pstsTabBackground}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabColumn com.lorleza:pstsTabColumn}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabPaddingLeftRight com.lorleza:pstsTabPaddingLeftRight}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabSelectedTextSize com.lorleza:pstsTabSelectedTextSize}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabTextAllCaps com.lorleza:pstsTabTextAllCaps}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabTextAlpha com.lorleza:pstsTabTextAlpha}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabTextColor com.lorleza:pstsTabTextColor}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabTextFontFamily com.lorleza:pstsTabTextFontFamily}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabTextSize com.lorleza:pstsTabTextSize}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsTabTextStyle com.lorleza:pstsTabTextStyle}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsUnderlineColor com.lorleza:pstsUnderlineColor}</td><td></td></tr>
           <tr><td>{@link #PagerSlidingTabStrip_pstsUnderlineHeight com.lorleza:pstsUnderlineHeight}</td><td></td></tr>
           </table>
           @see #PagerSlidingTabStrip_pstsDividerColor
           @see #PagerSlidingTabStrip_pstsDividerPadding
           @see #PagerSlidingTabStrip_pstsDividerWidth
           @see #PagerSlidingTabStrip_pstsIndicatorColor
           @see #PagerSlidingTabStrip_pstsIndicatorHeight
           @see #PagerSlidingTabStrip_pstsIndicatorPaddingLeftRight
           @see #PagerSlidingTabStrip_pstsIndicatorWidthFollowText
           @see #PagerSlidingTabStrip_pstsPaddingMiddle
           @see #PagerSlidingTabStrip_pstsScrollOffset
           @see #PagerSlidingTabStrip_pstsShouldExpand
           @see #PagerSlidingTabStrip_pstsTabBackground
           @see #PagerSlidingTabStrip_pstsTabColumn
           @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
           @see #PagerSlidingTabStrip_pstsTabSelectedTextSize
           @see #PagerSlidingTabStrip_pstsTabTextAllCaps
           @see #PagerSlidingTabStrip_pstsTabTextAlpha
           @see #PagerSlidingTabStrip_pstsTabTextColor
           @see #PagerSlidingTabStrip_pstsTabTextFontFamily
           @see #PagerSlidingTabStrip_pstsTabTextSize
           @see #PagerSlidingTabStrip_pstsTabTextStyle
           @see #PagerSlidingTabStrip_pstsUnderlineColor
           @see #PagerSlidingTabStrip_pstsUnderlineHeight
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015
        };
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsDividerColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsDividerColor
        */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 6;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsDividerPadding}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsDividerPadding
        */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 8;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsDividerWidth}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsDividerWidth
        */
        public static final int PagerSlidingTabStrip_pstsDividerWidth = 7;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsIndicatorColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsIndicatorColor
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsIndicatorHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsIndicatorHeight
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 1;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsIndicatorPaddingLeftRight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsIndicatorPaddingLeftRight
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorPaddingLeftRight = 2;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsIndicatorWidthFollowText}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsIndicatorWidthFollowText
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorWidthFollowText = 3;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsPaddingMiddle}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsPaddingMiddle
        */
        public static final int PagerSlidingTabStrip_pstsPaddingMiddle = 11;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsScrollOffset}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsScrollOffset
        */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 9;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsShouldExpand}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsShouldExpand
        */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 10;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabBackground}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabBackground
        */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 14;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabColumn}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabColumn
        */
        public static final int PagerSlidingTabStrip_pstsTabColumn = 12;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabPaddingLeftRight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabPaddingLeftRight
        */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 13;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabSelectedTextSize}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabSelectedTextSize
        */
        public static final int PagerSlidingTabStrip_pstsTabSelectedTextSize = 16;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabTextAllCaps}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabTextAllCaps
        */
        public static final int PagerSlidingTabStrip_pstsTabTextAllCaps = 19;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabTextAlpha}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabTextAlpha
        */
        public static final int PagerSlidingTabStrip_pstsTabTextAlpha = 20;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabTextColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabTextColor
        */
        public static final int PagerSlidingTabStrip_pstsTabTextColor = 17;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabTextFontFamily}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabTextFontFamily
        */
        public static final int PagerSlidingTabStrip_pstsTabTextFontFamily = 21;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabTextSize}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabTextSize
        */
        public static final int PagerSlidingTabStrip_pstsTabTextSize = 15;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsTabTextStyle}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsTabTextStyle
        */
        public static final int PagerSlidingTabStrip_pstsTabTextStyle = 18;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsUnderlineColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsUnderlineColor
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 4;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#pstsUnderlineHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
          @attr name com.lorleza:pstsUnderlineHeight
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 5;
        /** Attributes that can be used with a TagTextView.
         */
        public static final int[] TagTextView = {
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f
        };
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#backgroundColor}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:backgroundColor
        */
        public static final int TagTextView_backgroundColor = 9;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#bottomLeftRadius}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:bottomLeftRadius
        */
        public static final int TagTextView_bottomLeftRadius = 3;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#bottomRightRadius}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:bottomRightRadius
        */
        public static final int TagTextView_bottomRightRadius = 4;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#radius}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:radius
        */
        public static final int TagTextView_radius = 0;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#sideColor}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:sideColor
        */
        public static final int TagTextView_sideColor = 8;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#sideDashGap}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:sideDashGap
        */
        public static final int TagTextView_sideDashGap = 7;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#sideDashWidth}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:sideDashWidth
        */
        public static final int TagTextView_sideDashWidth = 6;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#sideWidth}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:sideWidth
        */
        public static final int TagTextView_sideWidth = 5;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#topLeftRadius}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:topLeftRadius
        */
        public static final int TagTextView_topLeftRadius = 1;
        /**
          <p>This symbol is the offset where the {@link com.lorleza.R.attr#topRightRadius}
          attribute's value can be found in the {@link #TagTextView} array.
          @attr name com.lorleza:topRightRadius
        */
        public static final int TagTextView_topRightRadius = 2;
    };

    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppMainTheme = 0x7f070001;
        public static final int AppTheme = 0x7f070002;
        public static final int AppWelcomeTheme = 0x7f070003;
        public static final int bottomDilogText = 0x7f070004;
        public static final int common_TransParentTheme = 0x7f070005;
        public static final int common_trans_parent_theme = 0x7f070006;
        public static final int dialog = 0x7f070007;
        public static final int dishDetailInfoText = 0x7f070008;
        public static final int dishDetailShareText = 0x7f070009;
        public static final int layout = 0x7f07000a;
        public static final int listNoDivider = 0x7f07000b;
        public static final int listView = 0x7f07000c;
        public static final int searchDefaultTextview = 0x7f07000d;
        public static final int singleText = 0x7f07000e;
        public static final int titleBarBackground = 0x7f07000f;
        public static final int titleTheme = 0x7f070010;
    };

    public static final class string {
        public static final int action_settings = 0x7f0a0000;
        public static final int app_key = 0x7f0a0001;
        public static final int app_message = 0x7f0a0002;
        public static final int app_name = 0x7f0a0003;
        public static final int app_name_share = 0x7f0a0004;
        public static final int bugly_id = 0x7f0a0005;
        public static final int down_toast_error = 0x7f0a0006;
        public static final int hello_world = 0x7f0a0007;
        public static final int later_button_content = 0x7f0a0008;
        public static final int main_search_hint = 0x7f0a0009;
        public static final int main_tab1 = 0x7f0a000a;
        public static final int main_tab2 = 0x7f0a000b;
        public static final int main_tab3 = 0x7f0a000c;
        public static final int mob_share_tencen = 0x7f0a000d;
        public static final int no_need_hint = 0x7f0a000e;
        public static final int no_need_upload = 0x7f0a000f;
        public static final int notifaction_small_title = 0x7f0a0010;
        public static final int push_time = 0x7f0a0011;
        public static final int refuse_button_content = 0x7f0a0012;
        public static final int refuse_toast_content = 0x7f0a0013;
        public static final int start_progress_title = 0x7f0a0014;
        public static final int tag = 0x7f0a0015;
        public static final int umeng_appkey = 0x7f0a0016;
        public static final int update_button_content = 0x7f0a0017;
        public static final int update_title = 0x7f0a0018;
        public static final int update_toast_content = 0x7f0a0019;
    };

    public static final class mipmap {
        public static final int welcome = 0x7f030000;
    };

    public static final class menu {
        public static final int main = 0x7f0b0000;
    };

    public static final class layout {
        public static final int a_all = 0x7f040000;
        public static final int a_bar_item_back = 0x7f040001;
        public static final int a_caidan_dish = 0x7f040002;
        public static final int a_class = 0x7f040003;
        public static final int a_dialog_goodcomment = 0x7f040004;
        public static final int a_dish_detail = 0x7f040005;
        public static final int a_dish_detail_food = 0x7f040006;
        public static final int a_dish_detail_head = 0x7f040007;
        public static final int a_dish_detail_head2 = 0x7f040008;
        public static final int a_dish_detail_make = 0x7f040009;
        public static final int a_dish_detail_other = 0x7f04000a;
        public static final int a_dish_detail_recommend = 0x7f04000b;
        public static final int a_dish_detail_step = 0x7f04000c;
        public static final int a_home_caidan_item = 0x7f04000d;
        public static final int a_home_food = 0x7f04000e;
        public static final int a_home_good_dish_item = 0x7f04000f;
        public static final int a_home_listview_head = 0x7f040010;
        public static final int a_home_listview_head_tab_item = 0x7f040011;
        public static final int a_home_listview_header_new = 0x7f040012;
        public static final int a_home_search = 0x7f040013;
        public static final int a_home_search_heard = 0x7f040014;
        public static final int a_home_viewpager_item = 0x7f040015;
        public static final int a_hot_dish = 0x7f040016;
        public static final int a_main = 0x7f040017;
        public static final int a_main_class = 0x7f040018;
        public static final int a_main_home = 0x7f040019;
        public static final int a_main_more = 0x7f04001a;
        public static final int a_main_more_item = 0x7f04001b;
        public static final int a_no_wifi = 0x7f04001c;
        public static final int a_search_default = 0x7f04001d;
        public static final int a_search_default_history_item = 0x7f04001e;
        public static final int a_search_list_ad = 0x7f04001f;
        public static final int a_search_nodata = 0x7f040020;
        public static final int a_search_nodata_item = 0x7f040021;
        public static final int a_search_result_item = 0x7f040022;
        public static final int a_time_dish = 0x7f040023;
        public static final int a_time_fragment = 0x7f040024;
        public static final int a_title_bar = 0x7f040025;
        public static final int a_user_dish = 0x7f040026;
        public static final int a_user_fav_his_item = 0x7f040027;
        public static final int a_week_dish = 0x7f040028;
        public static final int a_welcome = 0x7f040029;
        public static final int a_xh_classify_item_left = 0x7f04002a;
        public static final int a_xh_classify_item_right = 0x7f04002b;
        public static final int a_xh_classify_item_right_table = 0x7f04002c;
        public static final int activity_image = 0x7f04002d;
        public static final int activity_main = 0x7f04002e;
        public static final int bar_title = 0x7f04002f;
        public static final int c_view_bar_tab = 0x7f040030;
        public static final int c_widget_down_refresh = 0x7f040031;
        public static final int dish_item = 0x7f040032;
        public static final int header_caidan_item = 0x7f040033;
        public static final int home_normal_caidan = 0x7f040034;
        public static final int item_hot_gridview = 0x7f040035;
        public static final int m_guide_dialog = 0x7f040036;
        public static final int psts_tab = 0x7f040037;
        public static final int push_notification = 0x7f040038;
        public static final int share = 0x7f040039;
        public static final int share_item = 0x7f04003a;
        public static final int share_item_new = 0x7f04003b;
        public static final int vs_dialog = 0x7f04003c;
        public static final int vs_dialog_item_content = 0x7f04003d;
        public static final int vs_item_notification = 0x7f04003e;
        public static final int win_toast = 0x7f04003f;
        public static final int window_main = 0x7f040040;
        public static final int xh_bottom_dialog = 0x7f040041;
        public static final int xh_dialog = 0x7f040042;
        public static final int xh_hint_dialog = 0x7f040043;
        public static final int xh_loading_dialog = 0x7f040044;
        public static final int xh_main_loading = 0x7f040045;
        public static final int xh_new_dialog = 0x7f040046;
    };

    public static final class integer {
        public static final int maxEms = 0x7f090000;
    };

    public static final class id {
        public static final int a_dish_detail_food_name = 0x7f0c001b;
        public static final int a_dish_detail_food_numbers = 0x7f0c001c;
        public static final int a_dish_detail_food_tab = 0x7f0c0022;
        public static final int a_dish_detail_gotop = 0x7f0c0019;
        public static final int a_dish_detail_img = 0x7f0c001d;
        public static final int a_dish_detail_info = 0x7f0c0021;
        public static final int a_dish_detail_listview = 0x7f0c0017;
        public static final int a_dish_detail_look = 0x7f0c001f;
        public static final int a_dish_detail_make_img = 0x7f0c002b;
        public static final int a_dish_detail_make_name = 0x7f0c002a;
        public static final int a_dish_detail_make_numer = 0x7f0c0029;
        public static final int a_dish_detail_make_tab = 0x7f0c0023;
        public static final int a_dish_detail_name = 0x7f0c001e;
        public static final int a_dish_detail_quiklayout = 0x7f0c0018;
        public static final int a_dish_detail_share = 0x7f0c001a;
        public static final int a_dish_detail_share_qq = 0x7f0c0028;
        public static final int a_dish_detail_share_quan = 0x7f0c0027;
        public static final int a_dish_detail_share_weixin = 0x7f0c0026;
        public static final int a_dish_detail_tieshi = 0x7f0c0025;
        public static final int a_dish_detail_tieshi_hind = 0x7f0c0024;
        public static final int a_dish_detail_tofav = 0x7f0c0020;
        public static final int a_home_good_dish_item_ad = 0x7f0c0045;
        public static final int a_home_good_dish_item_adlayout = 0x7f0c0044;
        public static final int a_home_good_dish_item_favor = 0x7f0c0042;
        public static final int a_home_good_dish_item_favor_img = 0x7f0c0041;
        public static final int a_home_good_dish_item_img = 0x7f0c003e;
        public static final int a_home_good_dish_item_img_layout = 0x7f0c003d;
        public static final int a_home_good_dish_item_info = 0x7f0c0046;
        public static final int a_home_good_dish_item_look = 0x7f0c0040;
        public static final int a_home_good_dish_item_look_img = 0x7f0c003f;
        public static final int a_home_good_dish_item_name = 0x7f0c0043;
        public static final int a_search_default = 0x7f0c0054;
        public static final int a_search_default_history = 0x7f0c0075;
        public static final int a_search_default_history_clear = 0x7f0c0078;
        public static final int a_search_default_history_hint = 0x7f0c0077;
        public static final int a_search_default_history_view = 0x7f0c0076;
        public static final int a_search_default_histrory = 0x7f0c0079;
        public static final int a_search_default_hotsearch = 0x7f0c0074;
        public static final int a_search_item_ad = 0x7f0c0084;
        public static final int a_search_list_ad = 0x7f0c007d;
        public static final int a_search_list_ad_img = 0x7f0c007b;
        public static final int a_search_list_ad_title = 0x7f0c007c;
        public static final int a_search_nodata = 0x7f0c0056;
        public static final int a_search_nodata_tablayout = 0x7f0c007e;
        public static final int a_search_result_fav = 0x7f0c0083;
        public static final int a_search_result_img = 0x7f0c007f;
        public static final int a_search_result_look = 0x7f0c0082;
        public static final int a_search_result_message = 0x7f0c0081;
        public static final int a_search_result_name = 0x7f0c0080;
        public static final int a_search_title_cancel = 0x7f0c0057;
        public static final int a_search_title_clear = 0x7f0c0059;
        public static final int a_search_title_et = 0x7f0c0058;
        public static final int a_welcome = 0x7f0c0094;
        public static final int action_settings = 0x7f0c00e2;
        public static final int activityLayout = 0x7f0c0009;
        public static final int album_container = 0x7f0c00bf;
        public static final int all_content = 0x7f0c0004;
        public static final int all_title = 0x7f0c0003;
        public static final int back = 0x7f0c0005;
        public static final int bold = 0x7f0c0000;
        public static final int bottom_dialog_bottom = 0x7f0c00dc;
        public static final int bottom_dialog_cancel = 0x7f0c00dd;
        public static final int bottom_dialog_layout = 0x7f0c00da;
        public static final int bottom_dialog_top = 0x7f0c00db;
        public static final int button1 = 0x7f0c00a8;
        public static final int button_1 = 0x7f0c00a4;
        public static final int button_2 = 0x7f0c00a5;
        public static final int button_3 = 0x7f0c00a6;
        public static final int caidan_linear = 0x7f0c0053;
        public static final int caidan_num = 0x7f0c00c1;
        public static final int caipu_hot = 0x7f0c004f;
        public static final int caipu_week = 0x7f0c004e;
        public static final int class_content_right_item_point = 0x7f0c00a0;
        public static final int class_search = 0x7f0c0065;
        public static final int class_tabstrip = 0x7f0c0064;
        public static final int class_viewpager = 0x7f0c0066;
        public static final int classify_left_item = 0x7f0c009b;
        public static final int classify_left_list = 0x7f0c000e;
        public static final int classify_left_title = 0x7f0c009c;
        public static final int classify_right_content_layout = 0x7f0c0010;
        public static final int classify_right_scrollView = 0x7f0c000f;
        public static final int classify_right_table = 0x7f0c00a2;
        public static final int classify_right_table_tv = 0x7f0c00a3;
        public static final int classify_right_title = 0x7f0c00a1;
        public static final int classify_right_title_rela = 0x7f0c009f;
        public static final int content = 0x7f0c00be;
        public static final int dialog_cancel = 0x7f0c0015;
        public static final int dialog_content = 0x7f0c0011;
        public static final int dialog_hint_icon = 0x7f0c00de;
        public static final int dialog_hint_message = 0x7f0c00df;
        public static final int dialog_message = 0x7f0c0013;
        public static final int dialog_negative = 0x7f0c00c8;
        public static final int dialog_negative_line = 0x7f0c00c7;
        public static final int dialog_sure = 0x7f0c0016;
        public static final int dialog_sure_line = 0x7f0c00c9;
        public static final int dialog_title = 0x7f0c0012;
        public static final int dish_img = 0x7f0c00c3;
        public static final int dish_layout = 0x7f0c00c2;
        public static final int framelayout_refresh = 0x7f0c00b3;
        public static final int gridview = 0x7f0c005c;
        public static final int head_arrowImageView = 0x7f0c00b4;
        public static final int head_contentLayout = 0x7f0c00b2;
        public static final int head_empty_view = 0x7f0c00b1;
        public static final int head_lastUpdatedTextView = 0x7f0c00b8;
        public static final int head_progressBar = 0x7f0c00b5;
        public static final int head_rootLayout = 0x7f0c00b0;
        public static final int head_tipsTextView = 0x7f0c00b7;
        public static final int home_gotop = 0x7f0c005d;
        public static final int home_head_tab_item_name = 0x7f0c004d;
        public static final int home_listview = 0x7f0c0069;
        public static final int home_listview_head_hint = 0x7f0c0049;
        public static final int home_listview_head_recomend_name = 0x7f0c0048;
        public static final int home_listview_head_seach = 0x7f0c004a;
        public static final int home_listview_head_seach_icon = 0x7f0c004b;
        public static final int home_listview_head_tablayout = 0x7f0c004c;
        public static final int home_listview_head_viewpager = 0x7f0c0047;
        public static final int image = 0x7f0c00a7;
        public static final int img_icon = 0x7f0c005a;
        public static final int img_layout = 0x7f0c0034;
        public static final int img_showUrl = 0x7f0c005b;
        public static final int info_browse = 0x7f0c00c5;
        public static final int info_content = 0x7f0c00c6;
        public static final int info_title = 0x7f0c00c4;
        public static final int italic = 0x7f0c0001;
        public static final int item_ad = 0x7f0c003a;
        public static final int item_adlayout = 0x7f0c0039;
        public static final int item_favor = 0x7f0c00bd;
        public static final int item_favor_img = 0x7f0c00bc;
        public static final int item_icon1 = 0x7f0c0061;
        public static final int item_icon2 = 0x7f0c0062;
        public static final int item_icon3 = 0x7f0c0063;
        public static final int item_img = 0x7f0c0035;
        public static final int item_img_layout = 0x7f0c00b9;
        public static final int item_info = 0x7f0c003b;
        public static final int item_look = 0x7f0c00bb;
        public static final int item_look_img = 0x7f0c00ba;
        public static final int item_name = 0x7f0c0037;
        public static final int item_num = 0x7f0c0036;
        public static final int item_right = 0x7f0c0038;
        public static final int iv1 = 0x7f0c00a9;
        public static final int iv2 = 0x7f0c00aa;
        public static final int iv3 = 0x7f0c00ab;
        public static final int iv_icon = 0x7f0c00cb;
        public static final int iv_itemIsFine = 0x7f0c00ad;
        public static final int layer_view = 0x7f0c00c0;
        public static final int layout_title = 0x7f0c000a;
        public static final int leftImgBtn = 0x7f0c0006;
        public static final int leftText = 0x7f0c0008;
        public static final int line_left = 0x7f0c009e;
        public static final int line_rela = 0x7f0c003c;
        public static final int line_right = 0x7f0c009d;
        public static final int line_view = 0x7f0c00d1;
        public static final int linear_item = 0x7f0c0060;
        public static final int linear_text = 0x7f0c00b6;
        public static final int listview = 0x7f0c000d;
        public static final int ll_back = 0x7f0c000b;
        public static final int loadingIv = 0x7f0c00e0;
        public static final int loadingText = 0x7f0c00e1;
        public static final int main_root_layout = 0x7f0c005e;
        public static final int make_img = 0x7f0c0033;
        public static final int make_name = 0x7f0c0032;
        public static final int make_numer = 0x7f0c0031;
        public static final int middle_line = 0x7f0c0014;
        public static final int more_group1 = 0x7f0c006b;
        public static final int more_group2 = 0x7f0c006c;
        public static final int more_group3 = 0x7f0c006d;
        public static final int more_item_go = 0x7f0c0072;
        public static final int more_item_icon = 0x7f0c0070;
        public static final int more_item_line = 0x7f0c0073;
        public static final int more_item_text = 0x7f0c0071;
        public static final int more_scroll = 0x7f0c006a;
        public static final int more_version_name = 0x7f0c006f;
        public static final int more_webview = 0x7f0c006e;
        public static final int name = 0x7f0c007a;
        public static final int normal = 0x7f0c0002;
        public static final int progressBar = 0x7f0c00d8;
        public static final int psts_tab_title = 0x7f0c00ca;
        public static final int refresh_listView = 0x7f0c0088;
        public static final int relativelalyout = 0x7f0c0095;
        public static final int righ_img = 0x7f0c008c;
        public static final int righ_tv = 0x7f0c008b;
        public static final int right_layout = 0x7f0c008a;
        public static final int seach_list = 0x7f0c0055;
        public static final int share_gridview = 0x7f0c00cc;
        public static final int share_logo = 0x7f0c00cd;
        public static final int share_name = 0x7f0c00ce;
        public static final int share_qq = 0x7f0c0030;
        public static final int share_quan = 0x7f0c002f;
        public static final int share_weixin = 0x7f0c002e;
        public static final int skip = 0x7f0c009a;
        public static final int tab = 0x7f0c0086;
        public static final int tab_center = 0x7f0c00af;
        public static final int tab_linearLayout = 0x7f0c00ac;
        public static final int tab_viewpager = 0x7f0c0087;
        public static final int tablayout = 0x7f0c0052;
        public static final int textView1 = 0x7f0c00ae;
        public static final int tieshi = 0x7f0c002d;
        public static final int tieshi_hind = 0x7f0c002c;
        public static final int title = 0x7f0c0089;
        public static final int title_name = 0x7f0c000c;
        public static final int title_rela = 0x7f0c0085;
        public static final int title_so_icon = 0x7f0c0068;
        public static final int title_so_linear = 0x7f0c0067;
        public static final int tv_toast = 0x7f0c00d9;
        public static final int user_dish_golook = 0x7f0c0090;
        public static final int user_dish_item_fav = 0x7f0c0092;
        public static final int user_dish_item_img = 0x7f0c0091;
        public static final int user_dish_item_name = 0x7f0c0093;
        public static final int user_dish_list = 0x7f0c008d;
        public static final int user_dish_nodata_tv = 0x7f0c008f;
        public static final int user_fav_nodata = 0x7f0c008e;
        public static final int v_marginL5 = 0x7f0c0007;
        public static final int viewpager = 0x7f0c0050;
        public static final int viewpager_position = 0x7f0c0051;
        public static final int vs_close_button = 0x7f0c00cf;
        public static final int vs_dialog_hint = 0x7f0c00d0;
        public static final int vs_item_content = 0x7f0c00d7;
        public static final int vs_item_num = 0x7f0c00d6;
        public static final int vs_ll_content = 0x7f0c00d3;
        public static final int vs_must_up_message = 0x7f0c00d4;
        public static final int vs_title = 0x7f0c00d2;
        public static final int vs_true_button = 0x7f0c00d5;
        public static final int welcome_bottom = 0x7f0c0096;
        public static final int welcome_bottom_img = 0x7f0c0097;
        public static final int welcome_bottom_message = 0x7f0c0099;
        public static final int welcome_bottom_title = 0x7f0c0098;
        public static final int garretix_tabhost = 0x7f0c005f;
    };

    public static final class drawable {
        public static final int back_img = 0x7f020000;
        public static final int bg_gradient20 = 0x7f020001;
        public static final int bg_gradient40 = 0x7f020002;
        public static final int bg_home_viewpage_position_backgroup = 0x7f020003;
        public static final int bg_home_viewpage_position_red = 0x7f020004;
        public static final int bg_newclassify_linear_point_shape = 0x7f020005;
        public static final int bg_round13_newdialog = 0x7f020006;
        public static final int bg_round1_ff6c00 = 0x7f020007;
        public static final int bg_round20_40000000 = 0x7f020008;
        public static final int bg_round20_f0f0ef = 0x7f020009;
        public static final int bg_round3_cccccc = 0x7f02000a;
        public static final int bg_round3_cdcdcd = 0x7f02000b;
        public static final int bg_round3_d2d2d2 = 0x7f02000c;
        public static final int bg_round3_f0f0ef = 0x7f02000d;
        public static final int bg_round3_f7f7f0 = 0x7f02000e;
        public static final int bg_round3_ff6c00 = 0x7f02000f;
        public static final int bg_round4_f0f0ef = 0x7f020010;
        public static final int bg_round_shadow_loading = 0x7f020011;
        public static final int bg_round_user_icon = 0x7f020012;
        public static final int btn_nocolor = 0x7f020013;
        public static final int good_ping_dialog_backgroup = 0x7f020014;
        public static final int home_header_one = 0x7f020015;
        public static final int home_header_two = 0x7f020016;
        public static final int homebanner_one = 0x7f020017;
        public static final int homebanner_three = 0x7f020018;
        public static final int homebanner_two = 0x7f020019;
        public static final int i_back = 0x7f02001a;
        public static final int i_bar_share = 0x7f02001b;
        public static final int i_class_search = 0x7f02001c;
        public static final int i_close = 0x7f02001d;
        public static final int i_down = 0x7f02001e;
        public static final int i_gotop = 0x7f02001f;
        public static final int i_home_browse = 0x7f020020;
        public static final int i_home_collection = 0x7f020021;
        public static final int i_home_search = 0x7f020022;
        public static final int i_more_favor = 0x7f020023;
        public static final int i_more_go = 0x7f020024;
        public static final int i_more_praise = 0x7f020025;
        public static final int i_more_recommend = 0x7f020026;
        public static final int i_more_record = 0x7f020027;
        public static final int i_no_wifi = 0x7f020028;
        public static final int i_nopic = 0x7f020029;
        public static final int i_point = 0x7f02002a;
        public static final int i_qq = 0x7f02002b;
        public static final int i_search = 0x7f02002c;
        public static final int i_search_clear = 0x7f02002d;
        public static final int i_search_nodata = 0x7f02002e;
        public static final int i_share = 0x7f02002f;
        public static final int i_user_fav = 0x7f020030;
        public static final int i_user_fav_activity = 0x7f020031;
        public static final int i_weixin = 0x7f020032;
        public static final int i_wexin_pyq = 0x7f020033;
        public static final int ic_launcher = 0x7f020034;
        public static final int logo_copy = 0x7f020035;
        public static final int logo_friends_new = 0x7f020036;
        public static final int logo_message_new = 0x7f020037;
        public static final int logo_more_new = 0x7f020038;
        public static final int logo_qq = 0x7f020039;
        public static final int logo_qq_new = 0x7f02003a;
        public static final int logo_qzone = 0x7f02003b;
        public static final int logo_short_message = 0x7f02003c;
        public static final int logo_sina_new = 0x7f02003d;
        public static final int logo_sina_weibo = 0x7f02003e;
        public static final int logo_space_new = 0x7f02003f;
        public static final int logo_wechat = 0x7f020040;
        public static final int logo_wechat_moments = 0x7f020041;
        public static final int logo_weixin_new = 0x7f020042;
        public static final int mall_dialog_backgroup = 0x7f020043;
        public static final int psts_background_tab = 0x7f020044;
        public static final int round_circle10_00000000 = 0x7f020045;
        public static final int round_feb913 = 0x7f020046;
        public static final int round_ff533c = 0x7f020047;
        public static final int share_icon = 0x7f020048;
        public static final int share_icon_new = 0x7f020049;
        public static final int tab_class = 0x7f02004a;
        public static final int tab_home_text_color = 0x7f02004b;
        public static final int tab_index = 0x7f02004c;
        public static final int tab_more = 0x7f02004d;
        public static final int tab_text_color = 0x7f02004e;
        public static final int tv_circle_c7c7c7_4 = 0x7f02004f;
        public static final int tv_circle_red_20 = 0x7f020050;
        public static final int xh_lading_progressbar_style = 0x7f020051;
        public static final int z_down_refresh = 0x7f020052;
        public static final int z_home_menu_ico_class = 0x7f020053;
        public static final int z_home_menu_ico_class_active = 0x7f020054;
        public static final int z_home_menu_ico_index = 0x7f020055;
        public static final int z_home_menu_ico_index_active = 0x7f020056;
        public static final int z_home_menu_ico_more = 0x7f020057;
        public static final int z_home_menu_ico_more_active = 0x7f020058;
        public static final int z_ico_refresh = 0x7f020059;
        public static final int z_ico_refresh_active = 0x7f02005a;
        public static final int z_loading_failed = 0x7f02005b;
        public static final int z_loading_iv = 0x7f02005c;
        public static final int z_loading_text = 0x7f02005d;
        public static final int z_z_topbar_ico_back_white = 0x7f02005e;
    };

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0601f0;
        public static final int activity_vertical_margin = 0x7f0601f1;
        public static final int bar_tab_marginright = 0x7f0601f2;
        public static final int dp_0_5 = 0x7f060000;
        public static final int dp_1 = 0x7f060001;
        public static final int dp_10 = 0x7f060003;
        public static final int dp_100 = 0x7f060005;
        public static final int dp_100_5 = 0x7f060006;
        public static final int dp_101 = 0x7f060007;
        public static final int dp_101_5 = 0x7f060008;
        public static final int dp_102 = 0x7f060009;
        public static final int dp_102_5 = 0x7f06000a;
        public static final int dp_103 = 0x7f06000b;
        public static final int dp_103_5 = 0x7f06000c;
        public static final int dp_104 = 0x7f06000d;
        public static final int dp_104_5 = 0x7f06000e;
        public static final int dp_105 = 0x7f06000f;
        public static final int dp_105_5 = 0x7f060010;
        public static final int dp_106 = 0x7f060011;
        public static final int dp_106_5 = 0x7f060012;
        public static final int dp_107 = 0x7f060013;
        public static final int dp_107_5 = 0x7f060014;
        public static final int dp_108 = 0x7f060015;
        public static final int dp_108_5 = 0x7f060016;
        public static final int dp_109 = 0x7f060017;
        public static final int dp_109_5 = 0x7f060018;
        public static final int dp_10_5 = 0x7f060004;
        public static final int dp_11 = 0x7f060019;
        public static final int dp_110 = 0x7f06001b;
        public static final int dp_110_5 = 0x7f06001c;
        public static final int dp_111 = 0x7f06001d;
        public static final int dp_111_5 = 0x7f06001e;
        public static final int dp_112 = 0x7f06001f;
        public static final int dp_112_5 = 0x7f060020;
        public static final int dp_113 = 0x7f060021;
        public static final int dp_113_5 = 0x7f060022;
        public static final int dp_114 = 0x7f060023;
        public static final int dp_114_5 = 0x7f060024;
        public static final int dp_115 = 0x7f060025;
        public static final int dp_115_5 = 0x7f060026;
        public static final int dp_116 = 0x7f060027;
        public static final int dp_116_5 = 0x7f060028;
        public static final int dp_117 = 0x7f060029;
        public static final int dp_117_5 = 0x7f06002a;
        public static final int dp_118 = 0x7f06002b;
        public static final int dp_118_5 = 0x7f06002c;
        public static final int dp_119 = 0x7f06002d;
        public static final int dp_119_5 = 0x7f06002e;
        public static final int dp_11_5 = 0x7f06001a;
        public static final int dp_12 = 0x7f06002f;
        public static final int dp_120 = 0x7f060031;
        public static final int dp_120_5 = 0x7f060032;
        public static final int dp_121 = 0x7f060033;
        public static final int dp_121_5 = 0x7f060034;
        public static final int dp_122 = 0x7f060035;
        public static final int dp_122_5 = 0x7f060036;
        public static final int dp_123 = 0x7f060037;
        public static final int dp_123_5 = 0x7f060038;
        public static final int dp_124 = 0x7f060039;
        public static final int dp_124_5 = 0x7f06003a;
        public static final int dp_125 = 0x7f06003b;
        public static final int dp_125_5 = 0x7f06003c;
        public static final int dp_126 = 0x7f06003d;
        public static final int dp_126_5 = 0x7f06003e;
        public static final int dp_127 = 0x7f06003f;
        public static final int dp_127_5 = 0x7f060040;
        public static final int dp_128 = 0x7f060041;
        public static final int dp_128_5 = 0x7f060042;
        public static final int dp_129 = 0x7f060043;
        public static final int dp_129_5 = 0x7f060044;
        public static final int dp_12_5 = 0x7f060030;
        public static final int dp_13 = 0x7f060045;
        public static final int dp_130 = 0x7f060047;
        public static final int dp_130_5 = 0x7f060048;
        public static final int dp_131 = 0x7f060049;
        public static final int dp_131_5 = 0x7f06004a;
        public static final int dp_132 = 0x7f06004b;
        public static final int dp_132_5 = 0x7f06004c;
        public static final int dp_133 = 0x7f06004d;
        public static final int dp_133_5 = 0x7f06004e;
        public static final int dp_134 = 0x7f06004f;
        public static final int dp_134_5 = 0x7f060050;
        public static final int dp_135 = 0x7f060051;
        public static final int dp_135_5 = 0x7f060052;
        public static final int dp_136 = 0x7f060053;
        public static final int dp_136_5 = 0x7f060054;
        public static final int dp_137 = 0x7f060055;
        public static final int dp_137_5 = 0x7f060056;
        public static final int dp_138 = 0x7f060057;
        public static final int dp_138_5 = 0x7f060058;
        public static final int dp_139 = 0x7f060059;
        public static final int dp_139_5 = 0x7f06005a;
        public static final int dp_13_5 = 0x7f060046;
        public static final int dp_14 = 0x7f06005b;
        public static final int dp_140 = 0x7f06005d;
        public static final int dp_140_5 = 0x7f06005e;
        public static final int dp_141 = 0x7f06005f;
        public static final int dp_141_25 = 0x7f060060;
        public static final int dp_142 = 0x7f060061;
        public static final int dp_142_5 = 0x7f060062;
        public static final int dp_143 = 0x7f060063;
        public static final int dp_143_5 = 0x7f060064;
        public static final int dp_144 = 0x7f060065;
        public static final int dp_144_5 = 0x7f060066;
        public static final int dp_145 = 0x7f060067;
        public static final int dp_145_5 = 0x7f060068;
        public static final int dp_146 = 0x7f060069;
        public static final int dp_146_5 = 0x7f06006a;
        public static final int dp_147 = 0x7f06006b;
        public static final int dp_147_5 = 0x7f06006c;
        public static final int dp_148 = 0x7f06006d;
        public static final int dp_148_5 = 0x7f06006e;
        public static final int dp_149 = 0x7f06006f;
        public static final int dp_149_5 = 0x7f060070;
        public static final int dp_14_5 = 0x7f06005c;
        public static final int dp_15 = 0x7f060071;
        public static final int dp_150 = 0x7f060073;
        public static final int dp_150_5 = 0x7f060074;
        public static final int dp_151 = 0x7f060075;
        public static final int dp_151_5 = 0x7f060076;
        public static final int dp_152 = 0x7f060077;
        public static final int dp_152_5 = 0x7f060078;
        public static final int dp_153 = 0x7f060079;
        public static final int dp_153_5 = 0x7f06007a;
        public static final int dp_154 = 0x7f06007b;
        public static final int dp_154_5 = 0x7f06007c;
        public static final int dp_155 = 0x7f06007d;
        public static final int dp_155_5 = 0x7f06007e;
        public static final int dp_156 = 0x7f06007f;
        public static final int dp_156_5 = 0x7f060080;
        public static final int dp_157 = 0x7f060081;
        public static final int dp_157_5 = 0x7f060082;
        public static final int dp_158 = 0x7f060083;
        public static final int dp_158_5 = 0x7f060084;
        public static final int dp_159 = 0x7f060085;
        public static final int dp_159_5 = 0x7f060086;
        public static final int dp_15_5 = 0x7f060072;
        public static final int dp_16 = 0x7f060087;
        public static final int dp_160 = 0x7f060089;
        public static final int dp_160_5 = 0x7f06008a;
        public static final int dp_161 = 0x7f06008b;
        public static final int dp_161_5 = 0x7f06008c;
        public static final int dp_162 = 0x7f06008d;
        public static final int dp_162_5 = 0x7f06008e;
        public static final int dp_163 = 0x7f06008f;
        public static final int dp_163_5 = 0x7f060090;
        public static final int dp_164 = 0x7f060091;
        public static final int dp_164_5 = 0x7f060092;
        public static final int dp_165 = 0x7f060093;
        public static final int dp_165_5 = 0x7f060094;
        public static final int dp_166 = 0x7f060095;
        public static final int dp_166_5 = 0x7f060096;
        public static final int dp_167 = 0x7f060097;
        public static final int dp_167_5 = 0x7f060098;
        public static final int dp_168 = 0x7f060099;
        public static final int dp_168_5 = 0x7f06009a;
        public static final int dp_169 = 0x7f06009b;
        public static final int dp_169_5 = 0x7f06009c;
        public static final int dp_16_5 = 0x7f060088;
        public static final int dp_17 = 0x7f06009d;
        public static final int dp_170 = 0x7f06009f;
        public static final int dp_170_5 = 0x7f0600a0;
        public static final int dp_171 = 0x7f0600a1;
        public static final int dp_171_5 = 0x7f0600a2;
        public static final int dp_172 = 0x7f0600a3;
        public static final int dp_172_5 = 0x7f0600a4;
        public static final int dp_173 = 0x7f0600a5;
        public static final int dp_173_5 = 0x7f0600a6;
        public static final int dp_174 = 0x7f0600a7;
        public static final int dp_174_5 = 0x7f0600a8;
        public static final int dp_175 = 0x7f0600a9;
        public static final int dp_175_5 = 0x7f0600aa;
        public static final int dp_176 = 0x7f0600ab;
        public static final int dp_176_5 = 0x7f0600ac;
        public static final int dp_177 = 0x7f0600ad;
        public static final int dp_177_5 = 0x7f0600ae;
        public static final int dp_178 = 0x7f0600af;
        public static final int dp_178_5 = 0x7f0600b0;
        public static final int dp_179 = 0x7f0600b1;
        public static final int dp_179_5 = 0x7f0600b2;
        public static final int dp_17_5 = 0x7f06009e;
        public static final int dp_18 = 0x7f0600b3;
        public static final int dp_180 = 0x7f0600b5;
        public static final int dp_180_5 = 0x7f0600b6;
        public static final int dp_181 = 0x7f0600b7;
        public static final int dp_181_5 = 0x7f0600b8;
        public static final int dp_182 = 0x7f0600b9;
        public static final int dp_182_5 = 0x7f0600ba;
        public static final int dp_183 = 0x7f0600bb;
        public static final int dp_183_5 = 0x7f0600bc;
        public static final int dp_184 = 0x7f0600bd;
        public static final int dp_184_5 = 0x7f0600be;
        public static final int dp_185 = 0x7f0600bf;
        public static final int dp_185_5 = 0x7f0600c0;
        public static final int dp_186 = 0x7f0600c1;
        public static final int dp_186_5 = 0x7f0600c2;
        public static final int dp_187 = 0x7f0600c3;
        public static final int dp_187_5 = 0x7f0600c4;
        public static final int dp_188 = 0x7f0600c5;
        public static final int dp_188_5 = 0x7f0600c6;
        public static final int dp_189 = 0x7f0600c7;
        public static final int dp_189_5 = 0x7f0600c8;
        public static final int dp_18_5 = 0x7f0600b4;
        public static final int dp_19 = 0x7f0600c9;
        public static final int dp_190 = 0x7f0600cb;
        public static final int dp_190_5 = 0x7f0600cc;
        public static final int dp_191 = 0x7f0600cd;
        public static final int dp_191_5 = 0x7f0600ce;
        public static final int dp_192 = 0x7f0600cf;
        public static final int dp_192_5 = 0x7f0600d0;
        public static final int dp_193 = 0x7f0600d1;
        public static final int dp_193_5 = 0x7f0600d2;
        public static final int dp_194 = 0x7f0600d3;
        public static final int dp_194_5 = 0x7f0600d4;
        public static final int dp_195 = 0x7f0600d5;
        public static final int dp_195_5 = 0x7f0600d6;
        public static final int dp_196 = 0x7f0600d7;
        public static final int dp_196_5 = 0x7f0600d8;
        public static final int dp_197 = 0x7f0600d9;
        public static final int dp_197_5 = 0x7f0600da;
        public static final int dp_198 = 0x7f0600db;
        public static final int dp_198_5 = 0x7f0600dc;
        public static final int dp_199 = 0x7f0600dd;
        public static final int dp_199_5 = 0x7f0600de;
        public static final int dp_19_5 = 0x7f0600ca;
        public static final int dp_1_5 = 0x7f060002;
        public static final int dp_2 = 0x7f0600df;
        public static final int dp_20 = 0x7f0600e1;
        public static final int dp_200 = 0x7f0600e3;
        public static final int dp_208 = 0x7f0600e4;
        public static final int dp_20_5 = 0x7f0600e2;
        public static final int dp_21 = 0x7f0600e5;
        public static final int dp_213 = 0x7f0600e7;
        public static final int dp_215 = 0x7f0600e8;
        public static final int dp_21_5 = 0x7f0600e6;
        public static final int dp_22 = 0x7f0600e9;
        public static final int dp_220 = 0x7f0600eb;
        public static final int dp_222 = 0x7f0600ec;
        public static final int dp_225 = 0x7f0600ed;
        public static final int dp_22_5 = 0x7f0600ea;
        public static final int dp_23 = 0x7f0600ee;
        public static final int dp_235 = 0x7f0600f0;
        public static final int dp_23_5 = 0x7f0600ef;
        public static final int dp_24 = 0x7f0600f1;
        public static final int dp_240 = 0x7f0600f3;
        public static final int dp_24_5 = 0x7f0600f2;
        public static final int dp_25 = 0x7f0600f4;
        public static final int dp_257_5 = 0x7f0600f6;
        public static final int dp_25_5 = 0x7f0600f5;
        public static final int dp_26 = 0x7f0600f7;
        public static final int dp_26_5 = 0x7f0600f8;
        public static final int dp_27 = 0x7f0600f9;
        public static final int dp_270 = 0x7f0600fb;
        public static final int dp_276 = 0x7f0600fc;
        public static final int dp_27_5 = 0x7f0600fa;
        public static final int dp_28 = 0x7f0600fd;
        public static final int dp_280 = 0x7f0601ef;
        public static final int dp_285 = 0x7f0600ff;
        public static final int dp_28_5 = 0x7f0600fe;
        public static final int dp_29 = 0x7f060100;
        public static final int dp_290 = 0x7f060102;
        public static final int dp_29_5 = 0x7f060101;
        public static final int dp_2_5 = 0x7f0600e0;
        public static final int dp_3 = 0x7f060103;
        public static final int dp_30 = 0x7f060105;
        public static final int dp_300 = 0x7f060107;
        public static final int dp_30_5 = 0x7f060106;
        public static final int dp_31 = 0x7f060108;
        public static final int dp_31_5 = 0x7f060109;
        public static final int dp_32 = 0x7f06010a;
        public static final int dp_32_5 = 0x7f06010b;
        public static final int dp_33 = 0x7f06010c;
        public static final int dp_33_5 = 0x7f06010d;
        public static final int dp_34 = 0x7f06010e;
        public static final int dp_340 = 0x7f060110;
        public static final int dp_34_5 = 0x7f06010f;
        public static final int dp_35 = 0x7f060111;
        public static final int dp_35_5 = 0x7f060112;
        public static final int dp_36 = 0x7f060113;
        public static final int dp_36_5 = 0x7f060114;
        public static final int dp_37 = 0x7f060115;
        public static final int dp_375 = 0x7f0601ec;
        public static final int dp_37_5 = 0x7f060116;
        public static final int dp_38 = 0x7f060117;
        public static final int dp_38_5 = 0x7f060118;
        public static final int dp_39 = 0x7f060119;
        public static final int dp_39_5 = 0x7f06011a;
        public static final int dp_3_5 = 0x7f060104;
        public static final int dp_4 = 0x7f06011b;
        public static final int dp_40 = 0x7f06011d;
        public static final int dp_400 = 0x7f06011f;
        public static final int dp_408 = 0x7f060120;
        public static final int dp_40_5 = 0x7f06011e;
        public static final int dp_41 = 0x7f060121;
        public static final int dp_41_5 = 0x7f060122;
        public static final int dp_42 = 0x7f060123;
        public static final int dp_42_5 = 0x7f060124;
        public static final int dp_43 = 0x7f060125;
        public static final int dp_43_5 = 0x7f060126;
        public static final int dp_44 = 0x7f060127;
        public static final int dp_44_5 = 0x7f060128;
        public static final int dp_45 = 0x7f060129;
        public static final int dp_45_5 = 0x7f06012a;
        public static final int dp_46 = 0x7f06012b;
        public static final int dp_46_5 = 0x7f06012c;
        public static final int dp_47 = 0x7f06012d;
        public static final int dp_47_5 = 0x7f06012e;
        public static final int dp_48 = 0x7f06012f;
        public static final int dp_48_5 = 0x7f060130;
        public static final int dp_49 = 0x7f060131;
        public static final int dp_49_5 = 0x7f060132;
        public static final int dp_4_5 = 0x7f06011c;
        public static final int dp_5 = 0x7f060133;
        public static final int dp_50 = 0x7f060135;
        public static final int dp_50_5 = 0x7f060136;
        public static final int dp_51 = 0x7f060137;
        public static final int dp_51_5 = 0x7f060138;
        public static final int dp_52 = 0x7f060139;
        public static final int dp_52_5 = 0x7f06013a;
        public static final int dp_53 = 0x7f06013b;
        public static final int dp_53_5 = 0x7f06013c;
        public static final int dp_54 = 0x7f06013d;
        public static final int dp_540 = 0x7f06013f;
        public static final int dp_54_5 = 0x7f06013e;
        public static final int dp_55 = 0x7f060140;
        public static final int dp_55_5 = 0x7f060141;
        public static final int dp_56 = 0x7f060142;
        public static final int dp_56_5 = 0x7f060143;
        public static final int dp_57 = 0x7f060144;
        public static final int dp_57_5 = 0x7f060145;
        public static final int dp_58 = 0x7f060146;
        public static final int dp_58_5 = 0x7f060147;
        public static final int dp_59 = 0x7f060148;
        public static final int dp_59_5 = 0x7f060149;
        public static final int dp_5_5 = 0x7f060134;
        public static final int dp_6 = 0x7f06014a;
        public static final int dp_60 = 0x7f06014c;
        public static final int dp_60_5 = 0x7f06014d;
        public static final int dp_61 = 0x7f06014e;
        public static final int dp_61_5 = 0x7f06014f;
        public static final int dp_62 = 0x7f060150;
        public static final int dp_62_5 = 0x7f060151;
        public static final int dp_63 = 0x7f060152;
        public static final int dp_63_5 = 0x7f060153;
        public static final int dp_64 = 0x7f060154;
        public static final int dp_64_5 = 0x7f060155;
        public static final int dp_65 = 0x7f060156;
        public static final int dp_65_5 = 0x7f060157;
        public static final int dp_66 = 0x7f060158;
        public static final int dp_66_5 = 0x7f060159;
        public static final int dp_67 = 0x7f06015a;
        public static final int dp_67_5 = 0x7f06015b;
        public static final int dp_68 = 0x7f06015c;
        public static final int dp_68_5 = 0x7f06015d;
        public static final int dp_69 = 0x7f06015e;
        public static final int dp_69_5 = 0x7f06015f;
        public static final int dp_6_5 = 0x7f06014b;
        public static final int dp_7 = 0x7f060160;
        public static final int dp_70 = 0x7f060162;
        public static final int dp_70_5 = 0x7f060163;
        public static final int dp_71 = 0x7f060164;
        public static final int dp_71_5 = 0x7f060165;
        public static final int dp_72 = 0x7f060166;
        public static final int dp_72_5 = 0x7f060167;
        public static final int dp_73 = 0x7f060168;
        public static final int dp_73_5 = 0x7f060169;
        public static final int dp_74 = 0x7f06016a;
        public static final int dp_74_5 = 0x7f06016b;
        public static final int dp_75 = 0x7f06016c;
        public static final int dp_75_5 = 0x7f06016d;
        public static final int dp_76 = 0x7f06016e;
        public static final int dp_76_5 = 0x7f06016f;
        public static final int dp_77 = 0x7f060170;
        public static final int dp_77_5 = 0x7f060171;
        public static final int dp_78 = 0x7f060172;
        public static final int dp_78_5 = 0x7f060173;
        public static final int dp_79 = 0x7f060174;
        public static final int dp_79_5 = 0x7f060175;
        public static final int dp_7_5 = 0x7f060161;
        public static final int dp_8 = 0x7f060176;
        public static final int dp_80 = 0x7f060178;
        public static final int dp_80_5 = 0x7f060179;
        public static final int dp_81 = 0x7f06017a;
        public static final int dp_81_5 = 0x7f06017b;
        public static final int dp_82 = 0x7f06017c;
        public static final int dp_82_5 = 0x7f06017d;
        public static final int dp_83 = 0x7f06017e;
        public static final int dp_83_5 = 0x7f06017f;
        public static final int dp_84 = 0x7f060180;
        public static final int dp_84_5 = 0x7f060181;
        public static final int dp_85 = 0x7f060182;
        public static final int dp_85_5 = 0x7f060183;
        public static final int dp_86 = 0x7f060184;
        public static final int dp_86_5 = 0x7f060185;
        public static final int dp_87 = 0x7f060186;
        public static final int dp_87_5 = 0x7f060187;
        public static final int dp_88 = 0x7f060188;
        public static final int dp_88_5 = 0x7f060189;
        public static final int dp_89 = 0x7f06018a;
        public static final int dp_89_5 = 0x7f06018b;
        public static final int dp_8_5 = 0x7f060177;
        public static final int dp_9 = 0x7f06018c;
        public static final int dp_90 = 0x7f06018e;
        public static final int dp_90_5 = 0x7f06018f;
        public static final int dp_91 = 0x7f060190;
        public static final int dp_91_5 = 0x7f060191;
        public static final int dp_92 = 0x7f060192;
        public static final int dp_92_5 = 0x7f060193;
        public static final int dp_93 = 0x7f060194;
        public static final int dp_93_5 = 0x7f060195;
        public static final int dp_94 = 0x7f060196;
        public static final int dp_94_5 = 0x7f060197;
        public static final int dp_95 = 0x7f060198;
        public static final int dp_95_5 = 0x7f060199;
        public static final int dp_96 = 0x7f06019a;
        public static final int dp_96_5 = 0x7f06019b;
        public static final int dp_97 = 0x7f06019c;
        public static final int dp_97_5 = 0x7f06019d;
        public static final int dp_98 = 0x7f06019e;
        public static final int dp_98_5 = 0x7f06019f;
        public static final int dp_99 = 0x7f0601a0;
        public static final int dp_99_5 = 0x7f0601a1;
        public static final int dp_9_5 = 0x7f06018d;
        public static final int dp__0_5 = 0x7f0601a2;
        public static final int dp__1 = 0x7f0601a3;
        public static final int dp__10 = 0x7f0601a5;
        public static final int dp__100 = 0x7f0601a6;
        public static final int dp__15 = 0x7f0601a7;
        public static final int dp__18 = 0x7f0601ed;
        public static final int dp__1_5 = 0x7f0601a4;
        public static final int dp__2 = 0x7f0601a8;
        public static final int dp__20 = 0x7f0601ee;
        public static final int dp__2_5 = 0x7f0601a9;
        public static final int dp__3 = 0x7f0601aa;
        public static final int dp__30 = 0x7f0601ac;
        public static final int dp__3_5 = 0x7f0601ab;
        public static final int dp__4 = 0x7f0601ad;
        public static final int dp__4_5 = 0x7f0601ae;
        public static final int dp__5 = 0x7f0601af;
        public static final int dp__5_5 = 0x7f0601b0;
        public static final int dp__6 = 0x7f0601b1;
        public static final int dp__6_5 = 0x7f0601b2;
        public static final int dp__7 = 0x7f0601b3;
        public static final int dp__7_5 = 0x7f0601b4;
        public static final int dp__8 = 0x7f0601b5;
        public static final int dp__8_5 = 0x7f0601b6;
        public static final int dp__9 = 0x7f0601b7;
        public static final int dp__9_5 = 0x7f0601b8;
        public static final int myselfBackHeight_196 = 0x7f0601f3;
        public static final int roundTabTitleHeight_46 = 0x7f0601f4;
        public static final int searchHeight_43 = 0x7f0601f5;
        public static final int sp_10 = 0x7f0601b9;
        public static final int sp_10_5 = 0x7f0601ba;
        public static final int sp_11 = 0x7f0601bb;
        public static final int sp_11_5 = 0x7f0601bc;
        public static final int sp_12 = 0x7f0601bd;
        public static final int sp_12_5 = 0x7f0601be;
        public static final int sp_13 = 0x7f0601bf;
        public static final int sp_13_5 = 0x7f0601c0;
        public static final int sp_14 = 0x7f0601c1;
        public static final int sp_14_5 = 0x7f0601c2;
        public static final int sp_15 = 0x7f0601c3;
        public static final int sp_15_5 = 0x7f0601c4;
        public static final int sp_16 = 0x7f0601c5;
        public static final int sp_16_5 = 0x7f0601c6;
        public static final int sp_17 = 0x7f0601c7;
        public static final int sp_17_5 = 0x7f0601c8;
        public static final int sp_18 = 0x7f0601c9;
        public static final int sp_18_5 = 0x7f0601ca;
        public static final int sp_19 = 0x7f0601cb;
        public static final int sp_19_5 = 0x7f0601cc;
        public static final int sp_20 = 0x7f0601cd;
        public static final int sp_20_5 = 0x7f0601ce;
        public static final int sp_21 = 0x7f0601cf;
        public static final int sp_21_5 = 0x7f0601d0;
        public static final int sp_22 = 0x7f0601d1;
        public static final int sp_22_5 = 0x7f0601d2;
        public static final int sp_23 = 0x7f0601d3;
        public static final int sp_23_5 = 0x7f0601d4;
        public static final int sp_24 = 0x7f0601d5;
        public static final int sp_24_5 = 0x7f0601d6;
        public static final int sp_25 = 0x7f0601d7;
        public static final int sp_25_5 = 0x7f0601d8;
        public static final int sp_26 = 0x7f0601d9;
        public static final int sp_26_5 = 0x7f0601da;
        public static final int sp_27 = 0x7f0601db;
        public static final int sp_27_5 = 0x7f0601dc;
        public static final int sp_28 = 0x7f0601dd;
        public static final int sp_28_5 = 0x7f0601de;
        public static final int sp_29 = 0x7f0601df;
        public static final int sp_29_5 = 0x7f0601e0;
        public static final int sp_30 = 0x7f0601e1;
        public static final int sp_5 = 0x7f0601e2;
        public static final int sp_5_5 = 0x7f0601e3;
        public static final int sp_6 = 0x7f0601e4;
        public static final int sp_6_5 = 0x7f0601e5;
        public static final int sp_7 = 0x7f0601e6;
        public static final int sp_7_5 = 0x7f0601e7;
        public static final int sp_8 = 0x7f0601e8;
        public static final int sp_8_5 = 0x7f0601e9;
        public static final int sp_9 = 0x7f0601ea;
        public static final int sp_9_5 = 0x7f0601eb;
        public static final int tabHeight_50 = 0x7f0601f6;
        public static final int titleHeight_50 = 0x7f0601f7;
    };

    public static final class color {
        public static final int all_back_color = 0x7f080000;
        public static final int backgroup_color = 0x7f080001;
        public static final int bg_classify_right_color = 0x7f080002;
        public static final int c_trans_parent = 0x7f080003;
        public static final int c_white_bg_title = 0x7f080004;
        public static final int colorAccent = 0x7f080005;
        public static final int colorPrimary = 0x7f080006;
        public static final int colorPrimaryDark = 0x7f080007;
        public static final int common_bg = 0x7f080008;
        public static final int common_top_bg = 0x7f080009;
        public static final int common_top_button_text = 0x7f08000a;
        public static final int common_top_search_hint_text = 0x7f08000b;
        public static final int common_top_search_text = 0x7f08000c;
        public static final int common_top_shoping_bg = 0x7f08000d;
        public static final int common_top_text = 0x7f08000e;
        public static final int dish_detail_text_color = 0x7f08000f;
        public static final int theam_color = 0x7f080010;
        public static final int title_backgroup_color = 0x7f080011;
    };

    public static final class attr {
        public static final int backgroundColor = 0x7f01001f;
        public static final int bottomLeftRadius = 0x7f010019;
        public static final int bottomRightRadius = 0x7f01001a;
        public static final int pstsDividerColor = 0x7f010006;
        public static final int pstsDividerPadding = 0x7f010008;
        public static final int pstsDividerWidth = 0x7f010007;
        public static final int pstsIndicatorColor = 0x7f010000;
        public static final int pstsIndicatorHeight = 0x7f010001;
        public static final int pstsIndicatorPaddingLeftRight = 0x7f010002;
        public static final int pstsIndicatorWidthFollowText = 0x7f010003;
        public static final int pstsPaddingMiddle = 0x7f01000b;
        public static final int pstsScrollOffset = 0x7f010009;
        public static final int pstsShouldExpand = 0x7f01000a;
        public static final int pstsTabBackground = 0x7f01000e;
        public static final int pstsTabColumn = 0x7f01000c;
        public static final int pstsTabPaddingLeftRight = 0x7f01000d;
        public static final int pstsTabSelectedTextSize = 0x7f010010;
        public static final int pstsTabTextAllCaps = 0x7f010013;
        public static final int pstsTabTextAlpha = 0x7f010014;
        public static final int pstsTabTextColor = 0x7f010011;
        public static final int pstsTabTextFontFamily = 0x7f010015;
        public static final int pstsTabTextSize = 0x7f01000f;
        public static final int pstsTabTextStyle = 0x7f010012;
        public static final int pstsUnderlineColor = 0x7f010004;
        public static final int pstsUnderlineHeight = 0x7f010005;
        public static final int radius = 0x7f010016;
        public static final int sideColor = 0x7f01001e;
        public static final int sideDashGap = 0x7f01001d;
        public static final int sideDashWidth = 0x7f01001c;
        public static final int sideWidth = 0x7f01001b;
        public static final int topLeftRadius = 0x7f010017;
        public static final int topRightRadius = 0x7f010018;
    };

    public static final class anim {
        public static final int feekback_progress_anim = 0x7f050000;
        public static final int in_from_right = 0x7f050001;
        public static final int loading_anim = 0x7f050002;
        public static final int out_to_left = 0x7f050003;
    };

}
