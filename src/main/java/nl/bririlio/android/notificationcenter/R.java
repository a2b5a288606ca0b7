package nl.bririlio.android.notificationcenter;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int notificationCenterDividerColor = 2130969858;

    public static int notificationCenterIconColor = 2130969859;

    public static int notificationCenterTextColorPrimary = 2130969860;

    public static int notificationCenterTextColorSecondary = 2130969861;

    public static int notificationCenterUnreadColor = 2130969862;

    private attr() {
    }
  }

  public static final class color {
    public static int grey = 2131099857;

    private color() {
    }
  }

  public static final class dimen {
    public static int notification_center_default_width = 2131166516;

    public static int notification_item_icon_margin_left = 2131166518;

    public static int notification_item_icon_margin_right = 2131166519;

    public static int notification_item_icon_margin_top = 2131166520;

    public static int notification_item_icon_size = 2131166521;

    public static int notification_item_message_margin_bottom = 2131166522;

    public static int notification_item_message_text_size = 2131166523;

    public static int notification_item_time_margin_bottom = 2131166524;

    public static int notification_item_time_text_size = 2131166525;

    public static int notification_item_title_margin_bottom = 2131166526;

    public static int notification_item_title_margin_right = 2131166527;

    public static int notification_item_title_text_size = 2131166528;

    public static int notification_item_unread_margin_right = 2131166529;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int dot_marked_not_read = 2131230958;

    public static int ic_notification_center_highlight = 2131231204;

    public static int ic_notification_center_info = 2131231205;

    public static int ic_notification_center_replies = 2131231206;

    public static int ic_notification_center_respects = 2131231207;

    public static int notification_divider = 2131231417;

    private drawable() {
    }
  }

  public static final class id {
    public static int container = 2131427687;

    public static int icon = 2131427975;

    public static int message = 2131428134;

    public static int recycler_view = 2131428308;

    public static int timesince = 2131428493;

    public static int title = 2131428494;

    public static int unread_indicator = 2131428563;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_notification_center_logged_in = 2131624339;

    public static int fragment_notification_center_not_logged_in = 2131624340;

    public static int notification_item = 2131624773;

    public static int notification_item_unsupported = 2131624774;

    private layout() {
    }
  }

  public static final class string {
    public static int notification_center_unsupported_item_message = 2132017855;

    public static int notification_center_unsupported_item_title = 2132017856;

    public static int notification_not_logged_in_title = 2132017857;

    public static int notification_topbar_title = 2132017858;

    private string() {
    }
  }

  public static final class style {
    public static int NotificationCenter = 2132083466;

    public static int NotificationCenter_NotificationItem = 2132083467;

    public static int NotificationCenter_NotificationItem_Container = 2132083468;

    public static int NotificationCenter_NotificationItem_Icon = 2132083469;

    public static int NotificationCenter_NotificationItem_Message = 2132083470;

    public static int NotificationCenter_NotificationItem_Time = 2132083471;

    public static int NotificationCenter_NotificationItem_Title = 2132083472;

    public static int NotificationCenter_NotificationItem_Unread = 2132083473;

    public static int Theme_NotificationCenter = 2132083940;

    public static int Type = 2132084067;

    public static int Type_Body = 2132084094;

    public static int Type_Body_Small = 2132084095;

    public static int Type_NotificationCenter = 2132084099;

    public static int Type_NotificationCenter_Title = 2132084100;

    public static int Type_Subline = 2132084103;

    private style() {
    }
  }

  public static final class styleable {
    public static int NotificationCenterTheme_notificationCenterDividerColor = 0;

    public static int NotificationCenterTheme_notificationCenterIconColor = 1;

    public static int NotificationCenterTheme_notificationCenterTextColorPrimary = 2;

    public static int NotificationCenterTheme_notificationCenterTextColorSecondary = 3;

    public static int NotificationCenterTheme_notificationCenterUnreadColor = 4;

    public static int[] NotificationCenterTheme = {
      2130969858, 2130969859, 2130969860, 2130969861,
      2130969862
    };

    private styleable() {
    }
  }
}
