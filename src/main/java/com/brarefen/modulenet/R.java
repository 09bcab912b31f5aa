package com.brarefen.modulenet;

public final class R {
    private R() {}
    public static final class color {
        public static final int black = 0x7f050025;
        public static final int purple_200 = 0x7f050129;
        public static final int purple_500 = 0x7f05012a;
        public static final int purple_700 = 0x7f05012b;
        public static final int teal_200 = 0x7f050166;
        public static final int teal_700 = 0x7f050167;
        public static final int white = 0x7f050183;
        private color() {}
    }
    public static final class drawable {
        public static final int ic_launcher_background = 0x7f0700bd;
        public static final int ic_launcher_foreground = 0x7f0700be;
        private drawable() {}
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0c0043;
        public static final int ic_launcher_round = 0x7f0c0044;
        private mipmap() {}
    }
    public static final class string {
        public static final int app_name = 0x7f0f001b;
        private string() {}
    }
    public static final class style {
        public static final int Theme_PayTest = 0x7f10023f;
        private style() {}
    }
}
