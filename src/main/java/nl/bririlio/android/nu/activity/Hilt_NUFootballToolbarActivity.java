/*
 * Injects NUFootballToolbarActivity's dependencies when the activity first gets a context. The
 * constructor registers a listener that calls inject(). inject() casts the activity to the
 * generated component holder and runs the toolbar injector, once per instance. Subclasses that
 * override inject(), such as the timeline activity's generated parent, replace this injection with
 * their own.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;

abstract class Hilt_NUFootballToolbarActivity extends NUToolbarActivity {
  /**
   * Private per level, so a subclass override keeps a separate flag and this one stays false when
   * that override runs instead.
   */
  private boolean injected = false;

  Hilt_NUFootballToolbarActivity() {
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

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NUFootballToolbarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNUFootballToolbarActivity((NUFootballToolbarActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
