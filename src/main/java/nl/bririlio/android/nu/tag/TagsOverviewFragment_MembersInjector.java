/*
 * Fills a TagsOverviewFragment's three injected fields. It first sets the traceManager and
 * vmFactory inherited from TagsBaseFragment, through that class's static setters, then its own
 * pageTracker. Each injectMembers call fetches one value per provider, while the constructor and
 * create only keep the providers.
 */
package nl.bririlio.android.nu.tag;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.models.ViewModelFactory;

public final class TagsOverviewFragment_MembersInjector implements MembersInjector<TagsOverviewFragment> {
  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<PageTracker> pageTrackerProvider;

  public TagsOverviewFragment_MembersInjector(Provider<TraceManager> traceManagerProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<PageTracker> pageTrackerProvider) {
    this.traceManagerProvider = traceManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.pageTrackerProvider = pageTrackerProvider;
  }

  public static MembersInjector<TagsOverviewFragment> create(
      Provider<TraceManager> traceManagerProvider, Provider<ViewModelFactory> vmFactoryProvider,
      Provider<PageTracker> pageTrackerProvider) {
    return new TagsOverviewFragment_MembersInjector(traceManagerProvider, vmFactoryProvider, pageTrackerProvider);
  }

  @Override
  public void injectMembers(TagsOverviewFragment instance) {
    // The inherited fields go through TagsBaseFragment_MembersInjector's static setters, so they
    // are set the same way as for any other TagsBaseFragment subclass.
    TagsBaseFragment_MembersInjector.injectTraceManager(instance, traceManagerProvider.get());
    TagsBaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectPageTracker(instance, pageTrackerProvider.get());
  }

  /**
   * The value is stored as given, with no check, so whatever the provider returns ends up in the
   * field.
   */
  public static void injectPageTracker(TagsOverviewFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }
}
