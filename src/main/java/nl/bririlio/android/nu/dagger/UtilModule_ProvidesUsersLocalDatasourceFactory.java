/*
 * Supplies a UsersLocalDataSource by resolving a Context from its provider and passing it to the
 * module's providesUsersLocalDatasource; a null result is turned into a NullPointerException
 * rather than returned.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource;

public final class UtilModule_ProvidesUsersLocalDatasourceFactory implements Factory<UsersLocalDataSource> {
  private final UtilModule module;
  
  private final Provider<Context> contextProvider;
  
  public UtilModule_ProvidesUsersLocalDatasourceFactory(UtilModule module,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersLocalDataSource get() {  
    // The Context is fetched anew on each get(), and whether the same source comes back each time
    // depends on the module's method.
    return Preconditions.checkNotNull(
        module.providesUsersLocalDatasource(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesUsersLocalDatasourceFactory create(
      UtilModule module,
      Provider<Context> contextProvider) {  
    return new UtilModule_ProvidesUsersLocalDatasourceFactory(module, contextProvider);
  }

  /** Proxies {@link UtilModule#providesUsersLocalDatasource(Context)}. */
  public static UsersLocalDataSource proxyProvidesUsersLocalDatasource(UtilModule instance, Context context) {
    // Lets a caller that already holds a Context build the source without a provider, under the
    // same null check.
    return Preconditions.checkNotNull(instance.providesUsersLocalDatasource(context), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
