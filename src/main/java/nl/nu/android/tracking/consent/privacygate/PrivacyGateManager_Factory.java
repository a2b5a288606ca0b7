/*
 * Supplies PrivacyGateManager instances by taking a CoroutineDispatcher from its provider and
 * passing it to the manager's constructor.
 */
package nl.nu.android.tracking.consent.privacygate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrivacyGateManager_Factory implements Factory<PrivacyGateManager> {
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public PrivacyGateManager_Factory(
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public PrivacyGateManager get() {
    // The factory keeps no instance, so each get() fetches a dispatcher and builds a new manager.
    return newInstance(backgroundDispatcherProvider.get());
  }

  public static PrivacyGateManager_Factory create(
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new PrivacyGateManager_Factory(backgroundDispatcherProvider);
  }

  /**
   * Lets a caller that already holds a dispatcher build a manager without a provider.
   */
  public static PrivacyGateManager newInstance(CoroutineDispatcher backgroundDispatcher) {
    return new PrivacyGateManager(backgroundDispatcher);
  }
}
