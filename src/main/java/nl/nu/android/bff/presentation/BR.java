/*
 * Holds a fixed table of public int constants, one per name, that code elsewhere can use as keys
 * in place of the names themselves. Every field is static and final, so the class serves only as a
 * namespace and is never needed as an instance.
 */
package nl.nu.android.bff.presentation;

public class BR {
  /**
   * The values run consecutively from 0 with no gaps or repeats. _all takes 0 and the named
   * entries follow from 1.
   */
  public static final int _all = 0;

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
   * These two entries come after width and out of alphabetical order, yet they still continue the
   * sequence at 35 and 36. Another entry would take the next unused number, 37, so that no two
   * names share a value.
   */
  public static final int ctaStyleText = 35;

  public static final int showHeaderButtons = 36;
}
