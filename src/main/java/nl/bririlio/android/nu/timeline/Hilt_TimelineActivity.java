/*
 * Base class for TimelineActivity that runs field injection once a context becomes available. The
 * constructor registers a context-available listener, and inject() checks the injected flag so the
 * component's injector runs at most once.
 */
package nl.bririlio.android.nu.timeline;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.CollapsableToolbarActivity;

public abstract class Hilt_TimelineActivity extends CollapsableToolbarActivity {
  private boolean injected = false;

  Hilt_TimelineActivity() {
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
    // This guard makes repeated calls harmless, such as a second context-available callback.
    if (injected) {
      return;
    }
    injected = true;
    ((TimelineActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent()).injectTimelineActivity((TimelineActivity) UnsafeCasts.unsafeCast(this));
  }
}
