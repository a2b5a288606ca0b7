package com.appnexus.opensdk;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int adHeight = 2130968637;

    public static int adWidth = 2130968642;

    public static int auto_refresh_interval = 2130968696;

    public static int expands_to_fit_screen_width = 2130969278;

    public static int load_landing_page_in_background = 2130969686;

    public static int opens_native_browser = 2130969885;

    public static int placement_id = 2130969960;

    public static int resize_ad_to_fit_container = 2130970055;

    public static int should_reload_on_resume = 2130970157;

    public static int show_loading_indicator = 2130970173;

    public static int test = 2130970317;

    public static int transition_direction = 2130970481;

    public static int transition_duration = 2130970482;

    public static int transition_type = 2130970483;

    private attr() {
    }
  }

  public static final class drawable {
    public static int progress = 2131231459;

    private drawable() {
    }
  }

  public static final class id {
    public static int bar = 2131427460;

    public static int browser_back = 2131427503;

    public static int browser_forward = 2131427504;

    public static int browser_refresh = 2131427505;

    public static int close = 2131427671;

    public static int down = 2131427790;

    public static int fade = 2131427886;

    public static int left = 2131428044;

    public static int ll = 2131428069;

    public static int movein = 2131428146;

    public static int none = 2131428195;

    public static int open_browser = 2131428212;

    public static int progress_bar = 2131428294;

    public static int push = 2131428297;

    public static int random = 2131428303;

    public static int reveal = 2131428313;

    public static int right = 2131428317;

    public static int up = 2131428564;

    public static int web_view = 2131428599;

    private id() {
    }
  }

  public static final class layout {
    public static int an_activity_in_app_browser = 2131623977;

    private layout() {
    }
  }

  public static final class raw {
    public static int anjam = 2131951616;

    public static int apn_mraid = 2131951617;

    public static int sdkjs = 2131951629;

    private raw() {
    }
  }

  public static final class string {
    public static int License = 2132017152;

    public static int action_cant_be_completed = 2132017193;

    public static int adactivity_missing = 2132017204;

    public static int adactivity_no_type = 2132017205;

    public static int adsize_too_big = 2132017206;

    public static int allow = 2132017209;

    public static int already_expanded = 2132017210;

    public static int an_close_browser = 2132017212;

    public static int apn_enable_lazy_webview_failure_already_enabled = 2132017220;

    public static int apn_enable_lazy_webview_failure_non_banner = 2132017221;

    public static int apn_enable_lazy_webview_failure_request_in_progress = 2132017222;

    public static int apn_load_webview_failure_disabled_lazy_load = 2132017223;

    public static int apn_load_webview_failure_is_not_lazy_load = 2132017224;

    public static int apn_load_webview_failure_repeated_loadLazyAd = 2132017225;

    public static int apn_omid_enable_failure = 2132017226;

    public static int apn_webview_failed_to_destroy = 2132017227;

    public static int app_name = 2132017236;

    public static int appid = 2132017239;

    public static int back = 2132017260;

    public static int blank_ad = 2132017263;

    public static int cancel_request = 2132017280;

    public static int console_message = 2132017319;

    public static int conversion_pixel = 2132017320;

    public static int conversion_pixel_delay = 2132017321;

    public static int conversion_pixel_fail = 2132017322;

    public static int conversion_pixel_success = 2132017323;

    public static int create_calendar_event = 2132017340;

    public static int csr_instantiation_failure = 2132017341;

    public static int deny = 2132017352;

    public static int destroy_int = 2132017353;

    public static int empty_queue = 2132017365;

    public static int fetch_url = 2132017440;

    public static int fetch_viewable_impression_member_id_error = 2132017441;

    public static int fetcher_start_auto = 2132017442;

    public static int fetcher_start_single = 2132017443;

    public static int fire_cb_requester_null = 2132017446;

    public static int fire_responseurl_null = 2132017447;

    public static int fire_tracker_succesfully_message = 2132017448;

    public static int first_opensdk_launch = 2132017454;

    public static int forward = 2132017456;

    public static int found_n_in_xml = 2132017457;

    public static int fullscreen_video_hide_error = 2132017459;

    public static int fullscreen_video_show_error = 2132017460;

    public static int get_ad_listener = 2132017469;

    public static int get_ad_sizes = 2132017470;

    public static int get_allowed_sizes = 2132017471;

    public static int get_auto_refresh = 2132017472;

    public static int get_bg = 2132017473;

    public static int get_gender = 2132017474;

    public static int get_height = 2132017475;

    public static int get_max_height = 2132017476;

    public static int get_max_width = 2132017477;

    public static int get_opens_native_browser = 2132017478;

    public static int get_override_max_size = 2132017479;

    public static int get_period = 2132017480;

    public static int get_placement_id = 2132017481;

    public static int get_should_resume = 2132017482;

    public static int get_width = 2132017483;

    public static int handler_message_pass = 2132017491;

    public static int hidden = 2132017492;

    public static int html5_geo_permission_prompt = 2132017494;

    public static int html5_geo_permission_prompt_title = 2132017495;

    public static int http_bad_status = 2132017496;

    public static int http_get_io = 2132017497;

    public static int http_get_unknown_exception = 2132017498;

    public static int http_get_url_malformed = 2132017499;

    public static int http_io = 2132017500;

    public static int http_ooo = 2132017501;

    public static int http_timeout = 2132017502;

    public static int http_unknown = 2132017503;

    public static int http_unreachable = 2132017504;

    public static int http_url_malformed = 2132017505;

    public static int ignoring_url = 2132017507;

    public static int init = 2132017510;

    public static int instance_exception = 2132017511;

    public static int instantiating_class = 2132017512;

    public static int js_alert = 2132017517;

    public static int load_ad_int = 2132017643;

    public static int loading = 2132017644;

    public static int making_adman = 2132017723;

    public static int max_size_not_set = 2132017746;

    public static int mediated_no_ads = 2132017752;

    public static int mediated_request = 2132017753;

    public static int mediated_request_error = 2132017754;

    public static int mediated_request_exception = 2132017755;

    public static int mediated_request_null_activity = 2132017756;

    public static int mediated_view_null = 2132017757;

    public static int mediation_adding_invalid = 2132017758;

    public static int mediation_finish = 2132017759;

    public static int mediation_instantiation_failure = 2132017760;

    public static int mediation_timeout = 2132017761;

    public static int moot_restart = 2132017764;

    public static int native_tag = 2132017830;

    public static int native_view_tag = 2132017831;

    public static int new_ad_since = 2132017833;

    public static int new_adview = 2132017834;

    public static int no_ad_url = 2132017845;

    public static int no_connectivity = 2132017846;

    public static int no_identification = 2132017847;

    public static int no_response = 2132017849;

    public static int no_size_info = 2132017850;

    public static int no_user_interaction = 2132017851;

    public static int not_first_opensdk_launch = 2132017852;

    public static int notify_url = 2132017862;

    public static int number_format = 2132017867;

    public static int open_browser = 2132017884;

    public static int opening_app_store = 2132017885;

    public static int opening_inapp = 2132017886;

    public static int opening_native = 2132017887;

    public static int opening_native_current = 2132017888;

    public static int opening_url = 2132017889;

    public static int opening_url_failed = 2132017890;

    public static int passed_context_error = 2132017894;

    public static int permissions_internet = 2132017919;

    public static int permissions_missing_location = 2132017920;

    public static int permissions_missing_network_state = 2132017921;

    public static int placement_id = 2132017935;

    public static int play_vide_no_uri = 2132017937;

    public static int refresh = 2132017948;

    public static int request_delayed_by_x_ms = 2132017950;

    public static int request_manager_owner_error = 2132017951;

    public static int request_parameter_override_attempt = 2132017952;

    public static int resize = 2132017953;

    public static int response_blank = 2132017954;

    public static int response_body = 2132017955;

    public static int response_error = 2132017956;

    public static int response_header = 2132017957;

    public static int response_json_error = 2132017958;

    public static int response_no_ads = 2132017959;

    public static int response_received = 2132017960;

    public static int result_cb_bad_response = 2132017961;

    public static int result_cb_ignored = 2132017962;

    public static int screen_off_stop = 2132017973;

    public static int screen_on_start = 2132017974;

    public static int set_ad_listener = 2132017990;

    public static int set_ad_sizes = 2132017991;

    public static int set_ad_sizes_no_elements = 2132017992;

    public static int set_ad_sizes_null = 2132017993;

    public static int set_allow_banner = 2132017994;

    public static int set_allow_high_impact = 2132017995;

    public static int set_allow_native = 2132017996;

    public static int set_allow_video = 2132017997;

    public static int set_allowed_sizes = 2132017998;

    public static int set_auto_refresh = 2132017999;

    public static int set_bg = 2132018000;

    public static int set_count_on_ad_load = 2132018001;

    public static int set_gender = 2132018002;

    public static int set_height = 2132018003;

    public static int set_max_size = 2132018004;

    public static int set_opens_native_browser = 2132018005;

    public static int set_orientation_properties = 2132018006;

    public static int set_override_max_size = 2132018007;

    public static int set_period = 2132018008;

    public static int set_placement_id = 2132018009;

    public static int set_should_resume = 2132018010;

    public static int set_size = 2132018011;

    public static int set_width = 2132018012;

    public static int show_int = 2132018062;

    public static int show_loading_indicator_xml = 2132018063;

    public static int start = 2132018081;

    public static int stop = 2132018086;

    public static int store_picture_accept = 2132018087;

    public static int store_picture_decline = 2132018088;

    public static int store_picture_error = 2132018089;

    public static int store_picture_message = 2132018090;

    public static int store_picture_title = 2132018091;

    public static int too_old = 2132018107;

    public static int transition_direction = 2132018111;

    public static int transition_duration = 2132018112;

    public static int transition_type = 2132018113;

    public static int ua = 2132018114;

    public static int unhidden = 2132018153;

    public static int unknown_exception = 2132018154;

    public static int unsupported_encoding = 2132018155;

    public static int unsupported_mraid = 2132018156;

    public static int webclient_error = 2132018168;

    public static int webview_loading = 2132018169;

    public static int webview_received_error = 2132018170;

    public static int xml_ad_height = 2132018174;

    public static int xml_ad_width = 2132018175;

    public static int xml_load_landing_page_in_background = 2132018176;

    public static int xml_resize_ad_to_fit_container = 2132018177;

    public static int xml_set_auto_refresh = 2132018178;

    public static int xml_set_expands_to_full_screen_width = 2132018179;

    public static int xml_set_opens_native_browser = 2132018180;

    public static int xml_set_period = 2132018181;

    public static int xml_set_should_reload = 2132018182;

    public static int xml_set_test = 2132018183;

    private string() {
    }
  }

  public static final class styleable {
    public static int BannerAdView_adHeight = 0;

    public static int BannerAdView_adWidth = 1;

    public static int BannerAdView_auto_refresh_interval = 2;

    public static int BannerAdView_expands_to_fit_screen_width = 3;

    public static int BannerAdView_load_landing_page_in_background = 4;

    public static int BannerAdView_opens_native_browser = 5;

    public static int BannerAdView_placement_id = 6;

    public static int BannerAdView_resize_ad_to_fit_container = 7;

    public static int BannerAdView_should_reload_on_resume = 8;

    public static int BannerAdView_show_loading_indicator = 9;

    public static int BannerAdView_test = 10;

    public static int BannerAdView_transition_direction = 11;

    public static int BannerAdView_transition_duration = 12;

    public static int BannerAdView_transition_type = 13;

    public static int[] BannerAdView = new int[]{
            2130968637, 2130968642, 2130968696, 2130969278, 2130969686, 2130969885, 2130969960, 2130970055, 2130970157
            , 2130970173, 2130970317, 2130970481, 2130970482, 2130970483
    };

    public static int InterstitialAdView_load_landing_page_in_background = 0;

    public static int InterstitialAdView_opens_native_browser = 1;

    public static int InterstitialAdView_placement_id = 2;

    public static int InterstitialAdView_show_loading_indicator = 3;

    public static int InterstitialAdView_test = 4;

    public static int[] InterstitialAdView = new int[]{
            2130969686, 2130969885, 2130969960, 2130970173, 2130970317
    };

    private styleable() {
    }
  }
}
