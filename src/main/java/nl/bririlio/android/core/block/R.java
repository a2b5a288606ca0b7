package nl.bririlio.android.core.block;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int article_default_block_spacing_large = 2130968677;

    public static int color = 2130969002;

    public static int dashGap = 2130969138;

    public static int dashLength = 2130969139;

    public static int dashThickness = 2130969140;

    public static int divider_orientation = 2130969205;

    public static int drawableTint = 2130969219;

    public static int blockHtmlContainer = 2130968763;

    public static int blockHtmlImage = 2130968764;

    public static int blockHtmlLabel = 2130968765;

    public static int blockImageContainer = 2130968766;

    public static int blockImageOverlay = 2130968767;

    public static int blockImageTitle = 2130968768;

    public static int blockImageView = 2130968769;

    public static int blockSectionSponsoredStyle = 2130968809;

    public static int blockSectionSponsorContainer = 2130968808;

    public static int blockSectionTagTitle = 2130968811;

    public static int blockSectionTagIconStyle = 2130968810;

    public static int blockTagItemContainer = 2130968823;

    public static int blockTagItemIndex = 2130968824;

    public static int blockTagItemTitle = 2130968825;

    public static int blockTagTitleContainer = 2130968826;

    public static int blockCarouselContainer = 2130968749;

    public static int blockCarouselItemContainer = 2130968750;

    public static int blockCarouselItemImage = 2130968751;

    public static int blockCarouselItemTitle = 2130968752;

    public static int blockCarouselTitle = 2130968753;

    public static int blockQuoteAuthor = 2130968792;

    public static int blockQuoteContainer = 2130968793;

    public static int blockQuoteInnerContainer = 2130968794;

    public static int blockQuoteText = 2130968795;

    public static int blockDescriptionText = 2130968754;

    public static int blockDivider = 2130968757;

    public static int blockLinkContainer = 2130968772;

    public static int blockLinkImage = 2130968773;

    public static int blockLinkTitle = 2130968774;

    public static int blockInfographicContainer = 2130968770;

    public static int blockInfographicTitle = 2130968771;

    public static int blockSpacing = 2130968815;

    public static int blockSimpleTitle = 2130968814;

    public static int sponsoredLogoStyle = 2130970217;

    public static int blockReadMoreButton = 2130968796;

    public static int blockReadMoreButtonText = 2130968797;

    public static int blockSectionArticleContainer = 2130968798;

    public static int blockSectionArticleLabel = 2130968799;

    public static int blockSectionArticleNetBinnenContainer = 2130968801;

    public static int blockSectionArticleLinkContainer = 2130968800;

    public static int blockSectionArticleText = 2130968802;

    public static int blockSectionArticleTextContainerDotted = 2130968803;

    public static int blockSectionArticleTextNetBinnen = 2130968804;

    public static int blockSectionArticleThumbnail = 2130968805;

    public static int blockSectionArticleThumbnailOverlay = 2130968806;

    public static int blockSectionTitle = 2130968812;

    public static int blockSectionTitleContainer = 2130968813;

    public static int blockSectionPinIndicator = 2130968807;

    public static int blockSummaryContainer = 2130968820;

    public static int blockSummaryHeader = 2130968821;

    public static int blockSummaryBulletContainer = 2130968817;

    public static int blockSummaryBulletImage = 2130968818;

    public static int blockSummaryBulletText = 2130968819;

    public static int blockTitleBlockTitle = 2130968829;

    public static int blockTitleBlockSubtitle = 2130968828;

    public static int blockTitleBlockLogo = 2130968827;

    public static int blockTwitter = 2130968830;

    public static int blockTwitterContainer = 2130968831;

    public static int blockTwitterTitle = 2130968836;

    public static int blockTwitterIcon = 2130968832;

    public static int blockTwitterImageFrame = 2130968833;

    public static int blockTwitterImageThumbnail = 2130968834;

    public static int blockTwitterTimestamp = 2130968835;

    public static int blockTwitterUsername = 2130968837;

    public static int blockTwitterVideoIcon = 2130968838;

    public static int blockVideoLargeContainer = 2130968839;

    public static int blockVideoLargeTitle = 2130968844;

    public static int blockVideoLargeIcon = 2130968841;

    public static int blockVideoLargeImage = 2130968842;

    public static int blockVideoLargeOverlay = 2130968843;

    public static int blockVideoLargeDuration = 2130968840;

    public static int blockDirectVideoLargeDuration = 2130968755;

    public static int blockVideoMediumContainer = 2130968845;

    public static int blockVideoMediumTitle = 2130968850;

    public static int blockVideoMediumIcon = 2130968847;

    public static int blockVideoMediumImage = 2130968848;

    public static int blockVideoMediumOverlay = 2130968849;

    public static int blockVideoMediumDuration = 2130968846;

    public static int blockDirectVideoMediumDuration = 2130968756;

    public static int blockArticleLinkTitle = 2130968748;

    public static int blockPodcastContainer = 2130968788;

    public static int blockPushNotificationStatusMessage = 2130968791;

    public static int blockPushNotificationStatusIcon = 2130968790;

    public static int blockPushNotificationStatusButton = 2130968789;

    public static int blockNUJijFeaturedExpert = 2130968779;

    public static int blockNUJijFeaturedTimestamp = 2130968782;

    public static int blockNUJijDescription = 2130968775;

    public static int blockNUJijFeaturedButtonText = 2130968778;

    public static int blockNUJijInnerContainer = 2130968785;

    public static int blockNUJijFeaturedBody = 2130968777;

    public static int blockNUJijFeaturedFooterText = 2130968780;

    public static int blockNUJijFeaturedMoreComments = 2130968781;

    public static int blockNUJijFeaturedUsername = 2130968783;

    public static int blockNUJijFeaturedBackground = 2130968776;

    public static int blockNUJijTitle = 2130968787;

    public static int blockNUJijLink = 2130968786;

    public static int blockNUJijIcon = 2130968784;

    private attr() {
    }
  }

  public static final class color {
    public static int selected_white = 2131100668;

    public static int article_text_shadow_color = 2131099677;

    public static int border = 2131099689;

    public static int dark_mode_border_color = 2131099733;

    public static int dark_mode_darker_grey_color = 2131099735;

    public static int dark_mode_divider_color = 2131099736;

    public static int dark_mode_general_text_color = 2131099738;

    public static int dark_mode_indicator_background_color = 2131099741;

    public static int dark_mode_refresh_background_color = 2131099749;

    public static int dark_mode_refresh_color = 2131099750;

    public static int dark_mode_warm_grey = 2131099753;

    public static int darkgray = 2131099754;

    public static int dashed_line = 2131099756;

    public static int fadeblue = 2131099812;

    public static int general_text_color = 2131099815;

    public static int grey = 2131099857;

    public static int html_background = 2131099866;

    public static int night_rider = 2131100628;

    public static int positive_green = 2131100636;

    public static int video_timestamp_background = 2131100712;

    public static int warm_grey = 2131100714;

    public static int white = 2131100716;

    public static int white_two = 2131100721;

    public static int divider = 2131099799;

    private color() {
    }
  }

  public static final class dimen {
    public static int article_block_dotted_height = 2131165275;

    public static int article_block_small_height = 2131165276;

    public static int article_nujij_contribution_inline_block_description_line_spacing_extra = 2131165302;

    public static int article_nujij_contribution_inline_block_description_text_size = 2131165303;

    public static int article_nujij_contribution_inline_block_link_line_spacing_extra = 2131165305;

    public static int article_nujij_contribution_inline_block_link_text_size = 2131165307;

    public static int article_nujij_contribution_inline_block_title_line_spacing_extra = 2131165308;

    public static int article_nujij_contribution_inline_block_title_text_size = 2131165310;

    public static int article_nujij_contribution_inline_margin_bottom = 2131165311;

    public static int article_nujij_contribution_inline_margin_left = 2131165312;

    public static int article_nujij_contribution_inline_margin_right = 2131165313;

    public static int article_nujij_contribution_inline_margin_top = 2131165314;

    public static int article_nujij_contribution_inline_block_description_layout_marginTop = 2131165301;

    public static int article_nujij_contribution_inline_block_link_layout_marginTop = 2131165304;

    public static int article_nujij_contribution_inline_block_link_margin_left = 2131165306;

    public static int article_nujij_contribution_inline_block_title_margin_right = 2131165309;

    public static int article_qoute_horizontal_padding = 2131165318;

    public static int carousel_padding_left_right = 2131165404;

    public static int carousel_item_image_height = 2131165398;

    public static int carousel_item_image_width = 2131165399;

    public static int carousel_item_vertical_margin = 2131165403;

    public static int carousel_title_text_size = 2131165406;

    public static int carousel_item_title_text_size = 2131165401;

    public static int carousel_item_title_vertical_padding = 2131165402;

    public static int carousel_item_title_horizontal_padding = 2131165400;

    public static int carousel_title_margin_top = 2131165405;

    public static int article_nujij_featured_expert_padding_horizontal = 2131165316;

    public static int article_nujij_featured_expert_padding_vertical = 2131165317;

    public static int article_nujij_featured_expert_padding_drawable = 2131165315;

    public static int article_item_image_width = 2131165292;

    public static int article_item_large_image_radius = 2131165294;

    public static int article_item_image_height = 2131165289;

    public static int article_item_image_radius = 2131165291;

    public static int article_featured_comments_body = 2131165282;

    public static int article_featured_comments_button_text = 2131165283;

    public static int article_featured_comments_username = 2131165288;

    public static int article_featured_comments_contribute = 2131165284;

    public static int article_featured_comments_more_comments = 2131165286;

    public static int article_featured_comments_timestamp = 2131165287;

    public static int tags_title_font_size = 2131166609;

    public static int tags_rounded_button_radius = 2131166608;

    public static int tags_rounded_button_height = 2131166607;

    public static int tags_index_min_width = 2131166606;

    public static int default_fragment_padding_horizontal = 2131165418;

    public static int link_block_border_width = 2131165865;

    public static int link_block_image_height = 2131165868;

    public static int link_block_image_radius = 2131165869;

    public static int link_block_text_size = 2131165881;

    public static int article_item_title_font_size = 2131165295;

    public static int article_large_horizontal_margin = 2131165297;

    public static int article_link_text_padding_left = 2131165300;

    public static int article_link_block_padding_vertical = 2131165298;

    public static int article_link_font_size = 2131165299;

    public static int block_padding_horizontal = 2131165355;

    public static int block_image_title_top_margin = 2131165352;

    public static int block_image_title_font_size = 2131165351;

    public static int article_quote_text_size = 2131165322;

    public static int article_quote_text_padding = 2131165321;

    public static int article_quote_author_text_size = 2131165320;

    public static int article_quote_author_padding = 2131165319;

    public static int article_item_label_font_size = 2131165293;

    public static int smarticle_item_sponsor_font_size = 2131166586;

    public static int article_item_title_font_size_large = 2131165296;

    public static int spacing_height = 2131166590;

    public static int font_size_normal = 2131165533;

    public static int more_block_height = 2131166312;

    public static int more_font_size = 2131166313;

    public static int block_video_large_container_margin_horizontal = 2131165375;

    public static int block_video_large_container_margin_vertical = 2131165376;

    public static int block_video_medium_container_margin_vertical = 2131165381;

    public static int block_video_large_title_font_size = 2131165379;

    public static int video_play_icon_size = 2131166716;

    public static int video_item_large_wrapper_padding = 2131166715;

    public static int block_video_large_icon_margin_left = 2131165378;

    public static int block_video_large_duration_margin = 2131165377;

    public static int block_twitter_icon_padding = 2131165369;

    public static int block_twitter_text_padding_left = 2131165371;

    public static int block_twitter_text_container_padding = 2131165370;

    public static int sponsor_logo_height = 2131166604;

    public static int item_padding_vertical_double = 2131165564;

    public static int item_padding_vertical_large = 2131165565;

    public static int item_padding_vertical = 2131165563;

    public static int block_video_medium_container_margin_additional = 2131165380;

    public static int block_video_medium_title_font_size = 2131165386;

    public static int block_video_medium_margin_direct = 2131165385;

    public static int block_video_medium_duration_margin = 2131165382;

    public static int block_video_medium_icon_margin_left = 2131165384;

    public static int block_video_medium_icon_margin_bottom = 2131165383;

    public static int block_video_medium_title_margin_bottom = 2131165387;

    public static int block_video_medium_title_margin_top = 2131165388;

    public static int block_nujij_contribution_container_padding = 2131165354;

    public static int block_twitter_username_text_size = 2131165374;

    public static int block_twitter_text_size = 2131165372;

    public static int block_twitter_timestamp_text_size = 2131165373;

    public static int link_block_padding_vertical = 2131165878;

    public static int link_block_padding_horizontal = 2131165877;

    public static int block_summary_title_font_size = 2131165367;

    public static int block_summary_title_margin_bottom = 2131165368;

    public static int block_summary_bullet_text_size = 2131165363;

    public static int block_summary_bullet_size = 2131165362;

    public static int block_summary_bullet_padding_top = 2131165361;

    public static int block_summary_bullet_padding_bottom = 2131165360;

    public static int block_summary_bullet_image_margin_right = 2131165358;

    public static int block_summary_bullet_image_margin_top = 2131165359;

    public static int block_summary_container_padding = 2131165365;

    public static int block_summary_container_padding_bottom = 2131165366;

    public static int block_summary_container_margin_vertical = 2131165364;

    public static int block_summary_border_width = 2131165357;

    public static int block_summary_border_radius = 2131165356;

    public static int html_container_margin_vertical = 2131165549;

    public static int infographic_container_margin_vertical = 2131165562;

    public static int article_item_image_padding = 2131165290;

    public static int divider_height = 2131165480;

    public static int read_more_font_size = 2131166562;

    public static int section_title_padding_horizontal = 2131166564;

    public static int section_title_padding_vertical_bottom = 2131166565;

    public static int section_title_padding_vertical_top = 2131166566;

    public static int header_block_spacing = 2131165538;

    public static int header_text_size = 2131165540;

    public static int header_text_line_spacing_extra = 2131165539;

    public static int follow_tag_block_container_padding = 2131165523;

    public static int follow_tag_block_title_text_size = 2131165532;

    public static int follow_tag_block_title_line_spacing_extra = 2131165531;

    public static int follow_tag_block_description_text_size = 2131165525;

    public static int follow_tag_block_description_line_spacing_extra = 2131165524;

    public static int follow_tag_block_inline_margin_left = 2131165528;

    public static int follow_tag_block_inline_margin_right = 2131165529;

    public static int follow_tag_block_inline_margin_top = 2131165530;

    public static int follow_tag_block_inline_margin_bottom = 2131165527;

    public static int follow_tag_block_inline_block_title_margin_right = 2131165526;

    public static int title_block_margin_horizontal = 2131166627;

    public static int title_block_font_size = 2131166625;

    public static int title_block_logo_size = 2131166626;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int block_hero_image_placeholder = 2131230888;

    public static int block_hero_image_placeholder_dark = 2131230889;

    public static int block_hero_video_placeholder = 2131230890;

    public static int block_hero_video_placeholder_dark = 2131230891;

    public static int block_image_large_placeholder = 2131230894;

    public static int block_image_large_placeholder_dark = 2131230895;

    public static int block_image_slideshow_placeholder = 2131230896;

    public static int block_image_slideshow_placeholder_dark = 2131230897;

    public static int block_quote_background = 2131230899;

    public static int block_summary_border = 2131230900;

    public static int block_summary_border_dark = 2131230901;

    public static int block_summary_dot = 2131230902;

    public static int block_video_large_placeholder = 2131230903;

    public static int block_video_large_placeholder_dark = 2131230904;

    public static int block_video_medium_placeholder = 2131230905;

    public static int block_video_medium_placeholder_dark = 2131230906;

    public static int gradient_image_overlay = 2131231082;

    public static int html_background = 2131231085;

    public static int ic_arrow = 2131231092;

    public static int ic_badge_verified = 2131231099;

    public static int ic_badge_verified_dialog = 2131231100;

    public static int ic_follow_tag = 2131231130;

    public static int ic_nu = 2131231209;

    public static int ic_nujij_contribution = 2131231223;

    public static int ic_tags_following = 2131231250;

    public static int ic_video_play_large = 2131231273;

    public static int placeholder = 2131231432;

    public static int placeholder_dark = 2131231437;

    public static int placeholder_grey = 2131231438;

    public static int placeholder_grey_dark = 2131231439;

    public static int placeholder_html = 2131231444;

    public static int placeholder_html_dark = 2131231445;

    public static int placeholder_image_large = 2131231447;

    public static int placeholder_hero_video = 2131231442;

    public static int placeholder_hero_video_dark = 2131231443;

    public static int placeholder_image_large_dark = 2131231448;

    public static int placeholder_image_small = 2131231449;

    public static int placeholder_image_small_dark = 2131231450;

    public static int placeholder_video_large = 2131231451;

    public static int placeholder_video_large_dark = 2131231452;

    public static int placeholder_video_small = 2131231453;

    public static int placeholder_video_small_dark = 2131231454;

    public static int rounded_bg = 2131231462;

    public static int rounded_border = 2131231463;

    public static int semi_rounded_corner = 2131231469;

    public static int section_title_drawable = 2131231467;

    public static int section_title_drawable_tablet = 2131231468;

    public static int video_timestamp_background = 2131231527;

    public static int ic_more_grey = 2131231194;

    public static int placeholder_hero_image_dark = 2131231441;

    public static int placeholder_hero_image = 2131231440;

    public static int ic_tweet_icon = 2131231270;

    private drawable() {
    }
  }

  public static final class font {
    public static int roboto_black = 2131296258;

    public static int roboto_bold = 2131296259;

    private font() {
    }
  }

  public static final class id {
    public static int border = 2131427482;

    public static int button_bg = 2131427510;

    public static int horizontal = 2131427972;

    public static int vertical = 2131428576;

    private id() {
    }
  }

  public static final class integer {
    public static int article_text_shadow_dx = 2131492871;

    public static int article_text_shadow_dy = 2131492872;

    public static int article_text_shadow_radius = 2131492873;

    private integer() {
    }
  }

  public static final class plurals {
    public static int actionbar_comments_long = 2131886080;

    public static int actionbar_comments_short = 2131886081;

    private plurals() {
    }
  }

  public static final class string {
    public static int app_name = 2132017236;

    public static int article_button_comments_single = 2132017246;

    public static int article_button_comments_multiple = 2132017244;

    public static int article_block_comments_multiple = 2132017242;

    public static int article_block_comments_single = 2132017243;

    public static int tags_add = 2132018100;

    public static int article_button_comments_read = 2132017245;

    public static int label_podcast = 2132017596;

    public static int article_detail_article_link = 2132017247;

    public static int article_sponsored_row = 2132017252;

    private string() {
    }
  }

  public static final class style {
    public static int Core_Block = 2132083087;

    public static int Core_Block_Article = 2132083088;

    public static int Core_Block_ArticleLink = 2132083108;

    public static int Core_Block_ArticleLink_Title = 2132083109;

    public static int Core_Block_Article_Container = 2132083089;

    public static int Core_Block_Article_Container_NetBinnen = 2132083090;

    public static int Core_Block_Article_Label = 2132083091;

    public static int Core_Block_Article_LinkContainer = 2132083092;

    public static int Core_Block_Article_SponsorContainer = 2132083093;

    public static int Core_Block_Article_SponsorText = 2132083094;

    public static int Core_Block_Article_SponsoredLogo = 2132083095;

    public static int Core_Block_Article_Tags = 2132083096;

    public static int Core_Block_Article_Tags_Item = 2132083097;

    public static int Core_Block_Article_Tags_Item_Button = 2132083098;

    public static int Core_Block_Article_Tags_Item_Container = 2132083099;

    public static int Core_Block_Article_Tags_Item_Index = 2132083100;

    public static int Core_Block_Article_Tags_Item_Title = 2132083101;

    public static int Core_Block_Article_Text = 2132083102;

    public static int Core_Block_Article_Text_NetBinnen = 2132083103;

    public static int Core_Block_Article_TextContainer = 2132083104;

    public static int Core_Block_Article_TextContainer_Dotted = 2132083105;

    public static int Core_Block_Article_Thumbnail = 2132083106;

    public static int Core_Block_Article_ThumbnailOverlay = 2132083107;

    public static int Core_Block_BlockTagTitleContainer = 2132083110;

    public static int Core_Block_CarouselContainer = 2132083111;

    public static int Core_Block_CarouselItemContainer = 2132083112;

    public static int Core_Block_CarouselItemImage = 2132083113;

    public static int Core_Block_CarouselItemTitle = 2132083114;

    public static int Core_Block_CarouselTitle = 2132083115;

    public static int Core_Block_DescriptionText = 2132083116;

    public static int Core_Block_Divider = 2132083117;

    public static int Core_Block_FollowTag = 2132083118;

    public static int Core_Block_FollowTag_Container = 2132083119;

    public static int Core_Block_FollowTag_Description = 2132083120;

    public static int Core_Block_FollowTag_Icon = 2132083121;

    public static int Core_Block_FollowTag_Title = 2132083122;

    public static int Core_Block_FollowTag_TouchContainer = 2132083123;

    public static int Core_Block_Header = 2132083124;

    public static int Core_Block_Html = 2132083125;

    public static int Core_Block_Html_Container = 2132083126;

    public static int Core_Block_Html_Image = 2132083127;

    public static int Core_Block_Html_Label = 2132083128;

    public static int Core_Block_Image = 2132083129;

    public static int Core_Block_Image_Container = 2132083130;

    public static int Core_Block_Image_Overlay = 2132083131;

    public static int Core_Block_Image_Title = 2132083132;

    public static int Core_Block_Image_View = 2132083133;

    public static int Core_Block_Infographic = 2132083134;

    public static int Core_Block_Infographic_Container = 2132083135;

    public static int Core_Block_Infographic_Title = 2132083136;

    public static int Core_Block_Link = 2132083137;

    public static int Core_Block_Link_Container = 2132083138;

    public static int Core_Block_Link_Image = 2132083139;

    public static int Core_Block_Link_Title = 2132083140;

    public static int Core_Block_NUJij = 2132083141;

    public static int Core_Block_NUJij_Description = 2132083142;

    public static int Core_Block_NUJij_Featured = 2132083143;

    public static int Core_Block_NUJij_Featured_Body = 2132083144;

    public static int Core_Block_NUJij_Featured_ButtonText = 2132083145;

    public static int Core_Block_NUJij_Featured_Expert = 2132083146;

    public static int Core_Block_NUJij_Featured_FooterText = 2132083147;

    public static int Core_Block_NUJij_Featured_MoreComments = 2132083148;

    public static int Core_Block_NUJij_Featured_Timestamp = 2132083149;

    public static int Core_Block_NUJij_Featured_Username = 2132083150;

    public static int Core_Block_NUJij_Icon = 2132083151;

    public static int Core_Block_NUJij_InnerContainer = 2132083152;

    public static int Core_Block_NUJij_Link = 2132083153;

    public static int Core_Block_NUJij_Title = 2132083154;

    public static int Core_Block_Pin = 2132083155;

    public static int Core_Block_Podcast_Container = 2132083156;

    public static int Core_Block_PushNotificationStatus = 2132083157;

    public static int Core_Block_PushNotificationStatus_Button = 2132083158;

    public static int Core_Block_PushNotificationStatus_Icon = 2132083159;

    public static int Core_Block_PushNotificationStatus_Message = 2132083160;

    public static int Core_Block_Quote = 2132083161;

    public static int Core_Block_Quote_Author = 2132083162;

    public static int Core_Block_Quote_Container = 2132083163;

    public static int Core_Block_Quote_InnerContainer = 2132083164;

    public static int Core_Block_Quote_Text = 2132083165;

    public static int Core_Block_ReadMore = 2132083166;

    public static int Core_Block_ReadMoreText = 2132083167;

    public static int Core_Block_SimpleTitle = 2132083168;

    public static int Core_Block_Spacing = 2132083169;

    public static int Core_Block_Summary = 2132083170;

    public static int Core_Block_Summary_Bullet = 2132083171;

    public static int Core_Block_Summary_Bullet_Container = 2132083172;

    public static int Core_Block_Summary_Bullet_Image = 2132083173;

    public static int Core_Block_Summary_Bullet_Text = 2132083174;

    public static int Core_Block_Summary_Container = 2132083175;

    public static int Core_Block_Summary_Header = 2132083176;

    public static int Core_Block_Tag = 2132083177;

    public static int Core_Block_Tag_Icon = 2132083178;

    public static int Core_Block_Title_Tag = 2132083180;

    public static int Core_Block_Title = 2132083179;

    public static int Core_Block_TitleBlock = 2132083181;

    public static int Core_Block_TitleBlock_Logo = 2132083182;

    public static int Core_Block_TitleBlock_Subtitle = 2132083183;

    public static int Core_Block_TitleBlock_Title = 2132083184;

    public static int Core_Block_TitleContainer = 2132083185;

    public static int Core_Block_Twitter = 2132083186;

    public static int Core_Block_Twitter_BlockContainer = 2132083187;

    public static int Core_Block_Twitter_Container = 2132083188;

    public static int Core_Block_Twitter_Icon = 2132083189;

    public static int Core_Block_Twitter_Image = 2132083190;

    public static int Core_Block_Twitter_Image_Frame = 2132083191;

    public static int Core_Block_Twitter_Image_Thumbnail = 2132083192;

    public static int Core_Block_Twitter_Timestamp = 2132083193;

    public static int Core_Block_Twitter_Title = 2132083194;

    public static int Core_Block_Twitter_Username = 2132083195;

    public static int Core_Block_Twitter_Video = 2132083196;

    public static int Core_Block_Twitter_Video_Icon = 2132083197;

    public static int Core_Block_Video = 2132083198;

    public static int Core_Block_Video_Large = 2132083199;

    public static int Core_Block_Video_Large_Container = 2132083200;

    public static int Core_Block_Video_Large_Duration = 2132083201;

    public static int Core_Block_Video_Large_Duration_Direct = 2132083202;

    public static int Core_Block_Video_Large_Icon = 2132083203;

    public static int Core_Block_Video_Large_Image = 2132083204;

    public static int Core_Block_Video_Large_Overlay = 2132083205;

    public static int Core_Block_Video_Large_Title = 2132083206;

    public static int Core_Block_Video_Medium = 2132083207;

    public static int Core_Block_Video_Medium_Container = 2132083208;

    public static int Core_Block_Video_Medium_Duration = 2132083209;

    public static int Core_Block_Video_Medium_Duration_Direct = 2132083210;

    public static int Core_Block_Video_Medium_Icon = 2132083211;

    public static int Core_Block_Video_Medium_Image = 2132083212;

    public static int Core_Block_Video_Medium_Overlay = 2132083213;

    public static int Core_Block_Video_Medium_Title = 2132083214;

    private style() {
    }
  }

  public static final class styleable {
    public static int DividerView_color = 0;

    public static int DividerView_dashGap = 1;

    public static int DividerView_dashLength = 2;

    public static int DividerView_dashThickness = 3;

    public static int DividerView_divider_orientation = 4;

    public static int TintableTextView_drawableTint;

    public static int[] DividerView = { 2130969002, 2130969138, 2130969139, 2130969140, 2130969205 };

    public static int[] TintableTextView = { 2130969219 };

    private styleable() {
    }
  }
}
