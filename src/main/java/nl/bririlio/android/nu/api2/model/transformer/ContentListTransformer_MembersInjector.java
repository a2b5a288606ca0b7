/*
 * Fills the two injected fields of a ContentListTransformer from providers: create wraps the
 * providers, and injectMembers asks each provider for one instance and assigns itemDao and then
 * featureStateManager. The static inject methods assign a single field directly and can be used
 * without a provider.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;

public final class ContentListTransformer_MembersInjector implements MembersInjector<ContentListTransformer> {
  private final Provider<ItemRepository> itemDaoProvider;
  private final Provider<FeatureStateManager> featureStateManagerProvider;

  public ContentListTransformer_MembersInjector(Provider<ItemRepository> itemDaoProvider,
      Provider<FeatureStateManager> featureStateManagerProvider) {
    this.itemDaoProvider = itemDaoProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
  }

  public static MembersInjector<ContentListTransformer> create(
      Provider<ItemRepository> itemDaoProvider,
      Provider<FeatureStateManager> featureStateManagerProvider) {
    return new ContentListTransformer_MembersInjector(itemDaoProvider, featureStateManagerProvider);
  }

  @Override
  public void injectMembers(ContentListTransformer instance) {
    // Each call fetches a value from the provider at injection time, so whether instances are
    // shared depends on the provider.
    injectItemDao(instance, itemDaoProvider.get());
    injectFeatureStateManager(instance, featureStateManagerProvider.get());
  }

  public static void injectItemDao(ContentListTransformer instance, ItemRepository itemDao) {
    instance.itemDao = itemDao;
  }

  public static void injectFeatureStateManager(ContentListTransformer instance,
      FeatureStateManager featureStateManager) {
    instance.featureStateManager = featureStateManager;
  }
}
