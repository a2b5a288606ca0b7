/*
 * Hilt base activity that injects AppThemeSettingsActivity's fields. The constructor registers a
 * listener, so inject runs once the activity's context becomes available. inject then casts this
 * to the component holder and calls the entry point.
 */
package nl.bririlio.android.nu.darktheme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;

public abstract class Hilt_AppThemeSettingsActivity extends NUToolbarActivity {
  /**
   * Makes every call after the first return early, whether it comes from the listener or from any
   * other caller of inject.
   */
  private boolean injected = false;

  Hilt_AppThemeSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AppThemeSettingsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a nested call during injection also returns
    // early.
    injected = true;
    ( (AppThemeSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppThemeSettingsActivity(UnsafeCasts.<AppThemeSettingsActivity>unsafeCast(this));
  }
}
