package be.pellatix.advertising.banner.base;

public final class R {
  private R() {
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs;

    public static int com_google_android_gms_fonts_certs_dev;

    public static int com_google_android_gms_fonts_certs_prod;

    static {
      com_google_android_gms_fonts_certs = 2130903040;
      com_google_android_gms_fonts_certs_dev = 2130903041;
      com_google_android_gms_fonts_certs_prod = 2130903042;
    }

    private array() {
    }
  }

  public static final class attr {
    public static int adContainerBackground;

    public static int adContainerLabelFont;

    public static int adContainerLabelTextColor;

    public static int adContainerLabelTextSize;

    public static int adContainerPaddingHorizontal;

    public static int adContainerPaddingVertical;

    public static int adContainerTheme;

    public static int adContainerTitleFont;

    public static int adContainerTitlePaddingBottom;

    public static int adContainerTitleTextColor;

    public static int adContainerTitleTextSize;

    public static int adContainerTitleVisibility;

    public static int adContainerVisibility;

    public static int sectionLineColor;

    static {
      adContainerBackground = 2130968624;
      adContainerLabelFont = 2130968625;
      adContainerLabelTextColor = 2130968626;
      adContainerLabelTextSize = 2130968627;
      adContainerPaddingHorizontal = 2130968628;
      adContainerPaddingVertical = 2130968629;
      adContainerTheme = 2130968630;
      adContainerTitleFont = 2130968631;
      adContainerTitlePaddingBottom = 2130968632;
      adContainerTitleTextColor = 2130968633;
      adContainerTitleTextSize = 2130968634;
      adContainerTitleVisibility = 2130968635;
      adContainerVisibility = 2130968636;
      sectionLineColor = 2130970129;
    }

    private attr() {
    }
  }

  public static final class dimen {
    public static int ad_default_height;

    public static int loading_container_default_height;

    public static int loading_container_title_bottom_margin;

    static {
      ad_default_height = 2131165270;
      loading_container_default_height = 2131165884;
      loading_container_title_bottom_margin = 2131165885;
    }

    private dimen() {
    }
  }

  public static final class id {
    public static int adContainer;

    public static int adContainerAd;

    public static int adContainerLabelTextView;

    public static int adContainerTitleTextView;

    public static int adViewContainerLayout;

    public static int gone;

    public static int invisible;

    public static int visible;

    static {
      adContainer = 2131427413;
      adContainerAd = 2131427414;
      adContainerLabelTextView = 2131427415;
      adContainerTitleTextView = 2131427416;
      adViewContainerLayout = 2131427417;
      gone = 2131427930;
      invisible = 2131427997;
      visible = 2131428595;
    }

    private id() {
    }
  }

  public static final class layout {
    public static int view_loading_container;

    static {
      view_loading_container = 2131625417;
    }

    private layout() {
    }
  }

  public static final class string {
    public static int loading_container_error_label_text;

    public static int loading_container_loading_label_text;

    public static int loading_container_title;

    static {
      loading_container_error_label_text = 2132017645;
      loading_container_loading_label_text = 2132017646;
      loading_container_title = 2132017647;
    }

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Target_AdContainer;

    static {
      Theme_Target_AdContainer = 2132083945;
    }

    private style() {
    }
  }

  public static final class styleable {
    public static int SectionTextView_sectionLineColor;

    public static int[] SectionTextView = { 2130970129 };

    private styleable() {
    }
  }
}
