/*
 * Injects the traceManager and vmFactory fields that every TagsBaseFragment has, for any view
 * model type T extending MijnNUListViewModel. injectMembers fetches one value from each provider
 * and assigns them in that order. The static setters are also called by the TagsDetailFragment and
 * TagsOverviewFragment injectors to fill these inherited fields before their own.
 */
package nl.bririlio.android.nu.tag;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.model.vm.MijnNUListViewModel;
import nl.bririlio.android.nu.models.ViewModelFactory;

public final class TagsBaseFragment_MembersInjector<T extends MijnNUListViewModel>
    implements MembersInjector<TagsBaseFragment<T>> {
  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  public TagsBaseFragment_MembersInjector(Provider<TraceManager> traceManagerProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    this.traceManagerProvider = traceManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * T is inferred at the call site. Neither provider depends on T, so one pair of providers serves
   * any view model type.
   */
  public static <T extends MijnNUListViewModel> MembersInjector<TagsBaseFragment<T>> create(
      Provider<TraceManager> traceManagerProvider, Provider<ViewModelFactory> vmFactoryProvider) {
    return new TagsBaseFragment_MembersInjector<T>(traceManagerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(TagsBaseFragment<T> instance) {
    injectTraceManager(instance, traceManagerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static <T extends MijnNUListViewModel> void injectTraceManager(TagsBaseFragment<T> instance,
      TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  public static <T extends MijnNUListViewModel> void injectVmFactory(TagsBaseFragment<T> instance,
      ViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
