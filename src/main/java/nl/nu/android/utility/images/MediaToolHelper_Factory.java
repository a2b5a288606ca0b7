/*
 * Dagger factory for MediaToolHelper: on each get() it reads a Context from its stored provider
 * and builds a new helper around it via newInstance().
 */
package nl.nu.android.utility.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaToolHelper_Factory implements Factory<MediaToolHelper> {
  private final Provider<Context> contextProvider;

  public MediaToolHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaToolHelper get() {
    return newInstance(contextProvider.get());
  }

  public static MediaToolHelper_Factory create(Provider<Context> contextProvider) {
    return new MediaToolHelper_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static MediaToolHelper newInstance(Context context) {
    return new MediaToolHelper(context);
  }
}
