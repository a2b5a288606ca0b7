/*
 * Creates PortraitLockForPhonesDescriptor objects by reading the Context provider on each get()
 * call and passing the Context through newInstance to the descriptor's constructor.
 */
package nl.nu.android.bff.presentation.orientation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PortraitLockForPhonesDescriptor_Factory implements Factory<PortraitLockForPhonesDescriptor> {
  /**
   * Which Context is supplied is set by the binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  public PortraitLockForPhonesDescriptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PortraitLockForPhonesDescriptor get() {
    return newInstance(contextProvider.get());
  }

  public static PortraitLockForPhonesDescriptor_Factory create(
      Provider<Context> contextProvider) {
    return new PortraitLockForPhonesDescriptor_Factory(contextProvider);
  }

  public static PortraitLockForPhonesDescriptor newInstance(Context context) {
    return new PortraitLockForPhonesDescriptor(context);
  }
}
