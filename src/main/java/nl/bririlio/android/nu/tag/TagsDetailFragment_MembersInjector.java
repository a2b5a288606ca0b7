/*
 * Fills a TagsDetailFragment's three injected fields. It first sets the traceManager and vmFactory
 * inherited from TagsBaseFragment, through that class's static setters, then its own tagsManager.
 * Each injectMembers call fetches one value per provider; the constructor and create only store
 * the providers.
 */
package nl.bririlio.android.nu.tag;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.models.ViewModelFactory;

public final class TagsDetailFragment_MembersInjector implements MembersInjector<TagsDetailFragment> {
  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<TagsManager> tagsManagerProvider;

  public TagsDetailFragment_MembersInjector(Provider<TraceManager> traceManagerProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<TagsManager> tagsManagerProvider) {
    this.traceManagerProvider = traceManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.tagsManagerProvider = tagsManagerProvider;
  }

  public static MembersInjector<TagsDetailFragment> create(
      Provider<TraceManager> traceManagerProvider, Provider<ViewModelFactory> vmFactoryProvider,
      Provider<TagsManager> tagsManagerProvider) {
    return new TagsDetailFragment_MembersInjector(traceManagerProvider, vmFactoryProvider, tagsManagerProvider);
  }

  @Override
  public void injectMembers(TagsDetailFragment instance) {
    // Reusing the base class setters assigns the inherited fields exactly as
    // TagsBaseFragment_MembersInjector does, without a separate base injector instance.
    TagsBaseFragment_MembersInjector.injectTraceManager(instance, traceManagerProvider.get());
    TagsBaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectTagsManager(instance, tagsManagerProvider.get());
  }

  /**
   * The value is stored as given, with no check, so a null tagsManager ends up in the field.
   */
  public static void injectTagsManager(TagsDetailFragment instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }
}
