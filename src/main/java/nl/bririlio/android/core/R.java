package nl.bririlio.android.core;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int adHighlightTextColor = 2130968638;

    public static int aspect_ratio = 2130968680;

    public static int blockSummaryBackground = 2130968816;

    public static int borderColor = 2130968851;

    public static int bottombarTopSeparatorColor = 2130968862;

    public static int compoundDrawableHeight = 2130969070;

    public static int compoundDrawableWidth = 2130969071;

    public static int corner_radius = 2130969111;

    public static int customSelectableBackground = 2130969136;

    public static int generalTextColor = 2130969373;

    public static int group_corner_radius = 2130969388;

    public static int indicatorBackgroundColor = 2130969498;

    public static int nativeBannerButtonTextColor = 2130969844;

    public static int overrideColors = 2130969902;

    public static int placeholder = 2130969936;

    public static int placeholder_audio_large = 2130969946;

    public static int placeholder_audio_medium = 2130969947;

    public static int placeholder_grey = 2130969949;

    public static int placeholder_hero_image = 2130969950;

    public static int placeholder_hero_video = 2130969951;

    public static int placeholder_html = 2130969952;

    public static int placeholder_image_large = 2130969953;

    public static int placeholder_image_slideshow = 2130969954;

    public static int placeholder_image_small = 2130969955;

    public static int placeholder_infographic_background_color = 2130969956;

    public static int placeholder_infographic_icon_color = 2130969957;

    public static int placeholder_video_large = 2130969958;

    public static int placeholder_video_medium = 2130969959;

    public static int radioButton = 2130970027;

    public static int refreshIndicatorBackgroundColor = 2130970038;

    public static int refreshIndicatorColor = 2130970039;

    public static int relatedArticleDateStampColor = 2130970044;

    public static int relatedArticleDividerColor = 2130970045;

    public static int relatedArticleHeader = 2130970046;

    public static int roundedButton = 2130970079;

    public static int screenBackgroundColor = 2130970097;

    public static int searchViewStyle = 2130970114;

    public static int searchViewTheme = 2130970115;

    public static int sectionColorDefault = 2130970119;

    public static int semiRoundedButtonColor = 2130970141;

    public static int switchColor = 2130970271;

    public static int tagButton = 2130970309;

    public static int tagButtonBackground = 2130970310;

    public static int tagsScreenBackground = 2130970311;

    public static int tagsScreenText = 2130970312;

    public static int textLabelColor = 2130970382;

    public static int textOnImageColor = 2130970384;

    public static int textOnIndicatorViewColor = 2130970385;

    private attr() {
    }
  }

  public static final class color {
    public static int image_overlay_gradient_from = 2131099869;

    public static int image_overlay_gradient_to = 2131099870;

    public static int label_red = 2131099909;

    public static int red = 2131100648;

    private color() {
    }
  }

  public static final class dimen {
    public static int keyline_1 = 2131165613;

    public static int keyline_half = 2131165614;

    private dimen() {
    }
  }

  public static final class fraction {
    public static int aspect_ratio_16_9 = 2131361792;

    public static int aspect_ratio_1_1 = 2131361793;

    public static int aspect_ratio_3_4 = 2131361794;

    public static int aspect_ratio_4_3 = 2131361795;

    public static int aspect_ratio_9_16 = 2131361796;

    public static int aspect_ratio_default = 2131361797;

    public static int aspect_ratio_native_banner = 2131361798;

    private fraction() {
    }
  }

  public static final class style {
    public static int Core = 2132083086;

    public static int Theme_Core_Light = 2132083821;

    public static int Theme_Core_NoActionBar = 2132083822;

    private style() {
    }
  }

  public static final class styleable {
    public static int AspectRatioImageView_aspect_ratio;

    public static int DrawableResizableButton_compoundDrawableHeight;

    public static int DrawableResizableButton_compoundDrawableWidth = 1;

    public static int RoundedCornersImageView_corner_radius;

    public static int StatefulRecyclerView_group_corner_radius;

    public static int[] AspectRatioImageView = { 2130968680 };

    public static int[] DrawableResizableButton = { 2130969070, 2130969071 };

    public static int[] RoundedCornersImageView = { 2130969111 };

    public static int[] StatefulRecyclerView = { 2130969388 };

    private styleable() {
    }
  }
}
