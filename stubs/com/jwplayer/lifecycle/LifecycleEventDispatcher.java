// Stand-in for the JW Player SDK, which the registry does not serve: keeps the observers of the owner's lifecycle moments.
package com.jwplayer.lifecycle;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class LifecycleEventDispatcher {
    public final Lifecycle lifecycle;
    private final Map<LifecycleEvent, List<Object>> observers = new EnumMap<>(LifecycleEvent.class);

    public LifecycleEventDispatcher(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addObserver(LifecycleEvent event, Object observer) {
        observers.computeIfAbsent(event, e -> new ArrayList<>()).add(observer);
    }
}
