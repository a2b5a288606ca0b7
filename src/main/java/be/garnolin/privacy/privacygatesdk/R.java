package be.garnolin.privacy.privacygatesdk;

public final class R {
  private R() {
  }

  public static final class style {
    public static int AppTheme;

    static {
      AppTheme = 2132082699;
    }

    private style() {
    }
  }
}
