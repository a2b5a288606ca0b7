/*
 * Declares the method Hilt uses to inject BreakingSmartFeedbackService's members.
 */
package nl.bririlio.android.nu.push;

public interface BreakingSmartFeedbackService_GeneratedInjector {
  void injectBreakingSmartFeedbackService(BreakingSmartFeedbackService breakingSmartFeedbackService);
}
