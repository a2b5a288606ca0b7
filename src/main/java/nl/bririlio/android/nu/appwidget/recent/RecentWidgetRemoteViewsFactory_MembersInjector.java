/*
 * Sets the two injected fields of RecentWidgetRemoteViewsFactory from two providers. create wraps
 * the providers in an injector. Each injectMembers call asks each provider for a value and hands
 * it to a static setter. The setters write the package-private fields directly, which is why those
 * fields are not private and this class sits in the same package.
 */
package nl.bririlio.android.nu.appwidget.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public final class RecentWidgetRemoteViewsFactory_MembersInjector
        implements MembersInjector<RecentWidgetRemoteViewsFactory> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  public RecentWidgetRemoteViewsFactory_MembersInjector(
      Provider<ArticleReadStateManager> readStateManagerProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
  }

  public static MembersInjector<RecentWidgetRemoteViewsFactory> create(
      Provider<ArticleReadStateManager> readStateManagerProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    return new RecentWidgetRemoteViewsFactory_MembersInjector(
        readStateManagerProvider, widgetDataRepositoryProvider);
  }

  @Override
  public void injectMembers(RecentWidgetRemoteViewsFactory instance) {
    // The read-state manager is set before the repository. Whether each get() returns a new object
    // or a shared one depends on the provider it came from.
    injectReadStateManager(instance, readStateManagerProvider.get());
    injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
  }

  public static void injectReadStateManager(
      RecentWidgetRemoteViewsFactory instance, ArticleReadStateManager readStateManager) {
    // Plain field write with no null check. A null from the provider is stored as is.
    instance.readStateManager = readStateManager;
  }

  public static void injectWidgetDataRepository(
      RecentWidgetRemoteViewsFactory instance, WidgetDataRepository widgetDataRepository) {
    instance.widgetDataRepository = widgetDataRepository;
  }
}
