/*
 * Declares the single hook that injects members into a ConsentActivity.
 */
package nl.nu.android.bff.presentation.consent;

public interface ConsentActivity_GeneratedInjector {
  void injectConsentActivity(ConsentActivity consentActivity);
}
