package nl.nu.android.ui;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int arc_color = 0x7f04005f;

    private attr() {
    }
  }

  public static final class color {
    public static int toolbarColor = 0x7f060414;

    private color() {
    }
  }

  public static final class dimen {
    public static int button_radius = 0x7f0700d2;

    public static int html_header_block_spacing = 0x7f07016e;

    public static int html_header_text_line_spacing_extra = 0x7f07016f;

    public static int html_header_text_size = 0x7f070170;

    public static int icon_margin_from_label = 0x7f070171;

    public static int image_corner_radius = 0x7f070179;

    public static int label_view_icon_default_height = 0x7f0701b8;

    public static int label_view_icon_large_height = 0x7f0701b9;

    public static int label_view_sponsored_icon_height = 0x7f0701ba;

    public static int text_appearance_medium = 0x7f070593;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int block_image_gradient = 0x7f0800ad;

    public static int button_rounded_background_banner = 0x7f0800c9;

    public static int ic_account_settings = 0x7f08016f;

    public static int ic_arrow_up = 0x7f08017a;

    public static int ic_warning = 0x7f08022a;

    public static int placeholder_image_large = 0x7f0802d7;

    public static int placeholder_image_small = 0x7f0802d9;

    private drawable() {
    }
  }

  public static final class id {
    public static int animation_view = 0x7f0b006b;

    public static int border = 0x7f0b009a;

    public static int icon_end = 0x7f0b0288;

    public static int icon_start = 0x7f0b028c;

    public static int image_view = 0x7f0b0292;

    public static int label = 0x7f0b02a6;

    public static int label_view = 0x7f0b02a9;

    public static int toolbar_view = 0x7f0b049d;

    private id() {
    }
  }

  public static final class layout {
    public static int layout_animation_image = 0x7f0e02c9;

    public static int layout_image = 0x7f0e02ca;

    public static int layout_label_view = 0x7f0e02cb;

    public static int layout_label_view_container = 0x7f0e02cc;

    private layout() {
    }
  }

  public static final class plurals {
    public static int days = 0x7f120002;

    public static int hours = 0x7f120005;

    public static int minutes = 0x7f120006;

    public static int seconds = 0x7f120008;

    private plurals() {
    }
  }

  public static final class string {
    public static int actionbar_settings = 0x7f14002f;

    public static int back = 0x7f14006c;

    public static int date_posted_ago = 0x7f1400bf;

    public static int date_posted_day = 0x7f1400c0;

    public static int date_posted_within_year = 0x7f1400c1;

    public static int date_posted_yesterday = 0x7f1400c2;

    public static int date_updated_at = 0x7f1400c3;

    public static int forward = 0x7f140130;

    public static int internal_browser_open_in_browser = 0x7f140169;

    public static int internal_browser_refresh = 0x7f14016a;

    public static int license_toolbar_title = 0x7f1401ea;

    public static int menu = 0x7f140263;

    public static int snackbar_audio_download_error_button = 0x7f14039c;

    public static int snackbar_audio_download_error_description = 0x7f14039d;

    public static int snackbar_generic_error_try_again = 0x7f14039e;

    public static int timeline_posted_just_now = 0x7f1403b6;

    public static int video_description_hide = 0x7f1403f0;

    public static int video_description_read_more = 0x7f1403f1;

    private string() {
    }
  }

  public static final class style {
    public static int Html = 0x7f15026a;

    public static int Html_Header = 0x7f15026b;

    public static int LabelView = 0x7f1502ec;

    public static int LabelView_Icon = 0x7f1502ed;

    public static int LabelView_Label = 0x7f1502ee;

    public static int LicenseTheme = 0x7f1502ef;

    public static int LicenseTheme_ActionBarStyle = 0x7f1502f0;

    public static int LicenseTheme_ActionBarTheme = 0x7f1502f1;

    public static int ToolbarTitleStyle = 0x7f150561;

    private style() {
    }
  }

  public static final class styleable {
    public static int ArcView_arc_color;

    public static int[] ArcView = new int[] {
      0x7f04005f
    };

    private styleable() {
    }
  }
}
