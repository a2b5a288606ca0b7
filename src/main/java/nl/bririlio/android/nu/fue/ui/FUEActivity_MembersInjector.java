/*
 * Fills the @Inject fields of an FUEActivity from providers. The constructor or create only stores
 * the providers; injectMembers then calls get() on each needed provider and hands the value to a
 * static inject method. Those methods write FUEActivity's package-private fields directly, so this
 * class must stay in the same package. injectMembers sets six fields this way, and no provider is
 * asked for a value before injection runs.
 */
package nl.bririlio.android.nu.fue.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;

public final class FUEActivity_MembersInjector implements MembersInjector<FUEActivity> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<FUETracker> fueTrackerProvider;

  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<NUPushManager> pushManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<FUEManager> fueManagerProvider;

  private final Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched only in injectMembers.
   */
  public FUEActivity_MembersInjector(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<FUETracker> fueTrackerProvider,
      Provider<TagsManager> tagsManagerProvider,
      Provider<NUPushManager> pushManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<FUEManager> fueManagerProvider,
      Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.fueTrackerProvider = fueTrackerProvider;
    this.tagsManagerProvider = tagsManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.fueManagerProvider = fueManagerProvider;
    this.breakingSmartOverrideManagerProvider = breakingSmartOverrideManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; all seven parameter types
   * differ, so a swapped argument does not compile.
   */
  public static MembersInjector<FUEActivity> create(
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<FUETracker> fueTrackerProvider,
      Provider<TagsManager> tagsManagerProvider,
      Provider<NUPushManager> pushManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<FUEManager> fueManagerProvider,
      Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider) {
    return new FUEActivity_MembersInjector(
        darkThemeManagerProvider,
        fueTrackerProvider,
        tagsManagerProvider,
        pushManagerProvider,
        locationUtilProvider,
        fueManagerProvider,
        breakingSmartOverrideManagerProvider);
  }

  @Override
  public void injectMembers(FUEActivity instance) {
    // Each call fetches fresh values from every provider it uses, once per injected activity; no
    // field is read while injecting, so the order of these assignments does not matter.
    injectFueTracker(instance, fueTrackerProvider.get());
    injectTagsManager(instance, tagsManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectFueManager(instance, fueManagerProvider.get());
    injectBreakingSmartOverrideManager(instance, breakingSmartOverrideManagerProvider.get());
  }

  /**
   * Each static setter can inject one field on its own; it assigns the given value to the field as
   * is.
   */
  public static void injectFueTracker(FUEActivity instance, FUETracker fueTracker) {
    instance.fueTracker = fueTracker;
  }

  public static void injectTagsManager(FUEActivity instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }

  public static void injectPushManager(FUEActivity instance, NUPushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectLocationUtil(FUEActivity instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectFueManager(FUEActivity instance, FUEManager fueManager) {
    instance.fueManager = fueManager;
  }

  /**
   * Sets the field that the Push action in FUEActivity uses after enabling breaking push.
   */
  public static void injectBreakingSmartOverrideManager(
      FUEActivity instance, BreakingSmartOverrideManager breakingSmartOverrideManager) {
    instance.breakingSmartOverrideManager = breakingSmartOverrideManager;
  }
}
