/*
 * Builds a PipInitializer for Dagger by calling its constructor with a context, an
 * AccountLoginTracker and an SsoCookieStore. create only stores the three providers, which are
 * read when get runs; newInstance lets callers pass the values directly.
 */
package nl.nu.android.account.pip;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker;

public final class PipInitializer_Factory implements Factory<PipInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountLoginTracker> accountLoginTrackerProvider;

  private final Provider<SsoCookieStore> ssoCookieStoreProvider;

  public PipInitializer_Factory(Provider<Context> contextProvider,
      Provider<AccountLoginTracker> accountLoginTrackerProvider,
      Provider<SsoCookieStore> ssoCookieStoreProvider) {
    this.contextProvider = contextProvider;
    this.accountLoginTrackerProvider = accountLoginTrackerProvider;
    this.ssoCookieStoreProvider = ssoCookieStoreProvider;
  }

  @Override
  public PipInitializer get() {
    // Arguments are resolved in constructor order, and every call yields a new PipInitializer.
    return newInstance(contextProvider.get(), accountLoginTrackerProvider.get(), ssoCookieStoreProvider.get());
  }

  public static PipInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AccountLoginTracker> accountLoginTrackerProvider,
      Provider<SsoCookieStore> ssoCookieStoreProvider) {
    return new PipInitializer_Factory(contextProvider, accountLoginTrackerProvider, ssoCookieStoreProvider);
  }

  public static PipInitializer newInstance(Context context,
      AccountLoginTracker accountLoginTracker, SsoCookieStore ssoCookieStore) {
    // The type is constructed directly, so unlike the AccountModule factories there is no module
    // method and no null check.
    return new PipInitializer(context, accountLoginTracker, ssoCookieStore);
  }
}
