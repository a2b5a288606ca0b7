/*
 * Supplies the named BlockTypeManager by calling NuArticleModule.provideBlockTypeManager on every
 * get(). Nothing is cached here, so each call runs the module's whole registration sequence again.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.core.block.BlockTypeManager;

public final class NuArticleModule_ProvideBlockTypeManagerFactory
    implements Factory<BlockTypeManager> {
  private final NuArticleModule module;

  public NuArticleModule_ProvideBlockTypeManagerFactory(NuArticleModule module) {
    this.module = module;
  }

  @Override
  public BlockTypeManager get() {
    // A null manager throws NullPointerException with the message below instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideBlockTypeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NuArticleModule_ProvideBlockTypeManagerFactory create(NuArticleModule module) {
    return new NuArticleModule_ProvideBlockTypeManagerFactory(module);
  }

  /**
   * Makes the same call as a static method.
   */
  public static BlockTypeManager proxyProvideBlockTypeManager(NuArticleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBlockTypeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
