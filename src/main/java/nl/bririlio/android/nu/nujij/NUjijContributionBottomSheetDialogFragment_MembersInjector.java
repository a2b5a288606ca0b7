/*
 * Fills the fragment's nujijContributionEventTracker field. injectMembers gets a tracker from the
 * stored provider on each call and hands it to the static injector, which assigns the field
 * directly.
 */
package nl.bririlio.android.nu.nujij;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NUjijContributionBottomSheetDialogFragment_MembersInjector implements MembersInjector<NUjijContributionBottomSheetDialogFragment> {
  private final Provider<NUjijContributionEventTracker> nujijContributionEventTrackerProvider;

  public NUjijContributionBottomSheetDialogFragment_MembersInjector(
      Provider<NUjijContributionEventTracker> nujijContributionEventTrackerProvider) {
    this.nujijContributionEventTrackerProvider = nujijContributionEventTrackerProvider;
  }

  public static MembersInjector<NUjijContributionBottomSheetDialogFragment> create(
      Provider<NUjijContributionEventTracker> nujijContributionEventTrackerProvider) {
    return new NUjijContributionBottomSheetDialogFragment_MembersInjector(nujijContributionEventTrackerProvider);
  }

  @Override
  public void injectMembers(NUjijContributionBottomSheetDialogFragment instance) {
    // The provider is asked on every call, so each injection may get whatever instance the
    // provider supplies.
    injectNujijContributionEventTracker(instance, nujijContributionEventTrackerProvider.get());
  }

  public static void injectNujijContributionEventTracker(
      NUjijContributionBottomSheetDialogFragment instance,
      NUjijContributionEventTracker nujijContributionEventTracker) {
    // Direct assignment needs the field to be non-private and in this package, which the
    // fragment's field is.
    instance.nujijContributionEventTracker = nujijContributionEventTracker;
  }
}
