/*
 * Makes BottomBarActivity inject its fields once its context is available. The constructor adds a
 * listener that calls inject(). The injected flag lets only the first call act, and that call
 * casts the component to BottomBarActivity_GeneratedInjector and hands it the activity.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BottomBarActivity extends NUToolbarActivity {
private boolean injected = false;
  Hilt_BottomBarActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
  }

  @Override
  protected void inject() {
    // The flag is set before the injection call, so if injection throws, a later call will not
    // retry it.
    if (!injected) {
      injected = true;
      ((BottomBarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectBottomBarActivity(
          (BottomBarActivity) UnsafeCasts.<BottomBarActivity>unsafeCast(this));
    }
  }
}
