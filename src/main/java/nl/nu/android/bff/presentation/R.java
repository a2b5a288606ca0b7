package nl.nu.android.bff.presentation;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }
    public static int bullet_color=2130968887;
    public static int dash_color=2130969141;
    public static int dash_gap=2130969142;
    public static int dash_length=2130969143;
    public static int dash_thickness=2130969144;
    public static int timeline_group_position=2130970427;
    public static int timeline_orientation=2130970428;
  }
  public static final class dimen {
    private dimen() {
    }
    public static int action_bar_content_default_icon_size=2131165265;
    public static int action_menu_bottom_sheet_text_size=2131165266;
    public static int action_menu_icon_margin=2131165267;
    public static int action_menu_icon_size=2131165268;
    public static int action_menu_text_margin=2131165269;
    public static int arrow_horizontal_padding=2131165273;
    public static int arrow_padding=2131165274;
    public static int article_default_block_spacing=2131165277;
    public static int article_default_block_spacing_half=2131165278;
    public static int article_default_block_spacing_large=2131165279;
    public static int article_default_padding_left=2131165280;
    public static int article_default_padding_right=2131165281;
    public static int article_item_image_radius=2131165291;
    public static int article_item_large_image_radius=2131165294;
    public static int background_stroke_normal=2131165350;
    public static int block_image_title_font_size=2131165351;
    public static int button_padding_horizontal_no_icon=2131165391;
    public static int button_padding_horizontal_with_icon=2131165392;
    public static int button_padding_vertical=2131165393;
    public static int default_background_stroke_width=2131165417;
    public static int default_fragment_padding_horizontal=2131165418;
    public static int duration_padding_horizontal=2131165483;
    public static int duration_text_size=2131165484;
    public static int gap_text_label=2131165534;
    public static int image_block_article_top_height=2131165557;
    public static int image_block_title_line_spacing_extra=2131165558;
    public static int image_block_title_padding_bottom=2131165559;
    public static int image_block_title_text_size=2131165560;
    public static int label_padding_horizontal_with_icon=2131165622;
    public static int label_padding_vertical=2131165623;
    public static int link_block_border_width=2131165865;
    public static int link_block_continuous_content_height=2131165866;
    public static int link_block_continuous_item_spacing=2131165867;
    public static int link_block_image_height=2131165868;
    public static int link_block_image_width=2131165870;
    public static int link_block_label_text_size=2131165871;
    public static int link_block_large_icon_overlay=2131165872;
    public static int link_block_large_label_padding_horizontal=2131165873;
    public static int link_block_large_label_padding_vertical=2131165874;
    public static int link_block_large_margin=2131165875;
    public static int link_block_large_margin_top=2131165876;
    public static int link_block_small_icon_overlay=2131165879;
    public static int link_block_small_sponsor_logo_margin_left=2131165880;
    public static int link_block_timeline_icon_overlay=2131165882;
    public static int link_block_timeline_image_width=2131165883;
    public static int margin_image_decoration=2131166274;
    public static int pairedlink_block_icon_size=2131166542;
    public static int pairedlink_block_margin_icon=2131166543;
    public static int pairedlink_block_padding_horizontal_inner=2131166544;
    public static int pairedlink_block_title_margin_top=2131166545;
    public static int pairedlink_block_title_text_size=2131166546;
    public static int publication_timestamp_line_spacing_extra=2131166559;
    public static int publication_timestamp_text_size=2131166560;
    public static int redirect_text_size=2131166563;
    public static int text_block_default_line_spacing_extra=2131166614;
    public static int vertical_video_play_icon_size=2131166714;
    public static int web_block_error_corner_radius=2131166718;
    public static int web_block_loading_state_height=2131166719;
  }
  public static final class drawable {
    private drawable() {
    }
    public static int background_media_duration=2131230857;
    public static int block_background_featured_comments=2131230886;
    public static int block_carousel_link_background=2131230887;
    public static int block_image_flavor_article_header_gradient=2131230892;
    public static int block_link_style_timeline_bullet=2131230898;
    public static int horizontal_margin_flex_floating_buttons=2131231084;
    public static int ic_chevron_left=2131231111;
    public static int ic_chevron_right=2131231112;
    public static int ic_eye=2131231129;
    public static int ic_more_grey=2131231194;
    public static int ic_video=2131231271;
    public static int ic_video_play_large=2131231273;
    public static int slide_show_toolbar_overlay_gradient=2131231474;
    public static int vertical_video_duration_background=2131231525;
    public static int vertical_video_title_background=2131231526;
  }
  public static final class id {
    private id() {
    }
    public static int activity_content_view_pager=2131427411;
    public static int app_bar=2131427438;
    public static int arc=2131427440;
    public static int article_top_rounded_header=2131427441;
    public static int banner_container=2131427458;
    public static int block_content=2131427471;
    public static int block_labeled_label=2131427472;
    public static int block_labeled_text=2131427473;
    public static int block_link_carousel_item=2131427474;
    public static int block_link_carousel_item_image=2131427475;
    public static int block_link_carousel_item_text=2131427476;
    public static int block_link_large_container=2131427477;
    public static int block_link_more_title=2131427478;
    public static int block_web=2131427479;
    public static int blocks_container_view=2131427481;
    public static int button_bar_container=2131427509;
    public static int carousel_link_button_left=2131427517;
    public static int carousel_link_button_right=2131427518;
    public static int carousel_link_index=2131427519;
    public static int carousel_link_recycler=2131427520;
    public static int carousel_link_viewpager=2131427521;
    public static int center_logo=2131427547;
    public static int compose_snackbar_view=2131427680;
    public static int container=2131427687;
    public static int content_audio_player=2131427705;
    public static int content_container=2131427706;
    public static int content_layout=2131427709;
    public static int default_screen=2131427756;
    public static int duration=2131427801;
    public static int end=2131427814;
    public static int endIcon=2131427815;
    public static int first=2131427893;
    public static int floating_button_flex_container=2131427910;
    public static int form_element_input_field=2131427914;
    public static int horizontal=2131427972;
    public static int icon=2131427975;
    public static int image=2131427984;
    public static int imageView=2131427985;
    public static int label=2131428006;
    public static int labelViewContainer=2131428007;
    public static int label_container=2131428008;
    public static int link_block_large_duration=2131428056;
    public static int link_block_large_image=2131428057;
    public static int link_block_large_image_icon=2131428058;
    public static int link_block_small_duration=2131428059;
    public static int link_block_small_image=2131428060;
    public static int link_block_small_image_icon=2131428061;
    public static int link_block_small_text_container=2131428062;
    public static int link_block_timeline_image=2131428063;
    public static int link_block_timeline_image_icon=2131428064;
    public static int link_block_timeline_text_container=2131428065;
    public static int logo=2131428071;
    public static int long_wait_text=2131428072;
    public static int message=2131428134;
    public static int middle=2131428136;
    public static int navigate_back=2131428171;
    public static int navigate_exit=2131428172;
    public static int navigate_forward=2131428173;
    public static int player=2131428261;
    public static int poster=2131428287;
    public static int progress_circular=2131428295;
    public static int search_bff_app_bar=2131428346;
    public static int search_bff_container=2131428347;
    public static int search_bff_default_message=2131428348;
    public static int search_bff_fragment_container=2131428349;
    public static int search_bff_search_view=2131428350;
    public static int search_bff_toolbar=2131428351;
    public static int second=2131428361;
    public static int single=2131428385;
    public static int slide_show_container=2131428391;
    public static int slide_show_item_zoom_image_view=2131428392;
    public static int slide_show_text_container=2131428393;
    public static int slide_show_text_container_loading=2131428394;
    public static int slide_show_toolbar=2131428395;
    public static int slide_show_toolbar_title=2131428396;
    public static int slide_show_view_pager=2131428397;
    public static int sponsor_container=2131428414;
    public static int sponsor_image=2131428415;
    public static int sponsor_text=2131428416;
    public static int start=2131428425;
    public static int startIcon=2131428427;
    public static int subtitle=2131428446;
    public static int swipe_refresh_view=2131428449;
    public static int swipeable_content_container=2131428450;
    public static int title=2131428494;
    public static int title_container=2131428497;
    public static int toolbar=2131428504;
    public static int txt_duration=2131428527;
    public static int txt_title=2131428528;
    public static int vertical=2131428576;
    public static int wallpaper=2131428597;
    public static int web_block_error_card_view=2131428598;
  }
  public static final class integer {
    private integer() {
    }
    public static int banner_native_title_shadow_dx=2131492874;
    public static int banner_native_title_shadow_dy=2131492875;
    public static int banner_native_title_shadow_radius=2131492876;
  }
  public static final class layout {
    private layout() {
    }
    public static int activity_content=2131623964;
    public static int activity_modal_sheet=2131623969;
    public static int activity_redirect=2131623971;
    public static int activity_search_bff=2131623972;
    public static int activity_slide_show=2131623973;
    public static int block_carousel_continuous_link_item=2131623979;
    public static int block_carousel_link_continuous=2131623980;
    public static int block_carousel_link_item=2131623981;
    public static int block_carousel_link_paginated=2131623982;
    public static int block_carousel_link_vertical_video=2131623983;
    public static int block_carousel_link_vertical_video_item=2131623984;
    public static int block_element=2131623985;
    public static int block_floating_button_bar=2131623986;
    public static int block_form_element_text=2131623987;
    public static int block_horizontal_button_bar=2131623988;
    public static int block_image_flavor_article_header=2131623989;
    public static int block_image_style_default=2131623990;
    public static int block_link_style_button=2131623991;
    public static int block_link_style_large_article=2131623992;
    public static int block_link_style_more=2131623993;
    public static int block_link_style_right_icon=2131623994;
    public static int block_link_style_small_article=2131623995;
    public static int block_link_style_text_only=2131623996;
    public static int block_link_style_timeline=2131623997;
    public static int block_link_subtitle=2131623998;
    public static int block_pagination=2131623999;
    public static int block_pairedlink=2131624000;
    public static int block_pairedlink_item=2131624001;
    public static int block_publication_timestamp=2131624002;
    public static int block_text_style_default=2131624003;
    public static int block_text_style_labeled_list_item=2131624004;
    public static int block_video_jwplayer_vertical=2131624005;
    public static int block_web_wrapper=2131624006;
    public static int container_banner=2131624307;
    public static int fragment_content=2131624338;
    public static int view_curved_header_screen=2131625414;
    public static int view_default_screen=2131625415;
    public static int view_jwplayer_full_screen=2131625416;
    public static int view_slide_show_item=2131625418;
  }
  public static final class string {
    private string() {
    }
    public static int bullet_point=2132017272;
    public static int carouselblock_index_text=2132017281;
    public static int fetch_screen_error=2132017439;
    public static int generic_error_try_again=2132017468;
    public static int permission_dialog_message_notifications=2132017906;
    public static int permission_dialog_settings=2132017916;
    public static int permission_dialog_title_notifications=2132017917;
    public static int redirect_error=2132017946;
    public static int redirect_loading=2132017947;
    public static int retry=2132017963;
    public static int search_default_message=2132017976;
    public static int search_hint=2132017977;
    public static int slideshow_index_text=2132018071;
    public static int slow_loading_hint=2132018072;
    public static int web_block_error_state=2132018167;
  }
  public static final class style {
    private style() {
    }
    public static int Block=2132083003;
    public static int Block_Carousel=2132083004;
    public static int Block_Carousel_Arrow=2132083005;
    public static int Block_Carousel_Container=2132083006;
    public static int Block_Carousel_Continuous=2132083007;
    public static int Block_Carousel_Continuous_Item=2132083008;
    public static int Block_Carousel_Continuous_Item_Image=2132083009;
    public static int Block_Carousel_Continuous_Item_Text=2132083010;
    public static int Block_Carousel_Counter=2132083011;
    public static int Block_Carousel_Item=2132083012;
    public static int Block_Carousel_Item_Image=2132083013;
    public static int Block_Carousel_VerticalVideo=2132083014;
    public static int Block_Carousel_VerticalVideo_Container=2132083015;
    public static int Block_Carousel_VerticalVideo_Duration=2132083016;
    public static int Block_Carousel_VerticalVideo_PlayIcon=2132083017;
    public static int Block_Carousel_VerticalVideo_Title=2132083018;
    public static int Block_FormElement=2132083019;
    public static int Block_FormElement_InputField=2132083020;
    public static int Block_Image=2132083021;
    public static int Block_Image_ArticleHeader=2132083022;
    public static int Block_Image_ArticleHeader_Image=2132083023;
    public static int Block_Image_ArticleHeader_Label=2132083024;
    public static int Block_Image_ArticleHeader_Title=2132083025;
    public static int Block_Link=2132083026;
    public static int Block_Link_Large=2132083027;
    public static int Block_Link_Large_Container=2132083028;
    public static int Block_Link_Large_Duration=2132083029;
    public static int Block_Link_Large_Image=2132083030;
    public static int Block_Link_Large_Label=2132083031;
    public static int Block_Link_Large_Label_Container=2132083032;
    public static int Block_Link_Large_Overlay=2132083033;
    public static int Block_Link_Large_Title=2132083034;
    public static int Block_Link_Large_TitleContainer=2132083035;
    public static int Block_Link_More=2132083036;
    public static int Block_Link_More_Container=2132083037;
    public static int Block_Link_More_Title=2132083038;
    public static int Block_Link_Small=2132083039;
    public static int Block_Link_Small_Duration=2132083040;
    public static int Block_Link_Small_Image=2132083041;
    public static int Block_Link_Small_Label=2132083042;
    public static int Block_Link_Small_Overlay=2132083043;
    public static int Block_Link_Small_Sponsor=2132083044;
    public static int Block_Link_Small_Sponsor_Logo=2132083045;
    public static int Block_Link_Small_Sponsor_Text=2132083046;
    public static int Block_Link_Small_Title=2132083047;
    public static int Block_Link_TextOnly_Container=2132083048;
    public static int Block_Link_Timeline=2132083049;
    public static int Block_Link_Timeline_Byline=2132083050;
    public static int Block_Link_Timeline_Container=2132083051;
    public static int Block_Link_Timeline_Duration=2132083052;
    public static int Block_Link_Timeline_Image=2132083053;
    public static int Block_Link_Timeline_Overlay=2132083054;
    public static int Block_Link_Timeline_Title=2132083055;
    public static int Block_PairedLinkBlock=2132083056;
    public static int Block_PairedLinkBlock_Container=2132083057;
    public static int Block_PairedLinkBlock_Duration=2132083058;
    public static int Block_PairedLinkBlock_Icon=2132083059;
    public static int Block_PairedLinkBlock_Image=2132083060;
    public static int Block_PairedLinkBlock_Link=2132083061;
    public static int Block_PairedLinkBlock_Title=2132083062;
    public static int Block_PublicationTimestamp=2132083063;
    public static int Block_WebAppBlock=2132083064;
    public static int Block_WebAppBlock_ErrorText=2132083065;
    public static int Block_WebAppBlock_ProgressBar=2132083066;
    public static int BottomSheet=2132083068;
    public static int BottomSheet_ActionMenu=2132083069;
    public static int BottomSheet_ActionMenu_Fragment=2132083070;
    public static int BottomSheet_ActionMenu_Item=2132083071;
    public static int BottomSheet_ActionMenu_Item_Icon=2132083072;
    public static int BottomSheet_ActionMenu_Item_Row=2132083073;
    public static int BottomSheet_ActionMenu_Item_Text=2132083074;
    public static int Content=2132083083;
    public static int Content_Container=2132083084;
    public static int Content_Link_Small_Container=2132083085;
    public static int Core_Block_NUJij_Featured_MoreComments=2132083148;
    public static int Redirect=2132083519;
    public static int Redirect_Background=2132083520;
    public static int Redirect_ProgressBar=2132083521;
    public static int Redirect_Text=2132083522;
    public static int SearchViewStyleBFF=2132083544;
    public static int Slideshow=2132083622;
    public static int Slideshow_Description=2132083623;
    public static int Slideshow_NavigationIcon=2132083624;
    public static int Slideshow_NavigationIcon_Back=2132083625;
    public static int Slideshow_NavigationIcon_Forward=2132083626;
    public static int Slideshow_TextContainer=2132083627;
    public static int Slideshow_Title=2132083628;
    public static int Slideshow_Toolbar=2132083629;
    public static int Type=2132084067;
    public static int Type_Block=2132084068;
    public static int Type_Block_Image=2132084069;
    public static int Type_Block_Image_ArticleHeader=2132084070;
    public static int Type_Block_Image_ArticleHeader_Title=2132084071;
    public static int Type_Block_Link=2132084072;
    public static int Type_Block_Link_Cta=2132084073;
    public static int Type_Block_Link_Cta_Action=2132084074;
    public static int Type_Block_Link_Cta_Content=2132084075;
    public static int Type_Block_Link_Large=2132084076;
    public static int Type_Block_Link_Large_Duration=2132084077;
    public static int Type_Block_Link_Large_Title=2132084078;
    public static int Type_Block_Link_More=2132084079;
    public static int Type_Block_Link_More_Title=2132084080;
    public static int Type_Block_Link_Small=2132084081;
    public static int Type_Block_Link_Small_Duration=2132084082;
    public static int Type_Block_Link_Small_Sponsor=2132084083;
    public static int Type_Block_Link_Small_Sponsor_Text=2132084084;
    public static int Type_Block_Link_Small_Title=2132084085;
    public static int Type_Block_Link_Timeline=2132084086;
    public static int Type_Block_Link_Timeline_Byline=2132084087;
    public static int Type_Block_Link_Timeline_Duration=2132084088;
    public static int Type_Block_Link_Timeline_Title=2132084089;
    public static int Type_Block_PairedLink=2132084090;
    public static int Type_Block_PairedLink_Duration=2132084091;
    public static int Type_Block_PairedLink_Title=2132084092;
    public static int Type_Block_PublicationTimestamp=2132084093;
    public static int Type_BottomSheet=2132084096;
    public static int Type_BottomSheet_ActionMenu=2132084097;
    public static int Type_BottomSheet_ActionMenu_Text=2132084098;
    public static int Type_Redirect=2132084101;
    public static int Type_Redirect_Text=2132084102;
  }
  public static final class styleable {
    private styleable() {
    }
    public static int[] TimelineConstraintLayout={
      2130968887, 2130969141, 2130969142, 2130969143,
      2130969144, 2130970427, 2130970428
    };
    public static int TimelineConstraintLayout_bullet_color=0;
    public static int TimelineConstraintLayout_dash_color=1;
    public static int TimelineConstraintLayout_dash_gap=2;
    public static int TimelineConstraintLayout_dash_length=3;
    public static int TimelineConstraintLayout_dash_thickness=4;
    public static int TimelineConstraintLayout_timeline_group_position=5;
    public static int TimelineConstraintLayout_timeline_orientation=6;
  }
  public static final class xml {
    private xml() {
    }
    public static int searchable=2132279302;
  }
}
