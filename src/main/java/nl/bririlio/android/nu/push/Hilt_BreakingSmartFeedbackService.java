/*
 * Lets an IntentService get its fields from Hilt's service component. onCreate injects before it
 * calls super.onCreate, and the component manager is created once, lazily, under a lock.
 */
package nl.bririlio.android.nu.push;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.app.IntentService;

/**
 * Hilt's base of BreakingSmartFeedbackService: it owns the service component and injects the service's fields in
 * onCreate.
 */
public abstract class Hilt_BreakingSmartFeedbackService extends IntentService implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager shows other threads a fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BreakingSmartFeedbackService(String name) {
    super(name);
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set before the IntentService's own
    // setup runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, so concurrent first calls create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a repeated onCreate or a nested call injects no second time.
      injected = true;
      ((BreakingSmartFeedbackService_GeneratedInjector) this.generatedComponent()).injectBreakingSmartFeedbackService(UnsafeCasts.<BreakingSmartFeedbackService>unsafeCast(this));
    }
  }
}
