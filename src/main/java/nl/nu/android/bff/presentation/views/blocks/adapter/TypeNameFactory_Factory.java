/*
 * Builds TypeNameFactory instances from a Context and a LineCountCalculator, both resolved from
 * their providers on each get() call and passed to the constructor through newInstance. A
 * TypeNameFactory therefore gets a Context twice: once directly, and once inside the calculator,
 * which LineCountCalculator_Factory also builds from a Context.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TypeNameFactory_Factory implements Factory<TypeNameFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LineCountCalculator> lineCountCalculatorProvider;

  public TypeNameFactory_Factory(Provider<Context> contextProvider,
      Provider<LineCountCalculator> lineCountCalculatorProvider) {
    this.contextProvider = contextProvider;
    this.lineCountCalculatorProvider = lineCountCalculatorProvider;
  }

  @Override
  public TypeNameFactory get() {
    return newInstance(contextProvider.get(), lineCountCalculatorProvider.get());
  }

  public static TypeNameFactory_Factory create(Provider<Context> contextProvider,
      Provider<LineCountCalculator> lineCountCalculatorProvider) {
    return new TypeNameFactory_Factory(contextProvider, lineCountCalculatorProvider);
  }

  public static TypeNameFactory newInstance(Context context,
      LineCountCalculator lineCountCalculator) {
    return new TypeNameFactory(context, lineCountCalculator);
  }
}
