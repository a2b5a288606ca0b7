/*
 * Performs field injection for SettingsActivity once a context is available. The constructor
 * registers a listener, and inject() fetches the component and hands the activity to
 * SettingsActivity_GeneratedInjector.
 */
package nl.bririlio.android.nu.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;

abstract class Hilt_SettingsActivity extends NUToolbarActivity {
  private boolean injected = false;

  Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during super.onCreate, so fields are set before SettingsActivity.onCreate
    // reads legacyPipTokensFetcher in trackScreenView.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes any second call to this override do nothing, whether it comes from the
    // listener or from elsewhere.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
