// Stand-in for Firebase Performance Monitoring's trace (not served): its duration goes to the log.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class Trace {
    private final String name;
    private long startNanos;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        Log.d("FirebasePerformance", name + " took " + (System.nanoTime() - startNanos) / 1_000_000 + " ms");
    }
}
