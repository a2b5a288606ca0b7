/*
 * Builds ModifyBlocksUseCase objects from a single CurrentScreenDataStore provider, resolving it
 * on every get() call.
 */
package nl.nu.android.bff.domain.use_cases.screen_modification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.CurrentScreenDataStore;

public final class ModifyBlocksUseCase_Factory implements Factory<ModifyBlocksUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  public ModifyBlocksUseCase_Factory(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
  }

  @Override
  public ModifyBlocksUseCase get() {
    // Every call constructs a new ModifyBlocksUseCase. Whether two instances share a screen store
    // depends on how the store's provider is bound.
    return newInstance(currentScreenDataStoreProvider.get());
  }

  public static ModifyBlocksUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider) {
    return new ModifyBlocksUseCase_Factory(currentScreenDataStoreProvider);
  }

  public static ModifyBlocksUseCase newInstance(CurrentScreenDataStore currentScreenDataStore) {
    return new ModifyBlocksUseCase(currentScreenDataStore);
  }
}
