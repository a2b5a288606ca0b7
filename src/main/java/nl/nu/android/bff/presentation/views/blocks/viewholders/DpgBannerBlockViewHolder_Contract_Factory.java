/*
 * Builds DpgBannerBlockViewHolder.Contract objects for Dagger from two providers, one for the
 * MobileAdvertisingManager and one for the UserProfileRepository. A get call asks each provider
 * for a value and passes both, manager first, to newInstance, which calls the Contract
 * constructor. The static create and newInstance let callers build the factory or a contract
 * without going through get.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.banners.MobileAdvertisingManager;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;

public final class DpgBannerBlockViewHolder_Contract_Factory implements Factory<DpgBannerBlockViewHolder.Contract> {
  private final Provider<MobileAdvertisingManager> mobileAdvertisingManagerProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public DpgBannerBlockViewHolder_Contract_Factory(
      Provider<MobileAdvertisingManager> mobileAdvertisingManagerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.mobileAdvertisingManagerProvider = mobileAdvertisingManagerProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public DpgBannerBlockViewHolder.Contract get() {
    // Both providers are resolved on every call, so whether contracts share a manager or
    // repository depends on those providers.
    return newInstance(mobileAdvertisingManagerProvider.get(), userProfileRepositoryProvider.get());
  }

  public static DpgBannerBlockViewHolder_Contract_Factory create(
      Provider<MobileAdvertisingManager> mobileAdvertisingManagerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new DpgBannerBlockViewHolder_Contract_Factory(mobileAdvertisingManagerProvider, userProfileRepositoryProvider);
  }

  public static DpgBannerBlockViewHolder.Contract newInstance(
      MobileAdvertisingManager mobileAdvertisingManager,
      UserProfileRepository userProfileRepository) {
    return new DpgBannerBlockViewHolder.Contract(mobileAdvertisingManager, userProfileRepository);
  }
}
