/*
 * Sets the widgetDataRepository field of SectionsWidgetViewFactory, taking a value from its
 * provider on each injectMembers call. The static injectWidgetDataRepository assigns the field
 * directly, which works because the field is package-private and this class is in the same
 * package.
 */
package nl.bririlio.android.nu.appwidget.sections;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public final class SectionsWidgetViewFactory_MembersInjector implements MembersInjector<SectionsWidgetViewFactory> {
  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  public SectionsWidgetViewFactory_MembersInjector(
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
  }

  public static MembersInjector<SectionsWidgetViewFactory> create(
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    return new SectionsWidgetViewFactory_MembersInjector(widgetDataRepositoryProvider);
  }

  @Override
  public void injectMembers(SectionsWidgetViewFactory instance) {
    // The provider is asked again on every call, so whether instances are shared depends on the
    // provider's scope.
    injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
  }

  public static void injectWidgetDataRepository(SectionsWidgetViewFactory instance,
      WidgetDataRepository widgetDataRepository) {
    instance.widgetDataRepository = widgetDataRepository;
  }
}
