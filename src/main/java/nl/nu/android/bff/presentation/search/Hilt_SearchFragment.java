package nl.nu.android.bff.presentation.search;

import dagger.hilt.internal.UnsafeCasts;

import nl.nu.android.bff.presentation.content.DefaultContentFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its superclass is an entry point already, which owns the component manager; this base only injects SearchFragment's own fields.
 */
public abstract class Hilt_SearchFragment extends DefaultContentFragment {
  private boolean injected = false;

  Hilt_SearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) this.generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}
