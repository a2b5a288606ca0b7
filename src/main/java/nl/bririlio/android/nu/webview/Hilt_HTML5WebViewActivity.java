/*
 * Base activity that injects HTML5WebViewActivity as soon as a Context is available, which is
 * before onCreate runs. The work is delegated to the component returned by generatedComponent(),
 * so the activity must implement GeneratedComponentManagerHolder or the cast fails.
 */
package nl.bririlio.android.nu.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;

abstract class Hilt_HTML5WebViewActivity extends NUToolbarActivity {
  private boolean injected = false;

  Hilt_HTML5WebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_HTML5WebViewActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    // The flag limits injection to once per instance, whether the listener or a direct call to
    // inject() triggers it.
    if (!injected) {
      injected = true;
      ((HTML5WebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHTML5WebViewActivity(UnsafeCasts.<HTML5WebViewActivity>unsafeCast(this));
    }
  }
}
