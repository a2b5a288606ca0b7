package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of NUFootballDayMatchesFragment: its superclass NUFootballFragment owns the fragment component, so this base
 * only injects the fields of NUFootballDayMatchesFragment, in place of NUFootballFragment's own injection.
 */
public abstract class Hilt_NUFootballDayMatchesFragment extends NUFootballFragment {
  private boolean injected = false;

  Hilt_NUFootballDayMatchesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NUFootballDayMatchesFragment_GeneratedInjector) this.generatedComponent()).injectNUFootballDayMatchesFragment(UnsafeCasts.<NUFootballDayMatchesFragment>unsafeCast(this));
    }
  }
}
