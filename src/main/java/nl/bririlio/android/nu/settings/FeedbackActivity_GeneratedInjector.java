/*
 * Declares the hook a Hilt component implements to inject FeedbackActivity fields.
 */
package nl.bririlio.android.nu.settings;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
