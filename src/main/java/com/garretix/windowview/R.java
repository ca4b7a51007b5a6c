package com.garretix.windowview;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0601f0;
        public static final int activity_vertical_margin=0x7f0601f1;
    }
    public static final class drawable {
        public static final int a=0x7f02005f;
        public static final int i_close=0x7f02001d;
        public static final int i_down=0x7f02001e;
        public static final int i_point=0x7f02002a;
        public static final int ic_launcher=0x7f020034;
        public static final int mall_dialog_backgroup=0x7f020043;
        public static final int round_circle10_00000000=0x7f020045;
        public static final int round_feb913=0x7f020046;
        public static final int round_ff533c=0x7f020047;
        public static final int xh_lading_progressbar_style=0x7f020051;
    }
    public static final class id {
        public static final int a=0x7f0c00e3;
        public static final int action_settings=0x7f0c00e2;
        public static final int bottom_dialog_bottom=0x7f0c00dc;
        public static final int bottom_dialog_cancel=0x7f0c00dd;
        public static final int bottom_dialog_layout=0x7f0c00da;
        public static final int bottom_dialog_top=0x7f0c00db;
        public static final int dialog_cancel=0x7f0c0015;
        public static final int dialog_hint_icon=0x7f0c00de;
        public static final int dialog_hint_message=0x7f0c00df;
        public static final int dialog_message=0x7f0c0013;
        public static final int dialog_negative=0x7f0c00c8;
        public static final int dialog_negative_line=0x7f0c00c7;
        public static final int dialog_sure=0x7f0c0016;
        public static final int dialog_sure_line=0x7f0c00c9;
        public static final int dialog_title=0x7f0c0012;
        public static final int line_view=0x7f0c00d1;
        public static final int tv_toast=0x7f0c00d9;
        public static final int vs_close_button=0x7f0c00cf;
        public static final int vs_dialog_hint=0x7f0c00d0;
        public static final int vs_item_content=0x7f0c00d7;
        public static final int vs_item_num=0x7f0c00d6;
        public static final int vs_ll_content=0x7f0c00d3;
        public static final int vs_must_up_message=0x7f0c00d4;
        public static final int vs_title=0x7f0c00d2;
        public static final int vs_true_button=0x7f0c00d5;
    }
    public static final class layout {
        public static final int a=0x7f040047;
        public static final int vs_dialog=0x7f04003c;
        public static final int vs_dialog_item_content=0x7f04003d;
        public static final int win_toast=0x7f04003f;
        public static final int window_main=0x7f040040;
        public static final int xh_bottom_dialog=0x7f040041;
        public static final int xh_dialog=0x7f040042;
        public static final int xh_hint_dialog=0x7f040043;
        public static final int xh_loading_dialog=0x7f040044;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int action_settings=0x7f0a0000;
        public static final int app_name=0x7f0a0003;
        public static final int hello_world=0x7f0a0007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070002;
        public static final int bottomDilogText=0x7f070004;
        public static final int dialog=0x7f070007;
        public static final int singleText=0x7f07000e;
    }
}
