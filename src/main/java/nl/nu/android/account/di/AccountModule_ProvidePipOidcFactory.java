/*
 * Supplies the PipOidc client by passing the application and the login tracker, read from their
 * providers on each request, to the account module's providePipOidc method. create only stores the
 * three inputs, so nothing is built until get is called; get resolves both dependencies and hands
 * them to the static providePipOidc, which rejects a null result.
 */
package nl.nu.android.account.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.pellatix.pipoidcsdk.PipOidc;

import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker;

public final class AccountModule_ProvidePipOidcFactory implements Factory<PipOidc> {
  private final AccountModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AccountLoginTracker> accountLoginTrackerProvider;

  private AccountModule_ProvidePipOidcFactory(AccountModule module,
      Provider<Application> applicationProvider,
      Provider<AccountLoginTracker> accountLoginTrackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.accountLoginTrackerProvider = accountLoginTrackerProvider;
  }

  @Override
  public PipOidc get() {
    // Each call reads both providers again and asks the module again, so whether one PipOidc is
    // reused depends on the module method or on scoping outside this factory.
    return providePipOidc(module, applicationProvider.get(), accountLoginTrackerProvider.get());
  }

  public static AccountModule_ProvidePipOidcFactory create(AccountModule module,
      Provider<Application> applicationProvider,
      Provider<AccountLoginTracker> accountLoginTrackerProvider) {
    return new AccountModule_ProvidePipOidcFactory(module, applicationProvider, accountLoginTrackerProvider);
  }

  public static PipOidc providePipOidc(AccountModule instance, Application application,
      AccountLoginTracker accountLoginTracker) {
    // A null returned by the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePipOidc(application, accountLoginTracker));
  }
}
