// Stand-in for Samsung's Slook edge panel SDK, which the registry does not serve: a broadcast receiver that hands the panel update broadcast to onUpdate.
package com.samsung.android.sdk.look.cocktailbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SlookCocktailProvider extends BroadcastReceiver {
    public static final String ACTION_COCKTAIL_UPDATE = "com.samsung.android.cocktail.action.COCKTAIL_UPDATE";
    public static final String EXTRA_COCKTAIL_IDS = "cocktailIds";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_COCKTAIL_UPDATE.equals(intent.getAction())) {
            int[] cocktailIds = intent.getIntArrayExtra(EXTRA_COCKTAIL_IDS);
            if (cocktailIds != null) {
                onUpdate(context, SlookCocktailManager.getInstance(context), cocktailIds);
            }
        }
    }

    public void onUpdate(Context context, SlookCocktailManager cocktailManager, int[] cocktailIds) {
    }
}
