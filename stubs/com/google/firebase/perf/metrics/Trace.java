// Stand-in for Firebase Performance Monitoring's trace (not served): its duration goes to the log.
package com.google.firebase.perf.metrics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private long startNanos;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void putAttribute(String attribute, String value) {
        // Any number of attributes are kept, whereas a real Trace holds at most five custom ones.
        attributes.put(attribute, value);
    }

    public void stop() {
        Log.d("FirebasePerformance", name + " took " + (System.nanoTime() - startNanos) / 1_000_000 + " ms" + (attributes.isEmpty() ? "" : " " + attributes));
    }
}
