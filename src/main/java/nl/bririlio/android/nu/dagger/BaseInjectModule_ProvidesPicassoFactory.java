/*
 * Hands out the Picasso instance from BaseInjectModule.providesPicasso, which takes no inputs, and
 * throws NullPointerException if it returns null.
 */
package nl.bririlio.android.nu.dagger;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseInjectModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final BaseInjectModule module;

  public BaseInjectModule_ProvidesPicassoFactory(BaseInjectModule module) {
    this.module = module;
  }

  @Override
  public Picasso get() {
    // No instance is stored here, so whether repeated get() calls share one Picasso depends
    // entirely on providesPicasso.
    return Preconditions.checkNotNull(
        module.providesPicasso(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseInjectModule_ProvidesPicassoFactory create(BaseInjectModule module) {
    return new BaseInjectModule_ProvidesPicassoFactory(module);
  }

  /**
   * Makes the same null-checked call without creating a factory object.
   */
  public static Picasso proxyProvidesPicasso(BaseInjectModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPicasso(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
