package be.pellatix.advertising.xandr;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int xandrNativeTheme = 2130970534;

    private attr() {
    }
  }

  public static final class color {
    public static int xandrNativeBackgroundColor = 2131100722;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_dpg_adoptimize_block_small_tight = 2131231126;

    public static int mute_icon = 2131231408;

    public static int pause_icon = 2131231431;

    public static int play_icon = 2131231457;

    public static int replay_icon = 2131231461;

    public static int unmute_icon = 2131231524;

    private drawable() {
    }
  }

  public static final class raw {
    public static int keep = 2131951622;

    private raw() {
    }
  }

  public static final class string {
    public static int xandr_native_advertentie = 2132018172;

    public static int xandr_native_sponsored_by = 2132018173;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Target_XandrNative = 2132083946;

    private style() {
    }
  }
}
