/*
 * Declares the hook that injects a NUjijContributionFragment instance.
 */
package nl.bririlio.android.nu.nujij;

public interface NUjijContributionFragment_GeneratedInjector {
  void injectNUjijContributionFragment(NUjijContributionFragment nUjijContributionFragment);
}
