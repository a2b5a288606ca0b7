package nl.nu.android.content;

/**
 * Integer ids for the bindable properties of this module's bindings, one per name, sorted
 * alphabetically and numbered from 1 with no gaps.
 */
public class BR {
  public static final int _all = 0;

  public static final int block = 1;

  public static final int counterString = 2;

  public static final int handler = 3;

  public static final int icon = 4;

  public static final int image = 5;

  public static final int item = 6;

  public static final int link = 7;

  public static final int logo = 8;

  public static final int partnerLogo = 9;

  public static final int targetType = 10;

  public static final int themeColor = 11;
}
