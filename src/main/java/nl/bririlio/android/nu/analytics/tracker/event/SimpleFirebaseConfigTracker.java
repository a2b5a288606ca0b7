/*
 * Reports all active A/B test variants as one custom event in the ab_test category, sent through
 * the EventLogger.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import android.text.TextUtils;

import nl.bririlio.android.nu.analytics.skit.events.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleFirebaseConfigTracker
        implements FirebaseConfigTracker {
    private static final String CATEGORY_AB_TEST = "ab_test";

    private final EventLogger logger;

    public SimpleFirebaseConfigTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void trackABTestVariants(Map<String, String> experiments) {
        List<String> experimentNames = new ArrayList<>();
        List<String> variantNames = new ArrayList<>();

        // Underscores inside names become dashes, so the underscore used by the joins below is the
        // only separator left.
        for (String expName : experiments.keySet()) {
            expName = expName.replace("_", "-");
            experimentNames.add(expName);
        }
        for (String varName : experiments.values()) {
            varName = varName.replace("_", "-");
            variantNames.add(varName);
        }

        // Example: {home_layout=variant_b, font=big}, iterated in that order, gives action
        // "home-layout_font" and label "variant-b_big" before normalizeLabel. An empty map gives
        // two empty strings, and the event is still sent.
        String expName = TextUtils.join("_", experimentNames);
        String varName = TextUtils.join("_", variantNames);

        String action = AnalyticsUtil.normalizeLabel(expName);
        String label = AnalyticsUtil.normalizeLabel(varName);

        logger.send(createFenravoKitEvent(CATEGORY_AB_TEST, action, label));
    }

    private Event createFenravoKitEvent(String category, String action, String label) {
        return new SKCustomEvent(category, action, label);
    }
}
