/*
 * Declares the analytics events of the contribution flow. These cover opening and using the
 * contribute panel and screen, the terms and lose-content confirmations, the media selection
 * dialog, a separate popup, and login. Methods that take a String receive a caller-chosen label or
 * option.
 */
package nl.bririlio.android.nu.nujij.analytics;

import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface NUjijContributionEventTracker extends Tracker {
  void openContributePanel(ActionPlace place);

  void contribute(String actionLabel);

  void cancel();

  void send();

  void close();

  void addMedia();

  void selectMediaOption(String option);

  void show();

  void showConfirmation();

  void selectConfirmationOption(String option);

  void showLoseContentConfirmation();

  void selectLostContentConfirmationOption(String option);

  void showSelectMediaDialog();

  void cancelSelectMediaDialog();

  void selectMediaDialogOption(String option);

  void showPopup();

  void closePopup();

  void confirmPopup();

  void login();
}
