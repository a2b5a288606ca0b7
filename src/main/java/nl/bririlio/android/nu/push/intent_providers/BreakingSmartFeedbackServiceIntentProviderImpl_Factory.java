/*
 * Factory through which Dagger builds BreakingSmartFeedbackServiceIntentProviderImpl objects,
 * which take no constructor arguments.
 */
package nl.bririlio.android.nu.push.intent_providers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreakingSmartFeedbackServiceIntentProviderImpl_Factory implements Factory<BreakingSmartFeedbackServiceIntentProviderImpl> {
  @Override
  public BreakingSmartFeedbackServiceIntentProviderImpl get() {
    return newInstance();
  }

  public static BreakingSmartFeedbackServiceIntentProviderImpl_Factory create() {
    // The same stateless factory is returned to every caller; only the objects its get() makes are
    // new.
    return InstanceHolder.INSTANCE;
  }

  public static BreakingSmartFeedbackServiceIntentProviderImpl newInstance() {
    // Used by get() and callable directly; each call makes a new object, with no caching.
    return new BreakingSmartFeedbackServiceIntentProviderImpl();
  }

  private static final class InstanceHolder {
    static final BreakingSmartFeedbackServiceIntentProviderImpl_Factory INSTANCE = new BreakingSmartFeedbackServiceIntentProviderImpl_Factory();
  }
}
