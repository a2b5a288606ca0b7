/*
 * Injection uses double-checked locking on a volatile flag, so concurrent first broadcasts inject
 * the receiver only once.
 */
package nl.nu.android.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of NetBinnenWidgetReceiver: it injects the receiver's fields the first time
 * onReceive runs, before the Glance receiver handles the broadcast.
 */
public abstract class Hilt_NetBinnenWidgetReceiver extends GlanceAppWidgetReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_NetBinnenWidgetReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NetBinnenWidgetReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNetBinnenWidgetReceiver(UnsafeCasts.<NetBinnenWidgetReceiver>unsafeCast(this));
          // Set only after injection returns, so if it throws, the next onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
