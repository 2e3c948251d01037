package com.calravan;

public final class R {

    public static final class bool {
        public static final int list_mode = 2131492869;
        public static final int time_stretching_default = 2131492870;
    }

    public static final class color {
        public static final int colorAccent = 2131623984;
        public static final int colorPrimary = 2131623985;
        public static final int colorPrimaryDark = 2131623986;
        public static final int material_white = 2131624048;
    }

    public static final class drawable {
        public static final int ic_fullscreen_exit_white_24dp = 2130837607;
        public static final int ic_fullscreen_white_24dp = 2130837608;
        public static final int ic_pause_circle_24dp = 2130837609;
        public static final int ic_play_circle_24dp = 2130837610;
        public static final int ic_seekbar_normal = 2130837611;
        public static final int ic_seekbar_pressed = 2130837612;
        public static final int jc_bottom_seek_progress = 2130837621;
        public static final int jc_bottom_seek_thumb = 2130837622;
        public static final int jc_seek_thumb_normal = 2130837631;
        public static final int jc_seek_thumb_pressed = 2130837632;
        public static final int video_seekbar = 2130837672;
        public static final int video_seekbar_thumb = 2130837673;
    }

    public static final class id {
        public static final int fullscreen = 2131689787;
        public static final int mediacontroller_progress = 2131689785;
        public static final int pause = 2131689783;
        public static final int time = 2131689786;
        public static final int time_current = 2131689784;
    }

    public static final class layout {
        public static final int layout_controller = 2130968650;
    }

    public static final class string {
        public static final int chroma_format_default = 2131230833;
    }
}
