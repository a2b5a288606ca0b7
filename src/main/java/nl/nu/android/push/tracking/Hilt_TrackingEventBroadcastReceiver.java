/*
 * Injects the receiver's fields through its Hilt component on the first onReceive; a volatile flag
 * with double-checked locking makes concurrent broadcasts inject only once.
 */
package nl.nu.android.push.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of TrackingEventBroadcastReceiver: it injects the receiver's fields the first time
 * onReceive runs.
 */
public abstract class Hilt_TrackingEventBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_TrackingEventBroadcastReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Rechecked under the lock since another thread may have injected meanwhile; the flag is
        // set only after injection returns, so an injection that throws is retried on the next
        // broadcast.
        if (!injected) {
          ((TrackingEventBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTrackingEventBroadcastReceiver(UnsafeCasts.<TrackingEventBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
