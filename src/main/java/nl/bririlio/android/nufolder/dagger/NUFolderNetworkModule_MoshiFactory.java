/*
 * Supplies the Moshi instance returned by NUFolderNetworkModule.moshi(). Both get and the static
 * proxyMoshi throw a NullPointerException with the given message if the module returns null. The
 * proxy takes the module as an argument instead of holding it.
 */
package nl.bririlio.android.nufolder.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NUFolderNetworkModule_MoshiFactory implements Factory<Moshi> {
  private final NUFolderNetworkModule module;

  public NUFolderNetworkModule_MoshiFactory(NUFolderNetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return Preconditions.checkNotNull(module.moshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NUFolderNetworkModule_MoshiFactory create(NUFolderNetworkModule module) {
    return new NUFolderNetworkModule_MoshiFactory(module);
  }

  public static Moshi proxyMoshi(NUFolderNetworkModule instance) {
    return Preconditions.checkNotNull(instance.moshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
