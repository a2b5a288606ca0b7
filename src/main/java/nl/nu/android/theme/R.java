package nl.nu.android.theme;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int SearchContainerBackgroundColor = 2130968576;

    public static int SearchViewThemeBFF = 2130968577;

    public static int audioProgress = 2130968682;

    public static int audioProgressBackground = 2130968683;

    public static int audioProgressSecondary = 2130968684;

    public static int audioTextColor = 2130968685;

    public static int borderColor = 2130968851;

    public static int buttonColor = 2130968893;

    public static int buttonRippleColor = 2130968901;

    public static int followTagContainerBorderColor = 2130969350;

    public static int followTagThemeColor = 2130969351;

    public static int imageTint = 2130969493;

    public static int navigationBackground = 2130969845;

    public static int placeholderImageHero = 2130969939;

    public static int placeholderImageLarge = 2130969940;

    public static int placeholderImageSmall = 2130969942;

    public static int placeholder_audio_large = 2130969946;

    public static int placeholder_audio_medium = 2130969947;

    public static int playerBackground = 2130969987;

    public static int progressColor = 2130970020;

    public static int screenBackgroundColor = 2130970097;

    public static int sectionColorAchterklap = 2130970118;

    public static int sectionColorDefault = 2130970119;

    public static int sectionColorEconomie = 2130970120;

    public static int sectionColorGeldzaken = 2130970121;

    public static int sectionColorMediaEnCultuur = 2130970122;

    public static int sectionColorOverig = 2130970123;

    public static int sectionColorSport = 2130970124;

    public static int sectionColorTech = 2130970125;

    public static int sectionColorUit = 2130970126;

    public static int sectionColorWerk = 2130970127;

    public static int snackbackBackgroundColor = 2130970202;

    public static int snackbackTextColor = 2130970203;

    public static int switchColor = 2130970271;

    public static int textColorButton = 2130970362;

    public static int textColorGeneral = 2130970363;

    public static int textColorGray = 2130970364;

    public static int textColorLinkLabel = 2130970365;

    public static int textColorLinkblockSponsor = 2130970366;

    public static int textColorNativeBannerButton = 2130970367;

    public static int textColorNativeBannerSponsor = 2130970368;

    public static int textColorShadow = 2130970370;

    public static int textColorWhite = 2130970371;

    private attr() {
    }
  }

  public static final class color {
    public static int black_one = 2131099684;

    public static int black_two = 2131099686;

    public static int border_color_darkmode = 2131099690;

    public static int brightblue = 2131099698;

    public static int button_ripple_light_mode = 2131099705;

    public static int cherry_red = 2131099712;

    public static int dark_blue_grey = 2131099727;

    public static int dark_fuchsia = 2131099728;

    public static int dark_green = 2131099729;

    public static int divider_color_darkmode = 2131099800;

    public static int dusty_orange = 2131099802;

    public static int grey_dark = 2131099858;

    public static int hero_image_overlay = 2131099862;

    public static int image_overlay_gradient_from = 2131099869;

    public static int image_overlay_gradient_to = 2131099870;

    public static int light_green = 2131099966;

    public static int light_navy_blue = 2131099967;

    public static int purple = 2131100646;

    public static int purple_dark_mode = 2131100647;

    public static int red = 2131100648;

    public static int sea = 2131100652;

    public static int silver = 2131100674;

    public static int text_shadow_color = 2131100691;

    public static int warm_grey = 2131100714;

    public static int warm_grey_two = 2131100715;

    public static int white_four = 2131100717;

    public static int white_one = 2131100718;

    public static int white_three = 2131100720;

    public static int white_two = 2131100721;

    private color() {
    }
  }

  public static final class dimen {
    public static int audio_player_close_button_horizontal_margin = 2131165323;

    public static int audio_player_close_button_padding = 2131165324;

    public static int audio_player_close_button_vertical_margin = 2131165325;

    public static int audio_player_elevation = 2131165326;

    public static int audio_player_fullscreen_image_height_percent = 2131165327;

    public static int audio_player_fullscreen_image_margin_horizontal = 2131165328;

    public static int audio_player_fullscreen_label_margin_top = 2131165329;

    public static int audio_player_fullscreen_margin_horizontal = 2131165330;

    public static int audio_player_fullscreen_seekbar_padding_horizontal = 2131165331;

    public static int audio_player_fullscreen_state_button_margin = 2131165332;

    public static int audio_player_fullscreen_time_linespacing = 2131165333;

    public static int audio_player_fullscreen_time_text_size = 2131165334;

    public static int audio_player_fullscreen_title_font_size = 2131165335;

    public static int audio_player_fullscreen_title_font_size_min = 2131165336;

    public static int audio_player_fullscreen_title_margin_horizontal = 2131165337;

    public static int audio_player_fullscreen_title_margin_vertical = 2131165338;

    public static int audio_player_margin_horizontal = 2131165339;

    public static int audio_player_seekbar_padding_horizontal = 2131165340;

    public static int audio_player_state_button_margin = 2131165341;

    public static int audio_player_thumbnail_height = 2131165342;

    public static int audio_player_thumbnail_horizontal_margin = 2131165343;

    public static int audio_player_thumbnail_radius = 2131165344;

    public static int audio_player_thumbnail_vertical_margin = 2131165345;

    public static int audio_player_thumbnail_width = 2131165346;

    public static int audio_player_title_horizontal_margin = 2131165347;

    public static int audio_player_title_vertical_margin = 2131165348;

    public static int audio_player_total_time_horizontal_margin = 2131165349;

    public static int icon_size_large = 2131165554;

    public static int icon_size_medium = 2131165555;

    public static int icon_size_small = 2131165556;

    public static int radius_2extra_large = 2131166561;

    public static int spacing_2extra_large = 2131166587;

    public static int spacing_extra_large = 2131166588;

    public static int spacing_extra_small = 2131166589;

    public static int spacing_large = 2131166591;

    public static int spacing_medium = 2131166592;

    public static int spacing_medium_large = 2131166593;

    public static int spacing_medium_small = 2131166594;

    public static int spacing_minimum = 2131166595;

    public static int spacing_small = 2131166596;

    public static int text_size_medium = 2131166623;

    public static int text_size_small = 2131166624;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int block_audio_large_placeholder = 2131230882;

    public static int block_audio_large_placeholder_dark = 2131230883;

    public static int block_audio_medium_placeholder = 2131230884;

    public static int block_audio_medium_placeholder_dark = 2131230885;

    public static int ic_arrow = 2131231092;

    public static int ic_close = 2131231115;

    public static int ic_frontpage = 2131231131;

    public static int ic_frontpage_selected = 2131231132;

    public static int ic_net_binnen = 2131231199;

    public static int ic_net_binnen_selected = 2131231200;

    public static int ic_notification_center = 2131231203;

    public static int ic_notification_center_selected = 2131231208;

    public static int ic_nu_colored = 2131231210;

    public static int ic_nu_voor_jou = 2131231219;

    public static int ic_nu_voor_jou_selected = 2131231220;

    public static int ic_nujij = 2131231222;

    public static int ic_nujij_selected = 2131231224;

    public static int ic_sections = 2131231245;

    public static int ic_sections_selected = 2131231246;

    public static int placeholder_audio_large = 2131231433;

    public static int placeholder_audio_large_dark = 2131231434;

    public static int placeholder_audio_small = 2131231435;

    public static int placeholder_audio_small_dark = 2131231436;

    public static int rounded_ripple_background = 2131231464;

    private drawable() {
    }
  }

  public static final class font {
    public static int roboto_black = 2131296258;

    public static int roboto_bold = 2131296259;

    public static int roboto_italic = 2131296260;

    public static int roboto_light = 2131296261;

    public static int roboto_medium = 2131296262;

    public static int roboto_regular = 2131296264;

    private font() {
    }
  }

  public static final class string {
    public static int app_content_description = 2132017235;

    public static int back = 2132017260;

    public static int back_content_description = 2132017262;

    public static int settings_nightmode = 2132018041;

    public static int settings_nightmode_manual_dark = 2132018042;

    public static int settings_nightmode_manual_light = 2132018043;

    public static int settings_nightmode_system = 2132018044;

    private string() {
    }
  }

  public static final class style {
    public static int SearchViewThemeBFF = 2132083547;

    public static int Theme = 2132083783;

    public static int Theme_NUnl = 2132083939;

    private style() {
    }
  }
}
