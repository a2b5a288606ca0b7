/*
 * Injects NUFootballTimelineActivity's dependencies as soon as the activity gets a context. The
 * constructor registers a listener that calls inject(). inject() casts the activity to the
 * generated component holder and hands it to the timeline injector. A flag makes sure this happens
 * once per instance.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NUFootballTimelineActivity extends NUFootballLiveCountActivity {
  /**
   * Set before injecting, so a later context callback or a superclass listener calling inject()
   * again does nothing.
   */
  private boolean injected = false;

  Hilt_NUFootballTimelineActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overrides the toolbar-level inject(), so for a timeline activity both registered listeners
   * reach this method and only its own flag counts.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NUFootballTimelineActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNUFootballTimelineActivity((NUFootballTimelineActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
