/*
 * Lets Dagger obtain WebStorage from AccountModule's provideWebStorage, either through a Factory
 * instance or through the static provideWebStorage call.
 */
package nl.nu.android.account.di;

import android.webkit.WebStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideWebStorageFactory implements Factory<WebStorage> {
  private final AccountModule module;

  public AccountModule_ProvideWebStorageFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public WebStorage get() {
    return provideWebStorage(module);
  }

  public static AccountModule_ProvideWebStorageFactory create(AccountModule module) {
    return new AccountModule_ProvideWebStorageFactory(module);
  }

  public static WebStorage provideWebStorage(AccountModule instance) {
    // If the module method returns null, this fails with a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebStorage());
  }
}
