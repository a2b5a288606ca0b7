package nl.nu.android.push;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_mijn_nu = 2131231193;
        public static int ic_notif_nu = 2131231201;
        public static int ic_stat_notify = 2131231249;
    }

    public static final class raw {
        private raw() {}

        public static int breaking = 2131951618;
    }

    public static final class string {
        private string() {}

        public static int breaking_smart_notification_not_relevant = 2132017271;
        public static int channel_breaking_desc = 2132017282;
        public static int channel_breaking_name = 2132017283;
        public static int channel_breaking_smart_desc = 2132017284;
        public static int channel_breaking_smart_name = 2132017285;
        public static int channel_breaking_sport_desc = 2132017286;
        public static int channel_breaking_sport_name = 2132017287;
        public static int channel_default_desc = 2132017288;
        public static int channel_default_name = 2132017289;
        public static int channel_football_desc = 2132017290;
        public static int channel_football_name = 2132017291;
        public static int push_title = 2132017943;
    }
}
