/*
 * Supplies the GoogleAnalytics object by fetching a Context from its provider and passing it to
 * the module's provideGoogleAnalytics method.
 */
package nl.nu.android.tracking.di;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrackingModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideGoogleAnalyticsFactory(TrackingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    // Each call re-reads the context and asks the module again; this factory keeps no result
    // between calls.
    return provideGoogleAnalytics(module, contextProvider.get());
  }

  public static TrackingModule_ProvideGoogleAnalyticsFactory create(TrackingModule module,
      Provider<Context> contextProvider) {
    return new TrackingModule_ProvideGoogleAnalyticsFactory(module, contextProvider);
  }

  public static GoogleAnalytics provideGoogleAnalytics(TrackingModule instance, Context context) {
    // A null returned by the module is rejected with a NullPointerException before the caller sees
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalytics(context));
  }
}
