package com.fenravo.android.core.performance;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.Arrays;
import java.util.HashMap;

public class TraceManager {
    private static final String KEY_COLD_BOOT = "cold_boot";
    private static final String KEY_BANNER_REQUEST = "banner_request_%s_%s";
    private static final String TRACEKEY_COLD_BOOT = "cold-boot";
    private static final String TRACEKEY_BANNER_REQUEST = "banner-request";

    /**
     * Maps a local key to its running trace; there is at most one running trace per key.
     */
    private HashMap<String, Trace> traces = new HashMap<>();

    public TraceManager() {
    }

    public void startColdBootTrace() {
        startTrace(KEY_COLD_BOOT, TRACEKEY_COLD_BOOT);
    }

    public void stopColdBootTrace() {
        stopTrace(KEY_COLD_BOOT);
    }

    public void startBannerTrace(String bannerName, int pageIndex) {
        // Example: banner "top", page 2 gives key "banner_request_top_2". All banner traces report
        // under the same trace name.
        String key = String.format(KEY_BANNER_REQUEST, bannerName, pageIndex);
        startTrace(key, TRACEKEY_BANNER_REQUEST);
    }

    public void stopBannerTrace(String bannerName, int pageIndex) {
        String key = String.format(KEY_BANNER_REQUEST, bannerName, pageIndex);
        stopTrace(key);
    }

    private void startTrace(String key, String traceKey) {
        // A second start for a running key is ignored, so the first start time is kept.
        if (!traces.containsKey(key)) {
            Trace trace = FirebasePerformance.startTrace(traceKey);
            traces.put(key, trace);
        }
    }

    private void stopTrace(String key) {
        // Stopping a key that is not running does nothing.
        if (traces.containsKey(key)) {
            traces.get(key).stop();
            traces.remove(key);
        }
    }

    public enum Source {
        SECTION("section"),
        URL("url"),
        PUSH("push"),
        ARTICLE("article"),
        WIDGET("widget");

        private String value;

        Source(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Unmatched or null text falls back to ARTICLE.
         */
        public static Source fromString(String text) {
            return Arrays.stream(Source.values())
                    .filter(source -> source.value.equals(text)).findFirst().orElse(ARTICLE);
        }
    }
}
