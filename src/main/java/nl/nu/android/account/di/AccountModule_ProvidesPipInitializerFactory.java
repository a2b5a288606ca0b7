/*
 * Lets Dagger obtain an Initializer from AccountModule's providesPipInitializer, which receives a
 * context, a login tracker and an SSO cookie store. The providers are stored at construction and
 * are resolved only when get is called.
 */
package nl.nu.android.account.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.account.pip.SsoCookieStore;
import nl.nu.android.initializer.Initializer;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker;

public final class AccountModule_ProvidesPipInitializerFactory implements Factory<Initializer> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountLoginTracker> accountLoginTrackerProvider;

  private final Provider<SsoCookieStore> ssoCookieStoreProvider;

  public AccountModule_ProvidesPipInitializerFactory(AccountModule module,
      Provider<Context> contextProvider, Provider<AccountLoginTracker> accountLoginTrackerProvider,
      Provider<SsoCookieStore> ssoCookieStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountLoginTrackerProvider = accountLoginTrackerProvider;
    this.ssoCookieStoreProvider = ssoCookieStoreProvider;
  }

  @Override
  public Initializer get() {
    // Each call resolves all three providers again and asks the module again. This factory caches
    // nothing, so any reuse depends on how the providers or the component are scoped.
    return providesPipInitializer(module, contextProvider.get(), accountLoginTrackerProvider.get(), ssoCookieStoreProvider.get());
  }

  public static AccountModule_ProvidesPipInitializerFactory create(AccountModule module,
      Provider<Context> contextProvider, Provider<AccountLoginTracker> accountLoginTrackerProvider,
      Provider<SsoCookieStore> ssoCookieStoreProvider) {
    return new AccountModule_ProvidesPipInitializerFactory(module, contextProvider, accountLoginTrackerProvider, ssoCookieStoreProvider);
  }

  public static Initializer providesPipInitializer(AccountModule instance, Context context,
      AccountLoginTracker accountLoginTracker, SsoCookieStore ssoCookieStore) {
    // The module's result is checked for null; a null return throws a NullPointerException instead
    // of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPipInitializer(context, accountLoginTracker, ssoCookieStore));
  }
}
