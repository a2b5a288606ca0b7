/*
 * Fills SplashActivity's six injected fields from providers it keeps. injectMembers asks each
 * provider for a value, in the order the constructor takes them: onboarding manager, onboarding
 * tracker, trace manager, front page metrics, consent manager and consent metrics. Each static
 * setter writes one field directly, so it can also be used on its own with a ready value.
 */
package nl.bririlio.android.nu.splash;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenravo.android.core.performance.TraceManager;
import nl.bririlio.android.nu.on_boarding.OnboardingManager;
import nl.bririlio.android.nu.on_boarding.analytics.OnboardingTracker;
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager;
import nl.nu.android.tracking.metrics.facades.FrontpageMetricsController;
import nl.nu.android.tracking.metrics.facades.SourcePointMetricsController;

/**
 * Sets the splash screen's onboarding, tracing, metrics and consent fields.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is asked again on every injection; scoping decides whether the same object comes
   * back.
   */
  private final Provider<OnboardingManager> onBoardingManagerProvider;

  private final Provider<OnboardingTracker> onboardingTrackerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<FrontpageMetricsController> frontpageMetricsControllerProvider;

  /**
   * Supplies the consent manager written to the activity's sourcePointManager field.
   */
  private final Provider<SourcePointManager> sourcePointManagerProvider;

  private final Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider;

  /**
   * The parameter order matters, because create and injectMembers follow the same order.
   */
  public SplashActivity_MembersInjector(Provider<OnboardingManager> onBoardingManagerProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<FrontpageMetricsController> frontpageMetricsControllerProvider,
      Provider<SourcePointManager> sourcePointManagerProvider,
      Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider) {
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.onboardingTrackerProvider = onboardingTrackerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.frontpageMetricsControllerProvider = frontpageMetricsControllerProvider;
    this.sourcePointManagerProvider = sourcePointManagerProvider;
    this.sourcePointMetricsControllerProvider = sourcePointMetricsControllerProvider;
  }

  /**
   * Factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(Provider<OnboardingManager> onBoardingManagerProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<FrontpageMetricsController> frontpageMetricsControllerProvider,
      Provider<SourcePointManager> sourcePointManagerProvider,
      Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider) {
    return new SplashActivity_MembersInjector(onBoardingManagerProvider, onboardingTrackerProvider, traceManagerProvider, frontpageMetricsControllerProvider, sourcePointManagerProvider, sourcePointMetricsControllerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The fields are set one after another; if a provider throws, the fields before it stay set
    // and the ones after it do not.
    injectOnBoardingManager(instance, onBoardingManagerProvider.get());
    injectOnboardingTracker(instance, onboardingTrackerProvider.get());
    injectTraceManager(instance, traceManagerProvider.get());
    injectFrontpageMetricsController(instance, frontpageMetricsControllerProvider.get());
    injectSourcePointManager(instance, sourcePointManagerProvider.get());
    // The consent metrics controller is the last field set.
    injectSourcePointMetricsController(instance, sourcePointMetricsControllerProvider.get());
  }

  /**
   * Records which field this setter writes. The field must not be private, since it is assigned
   * from outside the class.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.splash.SplashActivity.onBoardingManager")
  public static void injectOnBoardingManager(SplashActivity instance, OnboardingManager onBoardingManager) {
    instance.onBoardingManager = onBoardingManager;
  }

  /**
   * Writes the onboardingTracker field.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.splash.SplashActivity.onboardingTracker")
  public static void injectOnboardingTracker(SplashActivity instance, OnboardingTracker onboardingTracker) {
    instance.onboardingTracker = onboardingTracker;
  }

  /**
   * Writes the traceManager field.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.splash.SplashActivity.traceManager")
  public static void injectTraceManager(SplashActivity instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  /**
   * Writes the frontpageMetricsController field.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.splash.SplashActivity.frontpageMetricsController")
  public static void injectFrontpageMetricsController(SplashActivity instance, FrontpageMetricsController frontpageMetricsController) {
    instance.frontpageMetricsController = frontpageMetricsController;
  }

  /**
   * Writes the sourcePointManager field.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.splash.SplashActivity.sourcePointManager")
  public static void injectSourcePointManager(SplashActivity instance, SourcePointManager sourcePointManager) {
    instance.sourcePointManager = sourcePointManager;
  }

  /**
   * Writes the sourcePointMetricsController field.
   */
  @InjectedFieldSignature("nl.bririlio.android.nu.splash.SplashActivity.sourcePointMetricsController")
  public static void injectSourcePointMetricsController(SplashActivity instance, SourcePointMetricsController sourcePointMetricsController) {
    instance.sourcePointMetricsController = sourcePointMetricsController;
  }
}
