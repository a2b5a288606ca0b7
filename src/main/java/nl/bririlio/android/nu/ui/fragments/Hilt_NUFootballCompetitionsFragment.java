package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of NUFootballCompetitionsFragment: its superclass NUFootballFragment owns the fragment component, so this base
 * only injects the fields of NUFootballCompetitionsFragment, in place of NUFootballFragment's own injection.
 */
public abstract class Hilt_NUFootballCompetitionsFragment extends NUFootballFragment {
  private boolean injected = false;

  Hilt_NUFootballCompetitionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NUFootballCompetitionsFragment_GeneratedInjector) this.generatedComponent()).injectNUFootballCompetitionsFragment(UnsafeCasts.<NUFootballCompetitionsFragment>unsafeCast(this));
    }
  }
}
