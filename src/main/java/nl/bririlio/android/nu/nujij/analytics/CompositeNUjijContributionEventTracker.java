/*
 * Fans every contribution analytics event out to each tracker from getTrackerList, calling the
 * same method with the same argument in list order. This lets one NUjijContributionEventTracker
 * reference stand for several concrete trackers. With an empty list a call does nothing, and an
 * exception thrown by one tracker stops delivery to the trackers after it.
 */
package nl.bririlio.android.nu.nujij.analytics;

import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeNUjijContributionEventTracker
    extends CompositeTrackerBase<NUjijContributionEventTracker>
    implements NUjijContributionEventTracker {
  /**
   * The place is passed on unchanged; each delegate builds its own label from it.
   */
  @Override public void openContributePanel(ActionPlace place) {
    // getTrackerList is called anew for every event rather than read from a copy held here.
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.openContributePanel(place);
    }
  }

  /**
   * The caller's label reaches every delegate as is; the composite adds no category or action of
   * its own.
   */
  @Override public void contribute(String label) {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.contribute(label);
    }
  }

  @Override public void cancel() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.cancel();
    }
  }

  @Override public void send() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.send();
    }
  }

  @Override public void close() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.close();
    }
  }

  @Override public void addMedia() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.addMedia();
    }
  }

  /**
   * Option strings are forwarded without checking, so each delegate sees exactly what the caller
   * passed.
   */
  @Override public void selectMediaOption(String option) {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.selectMediaOption(option);
    }
  }

  @Override public void show() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.show();
    }
  }

  @Override public void showConfirmation() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.showConfirmation();
    }
  }

  /**
   * Confirmation and lose-content options follow the same pattern: one argument, forwarded in list
   * order.
   */
  @Override public void selectConfirmationOption(String option) {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.selectConfirmationOption(option);
    }
  }

  @Override public void showLoseContentConfirmation() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.showLoseContentConfirmation();
    }
  }

  @Override public void selectLostContentConfirmationOption(String option) {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.selectLostContentConfirmationOption(option);
    }
  }

  @Override public void showSelectMediaDialog() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.showSelectMediaDialog();
    }
  }

  /**
   * Dismissing the media dialog is reported through this method, separately from choosing an
   * option in selectMediaDialogOption.
   */
  @Override public void cancelSelectMediaDialog() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.cancelSelectMediaDialog();
    }
  }

  @Override public void selectMediaDialogOption(String option) {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.selectMediaDialogOption(option);
    }
  }

  @Override public void showPopup() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.showPopup();
    }
  }

  @Override public void closePopup() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.closePopup();
    }
  }

  @Override public void confirmPopup() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.confirmPopup();
    }
  }

  /**
   * Like every other method here, login keeps no state and only loops over the delegates.
   */
  @Override public void login() {
    for (NUjijContributionEventTracker t : getTrackerList()) {
      t.login();
    }
  }
}
