package com.solvelio.app;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_bg = 0x7f020004;
        private color() {}
    }

    public static final class drawable {
        public static int ic_aircompass = 0x7f040000;
        public static int ic_dinohd = 0x7f040007;
        public static int ic_forceuninstaller = 0x7f040008;
        public static int ic_hardwarelens = 0x7f040009;
        public static int ic_launcher_foreground = 0x7f04000a;
        public static int ic_solvelio_mark = 0x7f04000b;
        public static int ic_puredasher = 0x7f04000c;
        public static int qr_alipay = 0x7f04001a;
        public static int qr_wechat = 0x7f04001b;
        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f080000;
        public static int ic_launcher_round = 0x7f080001;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f090003;
        private string() {}
    }

    public static final class style {
        public static int Theme_SolveLioApp = 0x7f0a0009;
        private style() {}
    }

    public static final class xml {
        public static int file_paths = 0x7f0c0000;
        private xml() {}
    }
}
