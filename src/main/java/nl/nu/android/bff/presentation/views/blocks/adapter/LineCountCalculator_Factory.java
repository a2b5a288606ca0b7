/*
 * Builds a LineCountCalculator from an injected Android Context, taking the context from its
 * provider anew on each get() call, so each calculator receives whatever Context that provider
 * yields at that moment.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineCountCalculator_Factory implements Factory<LineCountCalculator> {
  private final Provider<Context> contextProvider;

  public LineCountCalculator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LineCountCalculator get() {
    return newInstance(contextProvider.get());
  }

  public static LineCountCalculator_Factory create(Provider<Context> contextProvider) {
    return new LineCountCalculator_Factory(contextProvider);
  }

  public static LineCountCalculator newInstance(Context context) {
    return new LineCountCalculator(context);
  }
}
