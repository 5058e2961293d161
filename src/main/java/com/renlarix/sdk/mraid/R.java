package com.renlarix.sdk.mraid;

public final class R {
    private R() {
    }

    public static final class anim {

        public static int renlarix_bounce_edge_bottom   = 0x7f010053;

        public static int renlarix_bounce_edge_left     = 0x7f010054;

        public static int renlarix_bounce_edge_right    = 0x7f010055;

        public static int renlarix_bounce_edge_top      = 0x7f010056;

        public static int renlarix_close_pulltab        = 0x7f010057;

        private anim() {
        }
    }
    public static final class drawable {
        public static int renlarix_mraid_close_btn             = 0x7f080916;

        public static int renlarix_mraid_transparent_close_btn = 0x7f080917;

        private drawable() {
        }
    }

    public static final class id {
        public static int closeBtn      = 0x7f0a0224;

        public static int mainContainer = 0x7f0a058c;

        private id() {
        }
    }
    public static final class layout {

        public static int renlarix_splash_ad_fullscreen   = 0x7f0d01d7;

        private layout() {
        }
    }
    public static final class style {
        public static int RenlaRixFullscreenActivityTranslucent = 0x7f1401d9;

        private style() {
        }
    }

}
