/*
 * Defines an immutable tracking record of category, label and action that reports TYPE as its
 * class type. builder() pre-fills the category with view-block, so callers normally set only label
 * and action before build().
 */
package nl.bririlio.android.nu.tracking;

import com.google.auto.value.AutoValue;

import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

@AutoValue

public abstract class TrackingViewTrackingInfo implements TrackingInfo {

    public abstract String category();

    public abstract String label();

    public abstract String action();

    public static final String TYPE = "TrackingViewTrackingInfo";

    public static final String CATEGORY_DEFAULT = "view-block";

    public static final String ACTION_PINNED = "pinned";

    public static final String ACTION_MEDIAPARTNER = "mediapartner";

    public static final String ACTION_REGION = "region";

    /**
     * Holds one %s placeholder, so String.format(ACTION_EMPTY, "top") yields "scroll-top-block".
     */
    public static final String ACTION_EMPTY = "scroll-%s-block";

    public static final String ACTION_DEFAULT = "scroll-block";

    @Override
    public String classType() {
        return TYPE;
    }

    @Override
    public String toString() {
        // The title passed here is TrackingViewInfo, which differs from TYPE, so log output and
        // classType() do not match.
        return AnalyticsUtil.appendWithCustom(" ", "TrackingViewInfo",
                "category", category(),
                "label", label(),
                "action", action());
    }

    /**
     * A later category(...) call on the returned builder overrides this default.
     */
    public static Builder builder() {
        return new $AutoValue_TrackingViewTrackingInfo.Builder()
                .category(CATEGORY_DEFAULT);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder category(String category);

        public abstract Builder label(String label);

        public abstract Builder action(String action);

        /**
         * Throws IllegalStateException if label or action was never set, since none of the
         * properties is marked nullable.
         */
        public abstract TrackingViewTrackingInfo build();

    }
}
