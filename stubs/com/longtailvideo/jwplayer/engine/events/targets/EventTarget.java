// Stand-in for the JW Player SDK, which the registry does not serve: keeps the listeners of one event category and hands them its events on the handler's thread.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;
import android.os.Looper;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventTarget {
    private final Handler handler;
    private final Map<Object, List<Object>> listeners = new HashMap<>();

    public EventTarget(Handler handler) {
        this.handler = handler;
    }

    public void addListener(Object type, Object listener) {
        List<Object> list = listeners.computeIfAbsent(type, t -> new ArrayList<>());
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeListener(Object type, Object listener) {
        List<Object> list = listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Delivers at once on the handler's thread, else posts the delivery to it. */
    public void dispatch(EventType type, Event event) {
        if (Looper.myLooper() == handler.getLooper()) {
            deliver(type, event);
        } else {
            handler.post(() -> deliver(type, event));
        }
    }

    private void deliver(EventType type, Event event) {
        List<Object> list = listeners.get(type);
        if (list != null) {
            for (Object listener : new ArrayList<>(list)) {
                type.deliver(listener, event);
            }
        }
    }
}
