// Stand-in for Samsung's Slook edge panel SDK, which the registry does not serve: there is no edge screen here, so the manager keeps each panel's latest views and the views whose data was marked changed.
package com.samsung.android.sdk.look.cocktailbar;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SlookCocktailManager {
    private static SlookCocktailManager instance;

    private final Map<Integer, RemoteViews> cocktails = new HashMap<>();
    private final Set<Integer> changedViews = new HashSet<>();

    private SlookCocktailManager() {
    }

    public static synchronized SlookCocktailManager getInstance(Context context) {
        if (instance == null) {
            instance = new SlookCocktailManager();
        }
        return instance;
    }

    public synchronized void updateCocktail(int cocktailId, RemoteViews remoteViews) {
        cocktails.put(cocktailId, remoteViews);
    }

    public synchronized void notifyCocktailViewDataChanged(int cocktailId, int viewId) {
        changedViews.add(viewId);
    }

    public synchronized RemoteViews getCocktail(int cocktailId) {
        return cocktails.get(cocktailId);
    }
}
