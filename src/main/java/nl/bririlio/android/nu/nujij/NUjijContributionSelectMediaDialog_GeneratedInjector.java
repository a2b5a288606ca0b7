/*
 * Declares the injection entry point through which a NUjijContributionSelectMediaDialog receives
 * its dependencies.
 */
package nl.bririlio.android.nu.nujij;

public interface NUjijContributionSelectMediaDialog_GeneratedInjector {
  void injectNUjijContributionSelectMediaDialog(
      NUjijContributionSelectMediaDialog nUjijContributionSelectMediaDialog);
}
