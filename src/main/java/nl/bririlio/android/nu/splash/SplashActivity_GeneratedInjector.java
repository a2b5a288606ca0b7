/*
 * Lets the component inject the fields of a SplashActivity.
 */
package nl.bririlio.android.nu.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
