package nl.nu.android.account;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int toolbar_foreground_color=0x7f060415;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bg_toolbar_login=0x7f0800a1;

    public static int ic_nu=0x7f0801e9;

    public static int logo_dpg_account=0x7f080272;
  }

  public static final class id {
    private id() {
    }

    public static int toolbar=0x7f0b0498;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_login=0x7f0e0020;
  }

  public static final class style {
    private style() {
    }

    public static int LoginToolbarStyle=0x7f1502f2;

    public static int LoginToolbarTheme=0x7f1502f3;
  }
}
