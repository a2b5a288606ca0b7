/*
 * Turns each contribution event into one custom analytics event in category nujij and hands it to
 * the EventLogger. Each method picks an action constant naming the screen or dialog, plus a label
 * naming what happened. Methods with a String parameter use it directly as the label, so a caller
 * can pass one of the LABEL_ constants such as LABEL_SELECT_PHOTO.
 */
package nl.bririlio.android.nu.nujij.analytics;

import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleNUjijEventTracker implements NUjijContributionEventTracker {
  public static final String CATEGORY_NUJIJ = "nujij";

  public static final String ACTION_CONTRIBUTE_MENU = "contribute-menu";
  public static final String ACTION_CONTRIBUTE_SCREEN = "contribute-screen";
  public static final String ACTION_TERMS = "terms-and-conditions-menu";
  public static final String ACTION_LOSE_CONTENT = "lose-content-confirmation";
  public static final String ACTION_LOGIN = "app-login";

  public static final String LABEL_OPEN = "open";
  public static final String LABEL_TAP_CANCEL = "tap-cancel";
  public static final String LABEL_SHOW = "show";
  public static final String LABEL_SEND = "send";
  public static final String LABEL_TAP_CLOSE = "tap-close";
  public static final String LABEL_ADD_MEDIA = "add-media";
  public static final String LABEL_SELECT_PHOTO = "select-photo";
  public static final String LABEL_SELECT_VIDEO = "select-video";
  public static final String LABEL_TAKE_VIDEO = "take-video";
  public static final String LABEL_TAKE_PHOTO = "take-photo";
  public static final String LABEL_LIVESTREAM = "start-livestream";
  public static final String LABEL_CANCEL = "cancel";
  public static final String LABEL_INFORM = "inform-editors";

  public static final String ACTION_POPUP = "popup-select-media-dialog";
  public static final String LABEL_CAMERA = "camera";
  public static final String LABEL_PHOTO_LIB = "photo-library";
  /**
   * Sent by cancelSelectMediaDialog under ACTION_POPUP, distinct from the contribute menu's
   * LABEL_TAP_CANCEL.
   */
  public static final String LABEL_CANCELLED = "cancelled";

  public static final String ACTION_EXPERT_POPUP = "popup-expert-label";
  /**
   * LABEL_EXPERT_SHOW has the same value as LABEL_SHOW, so only the action tells the expert
   * popup's events apart from other screens' events.
   */
  public static final String LABEL_EXPERT_SHOW = "show";
  public static final String LABEL_EXPERT_CLOSE = "close";
  public static final String LABEL_EXPERT_CONFIRM = "click";

  /**
   * Every event from this tracker goes through this one logger, supplied at construction.
   */
  private final EventLogger logger;

  public SimpleNUjijEventTracker(EventLogger logger) {
    this.logger = logger;
  }

  /**
   * AnalyticsUtil.append joins LABEL_OPEN with the place's value, so this one action also records
   * where the panel was opened. place must be non-null because getValue is called on it.
   */
  @Override public void openContributePanel(ActionPlace place) {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_MENU,
        AnalyticsUtil.append(LABEL_OPEN, place.getValue())));
  }

  /**
   * Uses the caller's label under the contribute-menu action, the same action as
   * openContributePanel and cancel.
   */
  @Override public void contribute(String actionLabel) {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_MENU, actionLabel));
  }

  @Override public void cancel() {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_MENU, LABEL_TAP_CANCEL));
  }

  /**
   * send, close, addMedia, selectMediaOption and show all log under ACTION_CONTRIBUTE_SCREEN and
   * differ only in the label.
   */
  @Override public void send() {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_SCREEN, LABEL_SEND));
  }

  @Override public void close() {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_SCREEN, LABEL_TAP_CLOSE));
  }

  @Override public void addMedia() {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_SCREEN, LABEL_ADD_MEDIA));
  }

  @Override public void selectMediaOption(String option) {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_SCREEN, option));
  }

  @Override public void show() {
    logger.send(createFenravoKitEvent(ACTION_CONTRIBUTE_SCREEN, LABEL_SHOW));
  }

  /**
   * The terms confirmation logs LABEL_SHOW when it appears and the caller's option when one is
   * chosen; the lose-content pair below works the same way.
   */
  @Override public void showConfirmation() {
    logger.send(createFenravoKitEvent(ACTION_TERMS, LABEL_SHOW));
  }

  @Override public void selectConfirmationOption(String option) {
    logger.send(createFenravoKitEvent(ACTION_TERMS, option));
  }

  @Override public void showLoseContentConfirmation() {
    logger.send(createFenravoKitEvent(ACTION_LOSE_CONTENT, LABEL_SHOW));
  }

  @Override public void selectLostContentConfirmationOption(String option) {
    logger.send(createFenravoKitEvent(ACTION_LOSE_CONTENT, option));
  }

  @Override public void showSelectMediaDialog() {
    logger.send(createFenravoKitEvent(ACTION_POPUP, LABEL_SHOW));
  }

  @Override public void cancelSelectMediaDialog() {
    logger.send(createFenravoKitEvent(ACTION_POPUP, LABEL_CANCELLED));
  }

  /**
   * The option is logged under the popup action as given, e.g. LABEL_CAMERA or LABEL_PHOTO_LIB.
   */
  @Override public void selectMediaDialogOption(String option) {
    logger.send(createFenravoKitEvent(ACTION_POPUP, option));
  }

  @Override public void showPopup() {
    logger.send(createFenravoKitEvent(ACTION_EXPERT_POPUP, LABEL_EXPERT_SHOW));
  }

  @Override public void closePopup() {
    logger.send(createFenravoKitEvent(ACTION_EXPERT_POPUP, LABEL_EXPERT_CLOSE));
  }

  @Override public void confirmPopup() {
    logger.send(createFenravoKitEvent(ACTION_EXPERT_POPUP, LABEL_EXPERT_CONFIRM));
  }

  @Override public void login() {
    // Login is identified by ACTION_LOGIN alone; its label is the empty string.
    logger.send(createFenravoKitEvent(ACTION_LOGIN, ""));
  }

  /**
   * All events are built here, which keeps the category CATEGORY_NUJIJ for every one of them. A
   * new SKCustomEvent is created on each call.
   */
  private Event createFenravoKitEvent(String action, String label) {
    return new SKCustomEvent(CATEGORY_NUJIJ, action, label);
  }
}
