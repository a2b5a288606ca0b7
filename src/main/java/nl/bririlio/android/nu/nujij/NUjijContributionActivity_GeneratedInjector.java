/*
 * Contract through which the component injects the activity's fields.
 */
package nl.bririlio.android.nu.nujij;

public interface NUjijContributionActivity_GeneratedInjector {
  void injectNUjijContributionActivity(NUjijContributionActivity nUjijContributionActivity);
}
