/*
 * Produces BlockDataModifier objects from two dependencies, a form element block input manager and
 * an advertisement id generator, each read from its provider when get is called. create stores the
 * providers, get resolves them, and newInstance is the single place where the constructor is
 * called.
 */
package nl.nu.android.bff.domain.data_integrity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager;

public final class BlockDataModifier_Factory implements Factory<BlockDataModifier> {
  private final Provider<FormElementBlockInputManager> formInputManagerProvider;

  private final Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

  public BlockDataModifier_Factory(
      Provider<FormElementBlockInputManager> formInputManagerProvider,
      Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider) {
    this.formInputManagerProvider = formInputManagerProvider;
    this.advertisementIdGeneratorProvider = advertisementIdGeneratorProvider;
  }

  /**
   * Each call returns a new modifier; repeated calls share a dependency only if its provider
   * returns the same object each time.
   */
  @Override
  public BlockDataModifier get() {
    return newInstance(formInputManagerProvider.get(), advertisementIdGeneratorProvider.get());
  }

  public static BlockDataModifier_Factory create(
      Provider<FormElementBlockInputManager> formInputManagerProvider,
      Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider) {
    return new BlockDataModifier_Factory(formInputManagerProvider, advertisementIdGeneratorProvider);
  }

  public static BlockDataModifier newInstance(FormElementBlockInputManager formInputManager,
      AdvertisementIdGenerator advertisementIdGenerator) {
    return new BlockDataModifier(formInputManager, advertisementIdGenerator);
  }
}
