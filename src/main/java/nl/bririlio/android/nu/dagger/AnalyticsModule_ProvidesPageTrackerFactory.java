/*
 * Combines five concrete page trackers (nobo, google, sac, lorrovia and cXense) into one
 * PageTracker through AnalyticsModule.providesPageTracker. The constructor holds one provider per
 * tracker type. get() pulls all five and hands them to the module, which decides how they are
 * combined or wrapped. The static proxy accepts five trackers that are already built, in the same
 * parameter order, and applies the same non-null rule to the result.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.page.CXensePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;

public final class AnalyticsModule_ProvidesPageTrackerFactory implements Factory<PageTracker> {
  private final AnalyticsModule module;

  private final Provider<NoboPageTracker> noboPageTrackerProvider;

  private final Provider<GooglePageTracker> googlePageTrackerProvider;

  private final Provider<SacPageTracker> sacPageTrackerProvider;

  private final Provider<LorroviaPageTracker> lorroviaPageTrackerProvider;

  /**
   * This provider comes last in the argument list, so get() resolves it after the other four have
   * already been built.
   */
  private final Provider<CXensePageTracker> cXensePageTrackerProvider;

  /**
   * Unlike the EventLogger factories, each provider here has its own type. Passing two of them in
   * the wrong order fails to compile instead of silently swapping trackers.
   */
  public AnalyticsModule_ProvidesPageTrackerFactory(AnalyticsModule module,
      Provider<NoboPageTracker> noboPageTrackerProvider,
      Provider<GooglePageTracker> googlePageTrackerProvider,
      Provider<SacPageTracker> sacPageTrackerProvider,
      Provider<LorroviaPageTracker> lorroviaPageTrackerProvider,
      Provider<CXensePageTracker> cXensePageTrackerProvider) {
    this.module = module;
    this.noboPageTrackerProvider = noboPageTrackerProvider;
    this.googlePageTrackerProvider = googlePageTrackerProvider;
    this.sacPageTrackerProvider = sacPageTrackerProvider;
    this.lorroviaPageTrackerProvider = lorroviaPageTrackerProvider;
    this.cXensePageTrackerProvider = cXensePageTrackerProvider;
  }

  @Override
  public PageTracker get() {
    // Every get() resolves all five providers, in the order nobo, google, sac, lorrovia, cXense,
    // before the module method runs. A provider that throws therefore prevents the PageTracker
    // from being built at all. A null PageTracker from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPageTracker(noboPageTrackerProvider.get(), googlePageTrackerProvider.get(), sacPageTrackerProvider.get(), lorroviaPageTrackerProvider.get(), cXensePageTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is a plain wrapper over the constructor. Its parameter order matches the constructor and
   * providesPageTracker, so a change to the module signature must be mirrored in all three.
   */
  public static AnalyticsModule_ProvidesPageTrackerFactory create(AnalyticsModule module,
      Provider<NoboPageTracker> noboPageTrackerProvider,
      Provider<GooglePageTracker> googlePageTrackerProvider,
      Provider<SacPageTracker> sacPageTrackerProvider,
      Provider<LorroviaPageTracker> lorroviaPageTrackerProvider,
      Provider<CXensePageTracker> cXensePageTrackerProvider) {
    return new AnalyticsModule_ProvidesPageTrackerFactory(module, noboPageTrackerProvider, googlePageTrackerProvider, sacPageTrackerProvider, lorroviaPageTrackerProvider, cXensePageTrackerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesPageTracker(NoboPageTracker, GooglePageTracker, SacPageTracker, LorroviaPageTracker, CXensePageTracker)}.
   */
  public static PageTracker proxyProvidesPageTracker(AnalyticsModule instance,
      NoboPageTracker noboPageTracker, GooglePageTracker googlePageTracker,
      SacPageTracker sacPageTracker, LorroviaPageTracker lorroviaPageTracker,
      CXensePageTracker cXensePageTracker) {
    // This path bypasses provider resolution entirely, so the caller decides when and in what
    // order the five trackers are created. Only the null check is shared with get().
    return Preconditions.checkNotNull(
        instance.providesPageTracker(noboPageTracker, googlePageTracker, sacPageTracker, lorroviaPageTracker, cXensePageTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
