/*
 * Dagger factory for BreakingSmartOverrideManager. get() pulls a PushSubscriptionManager and a
 * Context from their providers at call time and hands them to newInstance, which runs the
 * constructor, so each get() yields a new manager. create() only stores the two providers, and
 * newInstance can be called directly when both dependencies are already at hand.
 */
package nl.bririlio.android.nu.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.push.PushSubscriptionManager;

public final class BreakingSmartOverrideManager_Factory implements Factory<BreakingSmartOverrideManager> {
  private final Provider<PushSubscriptionManager> pushManagerProvider;

  private final Provider<Context> contextProvider;

  public BreakingSmartOverrideManager_Factory(
      Provider<PushSubscriptionManager> pushManagerProvider,
      Provider<Context> contextProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BreakingSmartOverrideManager get() {
    return newInstance(pushManagerProvider.get(), contextProvider.get());
  }

  public static BreakingSmartOverrideManager_Factory create(
      Provider<PushSubscriptionManager> pushManagerProvider,
      Provider<Context> contextProvider) {
    return new BreakingSmartOverrideManager_Factory(pushManagerProvider, contextProvider);
  }

  public static BreakingSmartOverrideManager newInstance(PushSubscriptionManager manager,
      Context context) {
    return new BreakingSmartOverrideManager(manager, context);
  }
}
