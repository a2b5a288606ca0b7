package nl.nu.android.utility;

public final class R {
  private R() {}

  public static final class bool {
    public static int isTablet = 2131034124;

    private bool() {}
  }

  public static final class dimen {
    public static int hero_gradient_height = 2131165541;

    private dimen() {}
  }

  public static final class string {
    public static int app_media_image_url_format = 2132017232;

    private string() {}
  }
}
