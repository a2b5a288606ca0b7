/*
 * Injects the contribution activity's dependencies once a context is available. The constructor
 * registers a listener that calls inject(). The injected flag turns later calls into no-ops, so
 * injection runs at most once per instance. inject() casts this to
 * GeneratedComponentManagerHolder, takes its component and passes the activity to
 * injectNUjijContributionActivity.
 */
package nl.bririlio.android.nu.nujij;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;

abstract class Hilt_NUjijContributionActivity extends NUToolbarActivity {
  private boolean injected = false;

  Hilt_NUjijContributionActivity() {
    super();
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
      ((NUjijContributionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNUjijContributionActivity((NUjijContributionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
