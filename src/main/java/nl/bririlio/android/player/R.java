package nl.bririlio.android.player;

public final class R {
  private R() {
    // This class is not publicly instantiable.
  }

  public static final class attr {
    private attr() {
      // This class is not publicly instantiable.
    }

    public static int placeholder_audio_medium = 2130969947;
  }

  public static final class color {
    private color() {
      // This class is not publicly instantiable.
    }

    public static int notification_background = 2131100630;

    public static int notification_material_background_media_default_color = 2131100632;
  }

  public static final class dimen {
    private dimen() {
      // This class is not publicly instantiable.
    }

    public static int audio_player_seekbar_padding_horizontal = 2131165340;
  }

  public static final class drawable {
    private drawable() {
      // This class is not publicly instantiable.
    }

    public static int audio_progress_bar = 2131230854;

    public static int ermias_techlemichael = 2131230964;

    public static int gradient_overlay = 2131231083;

    public static int ic_arrow_forward = 2131231096;

    public static int ic_arrow_rewind = 2131231097;

    public static int ic_notification = 2131231202;

    public static int ic_pause = 2131231229;

    public static int ic_pause_large = 2131231230;

    public static int ic_pause_medium_blue = 2131231231;

    public static int ic_play = 2131231233;

    public static int ic_play_large = 2131231234;

    public static int ic_play_medium_blue = 2131231235;

    public static int ic_stat_notify = 2131231249;

    public static int label_background = 2131231293;

    public static int placeholder_hero_image = 2131231440;
  }

  public static final class id {
    private id() {
      // This class is not publicly instantiable.
    }

    public static int app_name = 2131427439;

    public static int close_button = 2131427673;

    public static int duration = 2131427801;

    public static int elapsed_time = 2131427809;

    public static int fast_forward = 2131427888;

    public static int header = 2131427963;

    public static int icon = 2131427975;

    public static int label = 2131428006;

    public static int lines = 2131428055;

    public static int media_actions = 2131428116;

    public static int percentGuideline = 2131428252;

    public static int play_pause = 2131428255;

    public static int play_pause_button = 2131428256;

    public static int progress_bar = 2131428294;

    public static int rewind = 2131428316;

    public static int scroll_container = 2131428342;

    public static int text = 2131428471;

    public static int thumbnail = 2131428489;

    public static int title = 2131428494;
  }

  public static final class layout {
    private layout() {
      // This class is not publicly instantiable.
    }

    public static int notification_large = 2131624775;

    public static int notification_small = 2131624778;

    public static int view_audio_player = 2131625412;

    public static int view_audio_player_fullscreen = 2131625413;
  }

  public static final class string {
    private string() {
      // This class is not publicly instantiable.
    }

    public static int audio_notification_action_fast_forward = 2132017253;

    public static int audio_notification_action_pause = 2132017254;

    public static int audio_notification_action_play = 2132017255;

    public static int audio_notification_action_rewind = 2132017256;

    public static int audio_notification_channel_description = 2132017257;

    public static int audio_notification_channel_name = 2132017258;

    public static int label_podcast = 2132017596;
  }

  public static final class style {
    private style() {
      // This class is not publicly instantiable.
    }

    public static int AudioPlayer = 2132082704;

    public static int AudioPlayer_CloseButton = 2132082705;

    public static int AudioPlayer_FullScreen = 2132082706;

    public static int AudioPlayer_FullScreen_Label = 2132082707;

    public static int AudioPlayer_FullScreen_Progress = 2132082708;

    public static int AudioPlayer_FullScreen_StateButton = 2132082709;

    public static int AudioPlayer_FullScreen_Time = 2132082710;

    public static int AudioPlayer_FullScreen_Title = 2132082711;

    public static int AudioPlayer_Progress = 2132082712;

    public static int AudioPlayer_StateButton = 2132082713;

    public static int AudioPlayer_Thumbnail = 2132082714;

    public static int AudioPlayer_Time = 2132082715;

    public static int AudioPlayer_Title = 2132082716;
  }
}
