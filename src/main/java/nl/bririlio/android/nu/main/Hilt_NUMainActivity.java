/*
 * Injects the activity's fields once. The constructor registers a listener that calls inject() as
 * soon as a context is available. inject() casts this to a GeneratedComponentManagerHolder, takes
 * its component as a NUMainActivity_GeneratedInjector and hands it the activity.
 */
package nl.bririlio.android.nu.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;

abstract class Hilt_NUMainActivity extends BottomBarActivity {
  private boolean injected = false;

  Hilt_NUMainActivity() {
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
    // The flag stops a second call, from the listener or from a subclass, from injecting the
    // fields twice.
    if (!injected) {
      injected = true;
      ((NUMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNUMainActivity(UnsafeCasts.<NUMainActivity>unsafeCast(this));
    }
  }
}
