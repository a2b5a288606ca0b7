/*
 * Builds the interceptor list for Dagger by resolving a header-modifying interceptor, an HTTP
 * logging interceptor and a local-tags interceptor from their providers and handing them to
 * PACModule.providesAdditionalInterceptors. get() fetches all three on each call and delegates to
 * the static method, which also serves callers that already hold the instances. A null result from
 * the module method is rejected at that point rather than passed on.
 */
package nl.nu.android.bff.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import nl.nu.android.bff.data.interceptors.tags.UpdateLocalTagsInterceptor;
import nl.nu.android.network.modifiers.HeaderModifierInterceptor;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PACModule_ProvidesAdditionalInterceptorsFactory implements Factory<List<Interceptor>> {
  /**
   * Module instance whose method builds the list; it is held so that every get() reaches the same
   * module.
   */
  private final PACModule module;

  private final Provider<HeaderModifierInterceptor> headerModifierInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<UpdateLocalTagsInterceptor> updateLocalTagsInterceptorProvider;

  public PACModule_ProvidesAdditionalInterceptorsFactory(PACModule module,
      Provider<HeaderModifierInterceptor> headerModifierInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<UpdateLocalTagsInterceptor> updateLocalTagsInterceptorProvider) {
    this.module = module;
    this.headerModifierInterceptorProvider = headerModifierInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.updateLocalTagsInterceptorProvider = updateLocalTagsInterceptorProvider;
  }

  /**
   * Resolves the three providers in parameter order on every call, so whether the list or its
   * interceptors are shared depends on how those providers are scoped.
   */
  @Override
  public List<Interceptor> get() {
    return providesAdditionalInterceptors(module, headerModifierInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), updateLocalTagsInterceptorProvider.get());
  }

  public static PACModule_ProvidesAdditionalInterceptorsFactory create(PACModule module,
      Provider<HeaderModifierInterceptor> headerModifierInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<UpdateLocalTagsInterceptor> updateLocalTagsInterceptorProvider) {
    return new PACModule_ProvidesAdditionalInterceptorsFactory(module, headerModifierInterceptorProvider, httpLoggingInterceptorProvider, updateLocalTagsInterceptorProvider);
  }

  public static List<Interceptor> providesAdditionalInterceptors(PACModule instance,
      HeaderModifierInterceptor headerModifierInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      UpdateLocalTagsInterceptor updateLocalTagsInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing list surfaces here rather than later where the list is consumed.
    return Preconditions.checkNotNullFromProvides(instance.providesAdditionalInterceptors(headerModifierInterceptor, httpLoggingInterceptor, updateLocalTagsInterceptor));
  }
}
