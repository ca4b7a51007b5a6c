package jar.xh.basic.test;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 2130837556;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131100144;
        public static final int activity_vertical_margin = 2131100145;
    }

    public static final class layout {
        public static final int activity_image = 2130968621;
        public static final int activity_main = 2130968622;
    }

    public static final class id {
        public static final int button1 = 2131493032;
        public static final int action_settings = 2131493090;
        public static final int button_1 = 2131493028;
        public static final int button_2 = 2131493029;
        public static final int button_3 = 2131493030;
        public static final int image = 2131493031;
        public static final int iv1 = 2131493033;
        public static final int iv2 = 2131493034;
        public static final int iv3 = 2131493035;
    }

    public static final class string {
        public static final int action_settings = 2131361792;
        public static final int app_name = 2131361795;
        public static final int hello_world = 2131361799;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165186;
    }
}
