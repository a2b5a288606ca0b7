/*
 * Declares the hook through which DebugFeatureFragment receives its field injection.
 */
package nl.bririlio.android.nu.settings.debug;

public interface DebugFeatureFragment_GeneratedInjector {
  void injectDebugFeatureFragment(DebugFeatureFragment debugFeatureFragment);
}
