/*
 * Makes PodcastActivity fill its injected fields once its context becomes available. The
 * constructor registers a listener that calls inject(). The injected flag lets only the first call
 * do anything, and that call casts the activity's component to PodcastActivity_GeneratedInjector
 * and hands it the activity.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;

public abstract class Hilt_PodcastActivity extends NUToolbarActivity {
private boolean injected = false;
  Hilt_PodcastActivity() {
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
      ((PodcastActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPodcastActivity(
          (PodcastActivity) UnsafeCasts.<PodcastActivity>unsafeCast(this));
    }
  }
}
