/*
 * Ad block whose id and separator flags are set through a builder, while its tracking info lives
 * in a mutable field set after construction. Its type is fixed to the appnexus constant, and it
 * never takes padding.
 */
package nl.bririlio.android.core.block.models;

import com.google.auto.value.AutoValue;

import java.util.UUID;

@AutoValue
public abstract class BannerAdBlock implements TrackableBlock {

    /**
     * This is not an abstract property, so the builder and toBuilder() don't carry it, and the
     * value class's equals and hashCode ignore it.
     */
    private TrackingInfo mTrackingInfo;

    public static final String BLOCK_TYPE = "appnexus-block";

    /**
     * Each builder starts with a fresh random UUID, so two blocks built without setting id differ
     * in id. Both separators default to false.
     */
    public static Builder builder() {
        return new AutoValue_BannerAdBlock.Builder()
                .id(UUID.randomUUID())
                .topSeparator(false)
                .bottomSeparator(false);
    }

    public abstract UUID id();

    public abstract boolean topSeparator();

    public abstract boolean bottomSeparator();

    @Override
    public boolean canApplyPadding(boolean isArticle) {
        return false;
    }

    public void trackingInfo(TrackingInfo trackingInfo) { mTrackingInfo = trackingInfo; }

    public TrackingInfo trackingInfo() {
        return mTrackingInfo;
    }

    public abstract Builder toBuilder();

    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(UUID id);
        public abstract Builder topSeparator(boolean topSeparator);
        public abstract Builder bottomSeparator(boolean bottomSeparator);
        public abstract BannerAdBlock build();
    }
}
