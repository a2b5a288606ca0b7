/*
 * Supplies an NUUserManager on demand by pulling a remote and a local users data source from their
 * providers and handing both to the module's providesUserManager method. Both get() and the static
 * proxy reject a null result with a NullPointerException carrying a fixed message, so callers
 * never receive null.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource;
import nl.bririlio.android.nu.data.source.remote.UsersRemoteDataSource;
import nl.bririlio.android.nu.manager.NUUserManager;

public final class UtilModule_ProvidesUserManagerFactory implements Factory<NUUserManager> {
  /**
   * Module whose providesUserManager builds the manager; it is held so each get() can call it
   * again.
   */
  private final UtilModule module;
  
  private final Provider<UsersRemoteDataSource> remoteDataSourceProvider;
  
  private final Provider<UsersLocalDataSource> localDataSourceProvider;
  
  public UtilModule_ProvidesUserManagerFactory(UtilModule module,
      Provider<UsersRemoteDataSource> remoteDataSourceProvider,
      Provider<UsersLocalDataSource> localDataSourceProvider) {  
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NUUserManager get() {  
    // Both providers are asked afresh on every call, remote first and then local, so whether the
    // same sources come back each time is up to those providers.
    return Preconditions.checkNotNull(
        module.providesUserManager(
            remoteDataSourceProvider.get(), localDataSourceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesUserManagerFactory create(
      UtilModule module,
      Provider<UsersRemoteDataSource> remoteDataSourceProvider,
      Provider<UsersLocalDataSource> localDataSourceProvider) {  
    return new UtilModule_ProvidesUserManagerFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  /** Proxies {@link UtilModule#providesUserManager(UsersRemoteDataSource, UsersLocalDataSource)}. */
  public static NUUserManager proxyProvidesUserManager(
      UtilModule instance,
      UsersRemoteDataSource remoteDataSource,
      UsersLocalDataSource localDataSource) {
    return Preconditions.checkNotNull(instance.providesUserManager(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
