/*
 * Hands out one shared factory from create, while each get call builds a new NUFolderConfig.
 */
package nl.bririlio.android.nufolder;

import dagger.internal.Factory;

public final class NUFolderConfig_Factory implements Factory<NUFolderConfig> {
  private static final NUFolderConfig_Factory INSTANCE = new NUFolderConfig_Factory();

  @Override
  public NUFolderConfig get() {
    return new NUFolderConfig();
  }

  public static NUFolderConfig_Factory create() {
    return INSTANCE;
  }
}
