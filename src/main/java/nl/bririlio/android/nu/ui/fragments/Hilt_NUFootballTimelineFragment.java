package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of NUFootballTimelineFragment: its superclass NUFootballFragment owns the fragment component, so this base
 * only injects the fields of NUFootballTimelineFragment, in place of NUFootballFragment's own injection.
 */
public abstract class Hilt_NUFootballTimelineFragment extends NUFootballFragment {
  private boolean injected = false;

  Hilt_NUFootballTimelineFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NUFootballTimelineFragment_GeneratedInjector) this.generatedComponent()).injectNUFootballTimelineFragment(UnsafeCasts.<NUFootballTimelineFragment>unsafeCast(this));
    }
  }
}
