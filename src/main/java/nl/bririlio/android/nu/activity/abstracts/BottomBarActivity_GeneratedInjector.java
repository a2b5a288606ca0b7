/*
 * Declares the single method through which a component fills a BottomBarActivity's injected
 * fields.
 */
package nl.bririlio.android.nu.activity.abstracts;

public interface BottomBarActivity_GeneratedInjector {
  void injectBottomBarActivity(BottomBarActivity bottomBarActivity);
}
