/*
 * Hilt entry point, installed in the activity component, whose single method injects the @Inject
 * fields of HTML5WebViewActivity.
 */
package nl.bririlio.android.nu.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HTML5WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HTML5WebViewActivity_GeneratedInjector {
  void injectHTML5WebViewActivity(HTML5WebViewActivity html5WebViewActivity);
}
