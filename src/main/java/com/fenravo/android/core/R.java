package com.fenravo.android.core;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int corner_radius = 2130969111;
        public static int group_corner_radius = 2130969388;
        public static int overrideColors = 2130969902;
    }

    public static final class plurals {
        private plurals() {
        }

        public static int days = 2131886082;
        public static int hours = 2131886085;
        public static int minutes = 2131886086;
        public static int seconds = 2131886088;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2132017236;
        public static int core_date_related_article_default = 2132017326;
        public static int core_date_since_day = 2132017327;
        public static int core_date_since_days = 2132017328;
        public static int core_date_since_hours = 2132017329;
        public static int core_date_since_minutes = 2132017330;
        public static int core_date_since_month = 2132017331;
        public static int core_date_since_months = 2132017332;
        public static int core_date_since_seconds = 2132017333;
        public static int core_date_since_years = 2132017334;
        public static int core_posted_ago = 2132017335;
        public static int core_posted_day = 2132017336;
        public static int core_posted_within_year = 2132017337;
        public static int core_posted_yesterday = 2132017338;
    }

    public static final class style {
        private style() {
        }

        public static int Core = 2132083086;
        public static int Theme_Core_Light = 2132083821;
        public static int Theme_Core_NoActionBar = 2132083822;
    }

    public static final class styleable {
        public static int RoundedCornersImageView_corner_radius = 0;
        public static int StatefulRecyclerView_group_corner_radius = 0;
        public static int[] RoundedCornersImageView = {2130969111};
        public static int[] StatefulRecyclerView = {2130969388};

        private styleable() {
        }
    }
}
