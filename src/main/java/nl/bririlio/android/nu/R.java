package nl.bririlio.android.nu;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int rotate_clockwise = 2130772027;
        public static int slide_down = 2130772028;
        public static int slide_fade_out = 2130772029;
        public static int slide_in_top = 2130772030;
        public static int slide_out_down = 2130772031;

        private anim() {
        }
    }

    public static final class attr {
        public static int aspectRatio = 2130968679;
        public static int blockFollowTagContainer = 2130968758;
        public static int blockFollowTagDescription = 2130968759;
        public static int blockFollowTagIcon = 2130968760;
        public static int blockFollowTagTitle = 2130968761;
        public static int blockFollowTagTouchContainer = 2130968762;
        public static int blockTagItemButton = 2130968822;
        public static int commentToolbarIcon = 2130969067;
        public static int defaultFontSize = 2130969154;
        public static int defaultTitleColor = 2130969164;
        public static int dialogBackground = 2130969175;
        public static int dialogButton = 2130969176;
        public static int dialogButtonGreen = 2130969177;
        public static int dialogButtonMain = 2130969178;
        public static int dialogButtonNoBorder = 2130969179;
        public static int dialogIndicator = 2130969182;
        public static int dialogStyle = 2130969187;
        public static int dialogText = 2130969188;
        public static int dialogUnderTitleDrawable = 2130969191;
        public static int metaButtonBarButtonStyle = 2130969782;
        public static int metaButtonBarStyle = 2130969783;
        public static int navigationBackground = 2130969845;
        public static int navigationBarBackground = 2130969846;
        public static int nujijIntroBlockText = 2130969863;
        public static int original_height = 2130969890;
        public static int original_width = 2130969891;
        public static int overflowMenuBackground = 2130969892;
        public static int overflowPopupMenuContainerStyle = 2130969893;
        public static int overflowPopupMenuTagsStyle = 2130969894;
        public static int overflowPopupMenuTextStyle = 2130969895;
        public static int popupTitle = 2130969993;
        public static int sectionColorAchterklap = 2130970118;
        public static int sectionColorEconomie = 2130970120;
        public static int sectionColorGeldzaken = 2130970121;
        public static int sectionColorMediaEnCultuur = 2130970122;
        public static int sectionColorOverig = 2130970123;
        public static int sectionColorSport = 2130970124;
        public static int sectionColorTech = 2130970125;
        public static int sectionColorUit = 2130970126;
        public static int sectionColorWerk = 2130970127;
        public static int selectableTintColor = 2130970136;
        public static int sizing_mode = 2130970197;
        public static int smallFontSize = 2130970201;
        public static int snackbackBackgroundColor = 2130970202;
        public static int snackbackTextColor = 2130970203;

        private attr() {
        }
    }

    public static final class bool {
        public static int app_banner_multisize_enabled = 2131034114;
        public static int enableLargeHeap = 2131034116;
        public static int firebase_performance_logcat_enabled = 2131034120;
        public static int ga_autoActivityTracking = 2131034121;
        public static int ga_reportUncaughtExceptions = 2131034122;
        public static int validate_api_nu_nl_certificate = 2131034126;

        private bool() {
        }
    }

    public static final class color {
        public static int background_placeholder_color = 2131099682;
        public static int black = 2131099683;
        public static int black_overlay = 2131099685;
        public static int blue = 2131099687;
        public static int blue_selected = 2131099688;
        public static int bottombar_top_separator = 2131099691;
        public static int brightblue = 2131099698;
        public static int dark_background_placeholder_color = 2131099726;
        public static int dark_green = 2131099729;
        public static int dark_icon_placeholder_color = 2131099730;
        public static int dark_mode_background_color = 2131099731;
        public static int dark_mode_blue = 2131099732;
        public static int dark_mode_border_color = 2131099733;
        public static int dark_mode_bottombar_top_separator = 2131099734;
        public static int dark_mode_divider_color = 2131099736;
        public static int dark_mode_general_color = 2131099737;
        public static int dark_mode_general_text_color = 2131099738;
        public static int dark_mode_green = 2131099739;
        public static int dark_mode_grey = 2131099740;
        public static int dark_mode_label_color = 2131099742;
        public static int dark_mode_native_banner_button_color = 2131099743;
        public static int dark_mode_native_banner_button_color_selected = 2131099744;
        public static int dark_mode_native_banner_text_color = 2131099745;
        public static int dark_mode_popup_background_color = 2131099746;
        public static int dark_mode_popup_button_color_selected = 2131099747;
        public static int dark_mode_purple = 2131099748;
        public static int dark_mode_section_color_default = 2131099751;
        public static int dark_mode_section_color_tech = 2131099752;
        public static int darkred = 2131099755;
        public static int fadeblue = 2131099812;
        public static int general_text_color = 2131099815;
        public static int gray = 2131099856;
        public static int grey_dark = 2131099858;
        public static int grey_light = 2131099859;
        public static int grey_superlight = 2131099860;
        public static int help_overlay_background = 2131099861;
        public static int holo_green_dark = 2131099865;
        public static int ic_launcher_background = 2131099867;
        public static int icon_placeholder_color = 2131099868;
        public static int label_red = 2131099909;
        public static int label_red_dark_mode = 2131099910;
        public static int light_blue = 2131099964;
        public static int light_dark_background = 2131099965;
        public static int light_navy_blue = 2131099967;
        public static int material_grey_50 = 2131100491;
        public static int orange = 2131100633;
        public static int pink = 2131100634;
        public static int player_overlay_background = 2131100635;
        public static int positive_green = 2131100636;
        public static int purple = 2131100646;
        public static int red = 2131100648;
        public static int ripple_color = 2131100649;
        public static int section_color_achterklap = 2131100657;
        public static int section_color_economie = 2131100658;
        public static int section_color_media = 2131100659;
        public static int section_color_media_en_cultuur = 2131100660;
        public static int section_color_overig = 2131100661;
        public static int section_color_sport = 2131100662;
        public static int section_color_tech = 2131100663;
        public static int section_color_uit = 2131100664;
        public static int section_color_werk = 2131100665;
        public static int selected_color = 2131100666;
        public static int selected_color_dark_mode = 2131100667;
        public static int settings_description_grey = 2131100669;
        public static int tab_active = 2131100681;
        public static int tab_active_dark = 2131100682;
        public static int tab_inactive = 2131100683;
        public static int tab_inactive_dark = 2131100684;
        public static int tab_text_color = 2131100685;
        public static int tab_text_color_dark = 2131100686;
        public static int tags_background_color = 2131100687;
        public static int tags_background_color_dark_mode = 2131100688;
        public static int tags_text_color = 2131100689;
        public static int tags_text_color_dark_mode = 2131100690;
        public static int transparent_dark_background = 2131100698;
        public static int transparent_general_text_color = 2131100699;
        public static int view_holder_background = 2131100713;
        public static int white = 2131100716;
        public static int white_selected = 2131100719;

        private color() {
        }
    }

    public static final class dimen {
        public static int app_update_icon_size = 2131165271;
        public static int block_max_text_width = 2131165353;
        public static int dialog_bottom_margin = 2131165468;
        public static int dialog_button_border = 2131165469;
        public static int dialog_button_height = 2131165470;
        public static int dialog_button_margin_top = 2131165471;
        public static int dialog_button_min_width = 2131165472;
        public static int dialog_button_width = 2131165473;
        public static int dialog_indicator_margin = 2131165474;
        public static int dialog_logo_margin_bottom = 2131165475;
        public static int dialog_max_width = 2131165476;
        public static int dialog_padding = 2131165477;
        public static int kijk_video_header_padding_left = 2131165615;
        public static int kijk_video_item_bottom_padding = 2131165616;
        public static int kijk_video_layer_bottom_padding = 2131165617;
        public static int kijk_video_layer_top_padding = 2131165618;
        public static int kijk_video_padding_left = 2131165619;
        public static int kijk_video_padding_right = 2131165620;
        public static int kijk_video_padding_vertical = 2131165621;
        public static int native_banner_button_radius = 2131166512;
        public static int nujij_comment_toolbar_text_size = 2131166541;
        public static int settings_account_thumbnail_size = 2131166567;
        public static int settings_description_text_size = 2131166568;
        public static int settings_header_radius = 2131166569;
        public static int settings_header_text_size = 2131166570;
        public static int settings_info_text_size = 2131166571;
        public static int settings_page_padding_horizontal = 2131166572;
        public static int settings_page_padding_vertical = 2131166573;
        public static int settings_title_text_size = 2131166574;
        public static int tags_horizontal_padding = 2131166605;
        public static int tags_index_min_width = 2131166606;
        public static int tags_rounded_button_height = 2131166607;
        public static int tags_rounded_button_radius = 2131166608;
        public static int tags_title_font_size = 2131166609;
        public static int text_appearance_large = 2131166610;
        public static int text_appearance_medium = 2131166611;
        public static int text_appearance_small = 2131166612;
        public static int text_appearance_standard = 2131166613;
        public static int text_size_11_16sp = 2131166615;
        public static int text_size_12_14sp = 2131166616;
        public static int text_size_12_16sp = 2131166617;
        public static int text_size_12_18sp = 2131166618;
        public static int text_size_14_16sp = 2131166619;
        public static int text_size_14_18sp = 2131166620;
        public static int text_size_14_22sp = 2131166621;
        public static int text_size_24_46sp = 2131166622;
        public static int toolbar_loading_icon_size = 2131166628;
        public static int toolbar_top_padding = 2131166629;
        public static int video_player_margin = 2131166717;
        public static int webview_navigation_button_height = 2131166720;
        public static int webview_navigation_button_width = 2131166721;
        public static int whats_new_card_text_padding = 2131166722;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int action_bar_live_button_circle = 2131230841;
        public static int apptheme_scrubber_control_disabled_holo = 2131230845;
        public static int apptheme_scrubber_control_focused_holo = 2131230846;
        public static int apptheme_scrubber_control_normal_holo = 2131230847;
        public static int apptheme_scrubber_control_pressed_holo = 2131230848;
        public static int apptheme_scrubber_control_selector_holo_light = 2131230849;
        public static int apptheme_scrubber_primary_holo = 2131230850;
        public static int apptheme_scrubber_progress_horizontal_holo_light = 2131230851;
        public static int apptheme_scrubber_secondary_holo = 2131230852;
        public static int apptheme_scrubber_track_holo_light = 2131230853;
        public static int baseline_cookie_24 = 2131230858;
        public static int button_background = 2131230915;
        public static int button_rounded_background = 2131230920;
        public static int button_rounded_background_dark = 2131230922;
        public static int button_rounded_border = 2131230923;
        public static int button_rounded_border_dark = 2131230924;
        public static int circle_green = 2131230925;
        public static int circle_red = 2131230926;
        public static int custom_radio_button = 2131230949;
        public static int custom_radio_button_dark = 2131230950;
        public static int dialog_rounded_bg = 2131230956;
        public static int dialog_rounded_bg_dark = 2131230957;
        public static int ic_account = 2131231086;
        public static int ic_action_click = 2131231088;
        public static int ic_action_pause = 2131231089;
        public static int ic_action_play = 2131231090;
        public static int ic_alerts = 2131231091;
        public static int ic_arrow_down = 2131231094;
        public static int ic_checkbox_checked = 2131231108;
        public static int ic_checkmark = 2131231109;
        public static int ic_checkmark_dark = 2131231110;
        public static int ic_close_disabled = 2131231116;
        public static int ic_close_down = 2131231117;
        public static int ic_close_enabled = 2131231118;
        public static int ic_close_legacy = 2131231120;
        public static int ic_delete = 2131231121;
        public static int ic_disclaimer = 2131231122;
        public static int ic_dpg_logo = 2131231127;
        public static int ic_dpg_logo_dark = 2131231128;
        public static int ic_icon_left_disabled = 2131231133;
        public static int ic_icon_left_enabled = 2131231134;
        public static int ic_icon_share = 2131231135;
        public static int ic_launcher_monochrome = 2131231167;
        public static int ic_live_goal = 2131231168;
        public static int ic_live_goal_missed = 2131231169;
        public static int ic_live_green_arrow_left = 2131231170;
        public static int ic_live_green_arrow_right = 2131231171;
        public static int ic_live_red_arrow_left = 2131231172;
        public static int ic_live_red_arrow_right = 2131231173;
        public static int ic_live_redcard = 2131231174;
        public static int ic_live_substitute = 2131231175;
        public static int ic_live_yellow_redcard = 2131231176;
        public static int ic_live_yellowcard = 2131231177;
        public static int ic_menu_nu = 2131231181;
        public static int ic_menu_nuachterklap = 2131231182;
        public static int ic_menu_nualgemeen = 2131231183;
        public static int ic_menu_nueconomie = 2131231184;
        public static int ic_menu_numedia_en_cultuur = 2131231185;
        public static int ic_menu_nuoverig = 2131231186;
        public static int ic_menu_nusport = 2131231187;
        public static int ic_menu_nutech = 2131231188;
        public static int ic_menu_nuuit = 2131231189;
        public static int ic_menu_nuwerk = 2131231190;
        public static int ic_menu_nuzakelijk = 2131231191;
        public static int ic_menu_refresh = 2131231192;
        public static int ic_nu = 2131231209;
        public static int ic_nu_economie = 2131231211;
        public static int ic_nu_entertainment = 2131231212;
        public static int ic_nu_logo = 2131231213;
        public static int ic_nu_media_en_cultuur = 2131231214;
        public static int ic_nu_overig = 2131231215;
        public static int ic_nu_splash = 2131231216;
        public static int ic_nu_sport_red = 2131231217;
        public static int ic_nu_tech = 2131231218;
        public static int ic_nu_zakelijk = 2131231221;
        public static int ic_nuwerk = 2131231225;
        public static int ic_placeholderlogo = 2131231232;
        public static int ic_radiobutton_unchecked = 2131231240;
        public static int ic_radiobutton_unchecked_dark = 2131231241;
        public static int ic_reviewrequest_heart = 2131231242;
        public static int ic_search_bladeren = 2131231244;
        public static int ic_settings_debug = 2131231247;
        public static int ic_settings_debug_feature_original = 2131231248;
        public static int ic_tags_remove = 2131231251;
        public static int ic_tags_remove_dark = 2131231252;
        public static int ic_tags_selector = 2131231253;
        public static int ic_tags_selector_dark = 2131231254;
        public static int ic_toolbar_most_discussed = 2131231257;
        public static int ic_toolbar_nu = 2131231258;
        public static int ic_toolbar_nu_achterklap = 2131231259;
        public static int ic_toolbar_nu_economie = 2131231260;
        public static int ic_toolbar_nu_media_en_cultuur = 2131231261;
        public static int ic_toolbar_nu_overig = 2131231262;
        public static int ic_toolbar_nu_sport = 2131231263;
        public static int ic_toolbar_nu_tech = 2131231264;
        public static int ic_toolbar_nu_uit = 2131231265;
        public static int ic_toolbar_nu_zakelijk = 2131231266;
        public static int ic_toolbar_nuwerk = 2131231267;
        public static int ic_toolbar_trending = 2131231268;
        public static int ic_trending_of_menu = 2131231269;
        public static int ic_tweet_icon = 2131231270;
        public static int ic_video_overlay = 2131231272;
        public static int ic_web_back = 2131231275;
        public static int ic_web_forward = 2131231276;
        public static int ic_web_forward_disabled = 2131231277;
        public static int ic_web_forward_enabled = 2131231278;
        public static int ic_widget_preview_recent = 2131231279;
        public static int list_menu_selector_background = 2131231344;
        public static int list_menu_selector_background_dark_mode = 2131231345;
        public static int menu_item_background = 2131231370;
        public static int nu_splash_logo = 2131231424;
        public static int nu_splash_logo_25 = 2131231425;
        public static int nujij_comment_toolbar_bubble = 2131231426;
        public static int on_boarding_arc = 2131231429;
        public static int on_boarding_label = 2131231430;
        public static int progress_medium_holo = 2131231460;
        public static int search_background = 2131231465;
        public static int search_background_dark = 2131231466;
        public static int settings_header_drawable = 2131231470;
        public static int showcase_hand = 2131231471;
        public static int showcase_lrswipe = 2131231472;
        public static int showcase_sideswipe = 2131231473;
        public static int spinner_48_inner_holo = 2131231475;
        public static int spinner_48_outer_holo = 2131231476;
        public static int tags_rounded_button = 2131231477;
        public static int tags_rounded_button_dark = 2131231478;
        public static int toolbar_overlay_gradient = 2131231480;

        private drawable() {
        }
    }

    public static final class fraction {
        public static int aspect_ratio_16_9 = 2131361792;

        private fraction() {
        }
    }

    public static final class id {
        public static int audio_player = 2131427445;
        public static int audio_player_fullscreen = 2131427446;
        public static int buffering_progress_bar = 2131427506;
        public static int button_bg = 2131427510;
        public static int cancel_button = 2131427516;
        public static int compose_snackbar_audio_player = 2131427679;
        public static int controls = 2131427733;
        public static int dialog_intermediate_progress_indicator = 2131427780;
        public static int dialog_status_indicator = 2131427781;
        public static int first_button = 2131427894;
        public static int fixedSize = 2131427903;
        public static int fragment_container = 2131427917;
        public static int main_container = 2131428078;
        public static int mediacontroller_progress = 2131428118;
        public static int originalSize = 2131428227;
        public static int play_pause = 2131428255;
        public static int positive_button = 2131428285;
        public static int previewHolder = 2131428292;
        public static int previewImage = 2131428293;
        public static int question_text = 2131428298;
        public static int question_title = 2131428299;
        public static int recyclerView = 2131428306;
        public static int recyclerViewItemRowHolder = 2131428307;
        public static int relatedEditText = 2131428309;
        public static int second_button = 2131428362;
        public static int time = 2131428491;
        public static int time_current = 2131428492;
        public static int toolbar = 2131428504;
        public static int toolbar_container = 2131428505;
        public static int toolbar_subtitle = 2131428506;
        public static int toolbar_title = 2131428507;
        public static int toolbar_title_container = 2131428508;
        public static int vast_ad_message_text_view = 2131428566;
        public static int vast_ads_learn_more_button = 2131428567;
        public static int vast_ads_ui_container = 2131428568;
        public static int vast_exit_fullscreen_image_View = 2131428569;
        public static int vast_fullscreen_image_view = 2131428570;
        public static int vast_pip_btn = 2131428571;
        public static int vast_play_image_view = 2131428572;
        public static int vast_player_holder_layout = 2131428573;
        public static int vast_seek_bar = 2131428574;
        public static int vast_skip_button = 2131428575;
        public static int videoComments = 2131428578;
        public static int videoCommentsLayout = 2131428579;
        public static int videoHolder = 2131428580;
        public static int videoShare = 2131428581;
        public static int videoTitle = 2131428582;
        public static int video_content_surface = 2131428583;
        public static int video_fragment_container = 2131428585;

        private id() {
        }
    }

    public static final class integer {
        public static int app_banner_listview_position = 2131492866;
        public static int app_debug = 2131492867;
        public static int app_frontpage_section_limit = 2131492868;
        public static int app_section_limit = 2131492869;
        public static int ga_custom_dimension_gps = 2131492885;
        public static int ga_custom_dimension_images = 2131492886;
        public static int ga_custom_dimension_limitadtracking = 2131492887;
        public static int ga_custom_dimension_online = 2131492888;
        public static int ga_custom_dimension_orientation = 2131492889;
        public static int ga_custom_dimension_push = 2131492890;
        public static int ga_custom_dimension_screen_size = 2131492891;
        public static int ga_custom_dimension_text_size = 2131492892;
        public static int ga_dispatchPeriod = 2131492893;
        public static int menu_api_id = 2131492966;
        public static int menu_position_personal = 2131492967;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_feedback = 2131623966;
        public static int activity_podcast = 2131623970;
        public static int activity_video_overlay = 2131623974;
        public static int activity_video_player = 2131623975;
        public static int fragment_video_player_content = 2131624342;
        public static int main = 2131624724;
        public static int overlay_related_item_header = 2131624791;
        public static int settings_account_action_item = 2131625377;
        public static int toolbar_default = 2131625384;
        public static int toolbar_overflow = 2131625385;
        public static int toolbar_webview = 2131625386;
        public static int vast_playback_view = 2131625409;
        public static int video_overlay_item_row = 2131625410;
        public static int view_user_question_block = 2131625419;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131820544;
        public static int ic_launcher_foreground = 2131820545;
        public static int ic_launcher_round = 2131820546;

        private mipmap() {
        }
    }

    public static final class string {
        public static int acc_actionbar_filters = 2132017180;
        public static int acc_actionbar_notifications = 2132017181;
        public static int acc_actionbar_nujij = 2132017182;
        public static int acc_actionbar_nujij_contribution = 2132017183;
        public static int acc_actionbar_refresh = 2132017184;
        public static int acc_actionbar_scoreboard = 2132017185;
        public static int acc_actionbar_search = 2132017186;
        public static int acc_actionbar_settings = 2132017187;
        public static int acc_actionbar_share = 2132017188;
        public static int acc_debug = 2132017189;
        public static int acc_menu_login = 2132017190;
        public static int accessibility_label_video = 2132017191;
        public static int actionbar_notifications = 2132017194;
        public static int actionbar_nujij_contribution = 2132017195;
        public static int actionbar_refresh = 2132017196;
        public static int actionbar_scoreboard = 2132017197;
        public static int actionbar_search = 2132017198;
        public static int actionbar_share = 2132017200;
        public static int activity_SMContentPager = 2132017201;
        public static int activity_SMShowcaseActivity = 2132017202;
        public static int activity_SMWebViewActivity = 2132017203;
        public static int alert_error_neutral_button = 2132017207;
        public static int alert_error_title_api = 2132017208;
        public static int api_password = 2132017216;
        public static int api_url = 2132017217;
        public static int api_url_nusport = 2132017218;
        public static int api_username = 2132017219;
        public static int app_banner_phone_site_name = 2132017228;
        public static int app_banner_tablet_site_name = 2132017229;
        public static int app_frontpage_section_slugs = 2132017230;
        public static int app_media_endpoint = 2132017231;
        public static int app_media_image_url_format = 2132017232;
        public static int app_media_news_image_url_format = 2132017233;
        public static int app_media_news_video_url_format = 2132017234;
        public static int app_name = 2132017236;
        public static int app_package_name = 2132017237;
        public static int appwidget_name_recent = 2132017241;
        public static int article_detail_article_link = 2132017247;
        public static int article_required_login_dialog_button = 2132017248;
        public static int article_required_login_dialog_cancel = 2132017249;
        public static int article_required_login_dialog_description = 2132017250;
        public static int article_required_login_dialog_title = 2132017251;
        public static int article_sponsored_row = 2132017252;
        public static int blocks_renderer_url = 2132017264;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017300;
        public static int debug_back_content_description = 2132017348;
        public static int default_web_client_id = 2132017351;
        public static int error_general = 2132017368;
        public static int error_no_internet_connection = 2132017372;
        public static int feedback_dialog_ok = 2132017437;
        public static int feedback_title = 2132017438;
        public static int firebase_app_id = 2132017449;
        public static int firebase_database_url = 2132017450;
        public static int firebase_path_base = 2132017451;
        public static int firebase_path_live = 2132017452;
        public static int firebase_path_pinned = 2132017453;
        public static int frontpage_title = 2132017458;
        public static int ga_logLevel = 2132017461;
        public static int ga_trackingId = 2132017462;
        public static int ga_utm_source = 2132017463;
        public static int gcm_defaultSenderId = 2132017467;
        public static int gcm_sender_id = 2132017464;
        public static int gcm_url_register = 2132017465;
        public static int gcm_url_unregister = 2132017466;
        public static int google_api_key = 2132017487;
        public static int google_app_id = 2132017488;
        public static int google_crash_reporting_api_key = 2132017489;
        public static int google_storage_bucket = 2132017490;
        public static int jwplayer_livestream_format = 2132017567;
        public static int logout_no = 2132017648;
        public static int logout_yes = 2132017649;
        public static int mcp_url_checkdevice = 2132017748;
        public static int mcp_url_listsettings = 2132017749;
        public static int mcp_url_register = 2132017750;
        public static int mcp_url_subscription = 2132017751;
        public static int nl_bririlio_android_nu_activity_NUArticleDetailActivity = 2132017835;
        public static int nl_bririlio_android_nu_activity_NUFilterDetailsActivity = 2132017836;
        public static int nl_bririlio_android_nu_activity_NUMainActivity = 2132017837;
        public static int nl_bririlio_android_nu_activity_NUNotificationOpenedArticle = 2132017838;
        public static int nl_bririlio_android_nu_activity_NURecentActivity = 2132017839;
        public static int nl_bririlio_android_nu_activity_NUSettingsActivity = 2132017840;
        public static int nl_bririlio_android_nu_activity_NUTop10Activity = 2132017841;
        public static int nl_bririlio_android_nu_activity_NUWidgetActivity = 2132017842;
        public static int nl_bririlio_android_nu_activity_NUWidgetSectionsConfiguration = 2132017843;
        public static int nl_bririlio_android_nu_activity_tablet_NURecentLargeActivity = 2132017844;
        public static int nujij_expert_label_dialog_button = 2132017863;
        public static int nujij_expert_label_dialog_cancel = 2132017864;
        public static int nujij_expert_label_dialog_description = 2132017865;
        public static int nujij_expert_label_dialog_title = 2132017866;
        public static int on_boarding_push_action = 2132017876;
        public static int on_boarding_push_sport_action_negative = 2132017877;
        public static int on_boarding_push_sport_action_positive = 2132017878;
        public static int on_boarding_push_sport_text = 2132017879;
        public static int on_boarding_push_sport_title = 2132017880;
        public static int on_boarding_push_text = 2132017881;
        public static int on_boarding_push_title = 2132017882;
        public static int on_boarding_skip = 2132017883;
        public static int overflow_tooltip_text = 2132017893;
        public static int permission_app_info_camera = 2132017900;
        public static int permission_app_info_cancel = 2132017901;
        public static int permission_app_info_message = 2132017902;
        public static int permission_app_info_request = 2132017903;
        public static int permission_app_info_storage = 2132017904;
        public static int permission_dialog_cancel = 2132017905;
        public static int permission_dialog_msg_attach_media = 2132017907;
        public static int permission_dialog_rationale_button_cancel = 2132017908;
        public static int permission_dialog_rationale_button_to_settings = 2132017909;
        public static int permission_dialog_rationale_message_notifications = 2132017910;
        public static int permission_dialog_rationale_message_storage = 2132017911;
        public static int permission_dialog_rationale_title_location = 2132017912;
        public static int permission_dialog_rationale_title_notifications = 2132017913;
        public static int permission_dialog_rationale_title_storage = 2132017914;
        public static int permission_dialog_request_storage = 2132017915;
        public static int permission_dialog_title_storage = 2132017918;
        public static int platform = 2132017936;
        public static int profile = 2132017941;
        public static int project_id = 2132017942;
        public static int related_text = 2132017949;
        public static int scoreboard_tab_competitions = 2132017971;
        public static int scoreboard_tab_matches = 2132017972;
        public static int search_hint = 2132017977;
        public static int section_achterklap = 2132017982;
        public static int section_algemeen = 2132017983;
        public static int section_economie = 2132017984;
        public static int section_media_en_cultuur = 2132017985;
        public static int section_sport = 2132017986;
        public static int section_tech = 2132017987;
        public static int section_trending = 2132017988;
        public static int settings_accounts_logged_in = 2132018014;
        public static int settings_accounts_logged_in_description = 2132018015;
        public static int settings_bff_abtests_description = 2132018016;
        public static int settings_bff_abtests_title = 2132018017;
        public static int settings_debug_app = 2132018018;
        public static int settings_debug_changelog = 2132018019;
        public static int settings_debug_changelog_description = 2132018020;
        public static int settings_debug_clear_cookies_data = 2132018021;
        public static int settings_debug_description = 2132018022;
        public static int settings_debug_environment_switch = 2132018023;
        public static int settings_debug_environment_switch_description = 2132018024;
        public static int settings_debug_force_crash_description = 2132018025;
        public static int settings_debug_force_crash_title = 2132018026;
        public static int settings_debug_force_crash_toast = 2132018027;
        public static int settings_debug_iab_clear_cookies_message = 2132018028;
        public static int settings_debug_iab_consent = 2132018029;
        public static int settings_debug_iab_consent_string = 2132018030;
        public static int settings_debug_network_header = 2132018031;
        public static int settings_debug_pip_header = 2132018032;
        public static int settings_debug_pip_tokens = 2132018033;
        public static int settings_debug_show_cookies = 2132018034;
        public static int settings_debug_tracking = 2132018035;
        public static int settings_feedback_email = 2132018013;
        public static int settings_info_copyright = 2132018036;
        public static int settings_info_disclaimer = 2132018037;
        public static int settings_info_privacy = 2132018038;
        public static int settings_login_dialog_button_cancel = 2132018039;
        public static int settings_login_dialog_button_login = 2132018040;
        public static int settings_open_playground = 2132018045;
        public static int settings_open_ui_catalog = 2132018046;
        public static int settings_privacy_statement = 2132018047;
        public static int settings_privacygate_config_delete_description = 2132018048;
        public static int settings_privacygate_config_delete_title = 2132018049;
        public static int settings_privacygate_config_header = 2132018050;
        public static int settings_privacygate_config_show_description = 2132018051;
        public static int settings_privacygate_config_show_title = 2132018052;
        public static int settings_privacygate_config_title = 2132018053;
        public static int settings_remote_config_description = 2132018054;
        public static int settings_remote_config_nu_voor_description = 2132018055;
        public static int settings_remote_config_nu_voor_jou = 2132018056;
        public static int settings_remote_config_privacy_gate_description = 2132018057;
        public static int settings_remote_config_privacy_gate_title = 2132018058;
        public static int settings_remote_config_title = 2132018059;
        public static int share_string_subject = 2132018060;
        public static int share_string_text = 2132018061;
        public static int showcase_text_article_swipe = 2132018064;
        public static int showcase_text_menu_button = 2132018065;
        public static int showcase_text_menu_swipe = 2132018066;
        public static int showcase_text_scoreboard_timeline = 2132018067;
        public static int slug_most_discussed = 2132018073;
        public static int slug_search = 2132018074;
        public static int slug_top_10 = 2132018075;
        public static int tag_subscribe_with_push_failed = 2132018095;
        public static int tag_subscribed_with_push_mijn_nu = 2132018096;
        public static int tags_add = 2132018100;
        public static int title_most_discussed = 2132018103;
        public static int title_my_news = 2132018104;
        public static int title_top_10 = 2132018105;
        public static int topbar_notification_center = 2132018110;
        public static int video_activity_error = 2132018159;
        public static int video_dialog_error_title = 2132018162;
        public static int video_dialog_no_youtube_message = 2132018163;
        public static int video_dialog_ok = 2132018164;
        public static int video_share = 2132018165;
        public static int widget_url_nusport = 2132018171;

        private string() {
        }
    }

    public static final class style {
        public static int Article_Block_PushNotificationStatus_Button = 2132082700;
        public static int Article_Block_PushNotificationStatus_Icon = 2132082701;
        public static int Article_Block_PushNotificationStatus_Message = 2132082702;
        public static int Article_Block_Tags_Menu = 2132082703;
        public static int BlueProgressBar = 2132083067;
        public static int Core = 2132083086;
        public static int Dialog = 2132083216;
        public static int Dialog_Background = 2132083217;
        public static int Dialog_Background_Dark = 2132083218;
        public static int Dialog_Button = 2132083219;
        public static int Dialog_Button_Dark = 2132083220;
        public static int Dialog_Button_Green = 2132083221;
        public static int Dialog_Button_Main = 2132083222;
        public static int Dialog_Button_Main_Dark = 2132083223;
        public static int Dialog_Button_NoBorder = 2132083224;
        public static int Dialog_Button_NoBorder_Dark = 2132083225;
        public static int Dialog_Indicator = 2132083226;
        public static int Dialog_Text = 2132083227;
        public static int Dialog_Text_Dark = 2132083228;
        public static int Dialog_Title = 2132083229;
        public static int Dialog_Title_Dark = 2132083230;
        public static int Dialog_UnderTileDrawable = 2132083231;
        public static int FullscreenActionBarStyle = 2132083273;
        public static int FullscreenTheme = 2132083274;
        public static int ImageFragmentStyle = 2132083308;
        public static int NU_Block_DescriptionText = 2132083464;
        public static int NU_Dark_Block_DescriptionText = 2132083465;
        public static int SMProgressBar = 2132083540;
        public static int SearchViewDarkStyle = 2132083541;
        public static int SearchViewDarkTheme = 2132083542;
        public static int SearchViewStyle = 2132083543;
        public static int SearchViewStyleBase = 2132083545;
        public static int SearchViewTheme = 2132083546;
        public static int SeekBarAppTheme = 2132083548;
        public static int Settings = 2132083549;
        public static int Settings_AccountAction = 2132083550;
        public static int Settings_Description = 2132083551;
        public static int Settings_Header = 2132083552;
        public static int Settings_LoginAdvantageTitle = 2132083553;
        public static int Settings_Logo = 2132083554;
        public static int Settings_RadioButton = 2132083555;
        public static int Settings_Switch = 2132083556;
        public static int Settings_Title = 2132083557;
        public static int SettingsRow = 2132083558;
        public static int TextAppearance = 2132083630;
        public static int TextAppearance_Large = 2132083700;
        public static int TextAppearance_Medium = 2132083778;
        public static int TextAppearance_Small = 2132083779;
        public static int Theme = 2132083783;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132083816;
        public static int Theme_NU = 2132083919;
        public static int Theme_NU_Block = 2132083920;
        public static int Theme_NU_Block_NUjijIntro = 2132083921;
        public static int Theme_NU_Block_NUjijIntro_Text = 2132083922;
        public static int Theme_NU_Comment = 2132083923;
        public static int Theme_NU_Comment_ToolbarIcon = 2132083924;
        public static int Theme_NU_Dark = 2132083925;
        public static int Theme_NU_Dialog = 2132083926;
        public static int Theme_NU_Dialog_Dark = 2132083927;
        public static int Theme_NU_DrawerArrowStyle = 2132083928;
        public static int Theme_NU_MediaPartner = 2132083929;
        public static int Theme_NU_MediaPartner_Dialog = 2132083930;
        public static int Theme_NU_MediaPartner_Dialog_Animation = 2132083931;
        public static int Theme_NU_Slideshow = 2132083932;
        public static int Theme_NU_ToolbarStyle = 2132083933;
        public static int Theme_NU_ToolbarStyle_Title = 2132083934;
        public static int Theme_NU_ToolbarStyle_Webview_Title = 2132083935;
        public static int Theme_NU_ToolbarStyle_WithSubTitle_SubTitle = 2132083936;
        public static int Theme_NU_ToolbarStyle_WithSubTitle_Title = 2132083937;
        public static int Theme_NU_VideoOverlay = 2132083938;
        public static int Theme_Translucent = 2132083947;
        public static int Theme_Translucent_Close = 2132083948;
        public static int Theme_Translucent_Dark = 2132083949;
        public static int TransparentActivity = 2132084066;
        public static int VideoOverlay = 2132084107;
        public static int VideoOverlay_Related = 2132084108;
        public static int VideoOverlay_VideoComments = 2132084109;
        public static int VideoOverlay_VideoCommentsLayout = 2132084110;
        public static int VideoOverlay_VideoShare = 2132084111;
        public static int VideoOverlay_VideoTitle = 2132084112;
        public static int WebView = 2132084113;
        public static int WebView_NavigationBar = 2132084114;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AutoFontSizeTextView = {2130969154, 2130970201};
        public static int AutoFontSizeTextView_defaultFontSize = 0;
        public static int AutoFontSizeTextView_smallFontSize = 1;
        public static int[] ButtonBarContainerTheme = {2130969782, 2130969783};
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] NUArticleHeaderImageView = {2130969890, 2130969891, 2130970197};
        public static int NUArticleHeaderImageView_original_height = 0;
        public static int NUArticleHeaderImageView_original_width = 1;
        public static int NUArticleHeaderImageView_sizing_mode = 2;
        public static int[] NUAspectFrameLayout = {2130968679};
        public static int NUAspectFrameLayout_aspectRatio = 0;

        private styleable() {
        }
    }

    public static final class transition {
        public static int change_image_transform = 2132213760;

        private transition() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132279298;
        public static int network_security_config = 2132279301;

        private xml() {
        }
    }
}
