package nl.nu.android.widget;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int widget_net_binnen_image_height = 2131166723;

    public static int widget_net_binnen_image_width = 2131166724;

    public static int widget_net_binnen_min_height = 2131166725;

    public static int widget_net_binnen_min_resize_height = 2131166726;

    public static int widget_net_binnen_min_resize_width = 2131166727;

    public static int widget_net_binnen_min_width = 2131166728;

    public static int widget_net_binnenitem_bottom_text_size = 2131166729;

    public static int widget_net_binnenitem_top_text_size = 2131166730;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_nu = 2131231209;

    public static int ic_widget_preview_recent = 2131231279;

    public static int ic_widget_refresh = 2131231280;

    public static int ic_widget_refresh_dark = 2131231281;

    public static int placeholder_widget_image_small = 2131231455;

    public static int placeholder_widget_image_small_night = 2131231456;
  }

  public static final class string {
    private string() {
    }

    public static int appwidget_header_net_binnen = 2132017240;
  }

  public static final class xml {
    private xml() {
    }

    public static int net_binnen_widget_info = 2132279300;
  }
}
