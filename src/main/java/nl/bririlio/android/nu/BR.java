/*
 * Names each bindable property with an int id that bindings use in place of the property name. The
 * fields are public static final int constants, so Java copies each value into the code that
 * refers to it, and a renumbered field only takes effect in code compiled again against it.
 */
package nl.bririlio.android.nu;

/**
 * Integer ids for the bindable properties used in this module's layouts. Each value must match its
 * entry in the id-to-name table in DataBinderMapperImpl, and ids are dense from 0 to 56.
 */
public class BR {
  /**
   * Id 0 is the one data binding uses to report a change to every property at once, as
   * BaseObservable.notifyChange does, so no named property can take it.
   */
  public static final int _all = 0;

  /**
   * Named properties start at 1; ids 1 to 34 follow the alphabetical order of their names.
   */
  public static final int block = 1;

  public static final int bulletColor = 2;

  public static final int bylineText = 3;

  public static final int chevronColor = 4;

  public static final int clickWrapper = 5;

  public static final int counterString = 6;

  public static final int currentPage = 7;

  public static final int data = 8;

  public static final int description = 9;

  public static final int duration = 10;

  public static final int estimatedDuration = 11;

  public static final int eventHandler = 12;

  public static final int flavor = 13;

  public static final int handler = 14;

  public static final int htmlInteractionHandler = 15;

  public static final int image = 16;

  public static final int image_tint = 17;

  public static final int indexSlide = 18;

  public static final int isLoading = 19;

  public static final int item = 20;

  public static final int link = 21;

  public static final int maxLength = 22;

  public static final int navigateBackHandler = 23;

  public static final int navigateForwardHandler = 24;

  public static final int partnerLogo = 25;

  public static final int placeholder = 26;

  public static final int question = 27;

  public static final int styledText = 28;

  public static final int subtitleStyle = 29;

  public static final int text = 30;

  public static final int title = 31;

  public static final int titleStyle = 32;

  public static final int totalSlides = 33;

  public static final int width = 34;

  /**
   * Names from here to weather_map_url form a second alphabetical run, and activity to url a
   * third. A new name appended at the end leaves every earlier id unchanged, while one inserted in
   * the middle would force renumbering of every later field to keep the sequence without gaps.
   */
  public static final int bookmarked = 35;

  public static final int bullet = 36;

  public static final int card_visible = 37;

  public static final int color = 38;

  public static final int current = 39;

  public static final int darkmode = 40;

  public static final int day = 41;

  public static final int days = 42;

  public static final int following = 43;

  public static final int forecast = 44;

  public static final int helper = 45;

  public static final int localized = 46;

  public static final int location_enabled = 47;

  public static final int map_url = 48;

  public static final int position = 49;

  public static final int response = 50;

  public static final int screen = 51;

  public static final int today = 52;

  public static final int weather_map_url = 53;

  public static final int activity = 54;

  public static final int score = 55;

  public static final int url = 56;
}
