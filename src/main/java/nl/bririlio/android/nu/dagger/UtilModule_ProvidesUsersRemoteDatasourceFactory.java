/*
 * Supplies a UsersRemoteDataSource from the module's no-argument providesUsersRemoteDatasource and
 * has no dependencies of its own; a null from the module raises a NullPointerException with a
 * fixed message.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.data.source.remote.UsersRemoteDataSource;

public final class UtilModule_ProvidesUsersRemoteDatasourceFactory implements Factory<UsersRemoteDataSource> {
  private final UtilModule module;
  
  public UtilModule_ProvidesUsersRemoteDatasourceFactory(UtilModule module) {  
    this.module = module;
  }

  @Override
  public UsersRemoteDataSource get() {  
    // The module method is called on each get() and nothing is cached here, so repeated calls
    // return whatever the module returns each time.
    return Preconditions.checkNotNull(
        module.providesUsersRemoteDatasource(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesUsersRemoteDatasourceFactory create(UtilModule module) {  
    return new UtilModule_ProvidesUsersRemoteDatasourceFactory(module);
  }

  /** Proxies {@link UtilModule#providesUsersRemoteDatasource()}. */
  public static UsersRemoteDataSource proxyProvidesUsersRemoteDatasource(UtilModule instance) {
    return Preconditions.checkNotNull(instance.providesUsersRemoteDatasource(), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
