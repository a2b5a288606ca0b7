/*
 * Copies a Breaking NU choice into the BreakingSmart push subscription only on the first call,
 * tracked in the private nu-settings preferences. That call finds no stored flag (default true),
 * sets the subscription for the BreakingSmart tag and stores false, so later calls do nothing.
 */
package nl.bririlio.android.nu.push;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import nl.nu.android.push.PushSubscriptionManager;
import nl.nu.android.push.data.BreakingSmart;

public class BreakingSmartOverrideManager {

    private final String PREF_KEY = "SmartBreakingSetOnFirstStart";

    private PushSubscriptionManager pushManager;
    private Context context;

    @Inject
    public BreakingSmartOverrideManager(
            final PushSubscriptionManager manager,
            final Context context) {
        this.pushManager = manager;
        this.context = context;
    }

    public void updateBreakingSmartFromBreakingNU(boolean enabledByBreakingNU) {
        if (context != null && isFirstStart(context)) {
            pushManager.setSubscribed(enabledByBreakingNU, BreakingSmart.INSTANCE.getTag(), null, null);
            // The flag is written after setSubscribed, so if that call throws, the flag stays
            // unset and the next call tries again.
            getSharedPreferences(context).edit().putBoolean(PREF_KEY, false).apply();
        }
    }

    private boolean isFirstStart(Context context) {
        return getSharedPreferences(context).getBoolean(PREF_KEY, true);
    }

    private SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
    }
}
