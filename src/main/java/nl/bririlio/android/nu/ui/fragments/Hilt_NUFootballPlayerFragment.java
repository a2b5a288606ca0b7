package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of NUFootballPlayerFragment: its superclass NUFootballFragment owns the fragment component, so this base
 * only injects the fields of NUFootballPlayerFragment, in place of NUFootballFragment's own injection.
 */
public abstract class Hilt_NUFootballPlayerFragment extends NUFootballFragment {
  private boolean injected = false;

  Hilt_NUFootballPlayerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NUFootballPlayerFragment_GeneratedInjector) this.generatedComponent()).injectNUFootballPlayerFragment(UnsafeCasts.<NUFootballPlayerFragment>unsafeCast(this));
    }
  }
}
