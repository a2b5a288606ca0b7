package nl.bririlio.android.nu.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of VideoActivity: VideoOverlayActivity already owns the component, so this only injects VideoActivity's
 * fields when its Context becomes available.
 */
public abstract class Hilt_VideoActivity extends VideoOverlayActivity {
  private boolean injected = false;

  Hilt_VideoActivity() {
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
      ((VideoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVideoActivity(UnsafeCasts.<VideoActivity>unsafeCast(this));
    }
  }
}
