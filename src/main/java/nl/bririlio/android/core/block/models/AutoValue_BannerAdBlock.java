/*
 * Value class for a banner ad block: a UUID id plus flags for a separator above and below it.
 * Instances come only from the Builder, whose build() checks that all three values were set.
 * equals and hashCode then compare all three fields.
 */
package nl.bririlio.android.core.block.models;

import java.util.UUID;

final class AutoValue_BannerAdBlock extends BannerAdBlock {

    private final UUID id;
    private final boolean topSeparator;
    private final boolean bottomSeparator;

    /**
     * Private; build() is the only caller, and it has already rejected a missing id, so id is
     * never null in an instance.
     */
    private AutoValue_BannerAdBlock(
            UUID id,
            boolean topSeparator,
            boolean bottomSeparator) {
        this.id = id;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public boolean topSeparator() {
        return topSeparator;
    }

    @Override
    public boolean bottomSeparator() {
        return bottomSeparator;
    }

    @Override
    public String toString() {
        return "BannerAdBlock{"
                + "id=" + id + ", "
                + "topSeparator=" + topSeparator + ", "
                + "bottomSeparator=" + bottomSeparator
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BannerAdBlock, not just this class, and compares through the other object's
        // accessors.
        if (o instanceof BannerAdBlock) {
            BannerAdBlock that = (BannerAdBlock) o;
            return this.id.equals(that.id())
                    && this.topSeparator == that.topSeparator()
                    && this.bottomSeparator == that.bottomSeparator();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor with 1000003 folds each field in turn; 1231 and 1237 are the values
        // Boolean.hashCode uses for true and false.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= topSeparator ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= bottomSeparator ? 1231 : 1237;
        return h$;
    }

    @Override
    public BannerAdBlock.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Fields are boxed so that null means "not set yet", which build() can tell apart from an
     * explicit false.
     */
    static final class Builder extends BannerAdBlock.Builder {
        private UUID id;
        private Boolean topSeparator;
        private Boolean bottomSeparator;

        Builder() {
        }

        /**
         * Copies every value of an existing block, so toBuilder followed by build() gives an equal
         * block unless a setter changes something first.
         */
        private Builder(BannerAdBlock source) {
            this.id = source.id();
            this.topSeparator = source.topSeparator();
            this.bottomSeparator = source.bottomSeparator();
        }

        @Override
        public BannerAdBlock.Builder id(UUID id) {
            // A null id is rejected here at once rather than left for build() to report.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public BannerAdBlock.Builder topSeparator(boolean topSeparator) {
            this.topSeparator = topSeparator;
            return this;
        }

        @Override
        public BannerAdBlock.Builder bottomSeparator(boolean bottomSeparator) {
            this.bottomSeparator = bottomSeparator;
            return this;
        }

        @Override
        public BannerAdBlock build() {
            // Collects every missing name before throwing; e.g. with only id set, the message is
            // "Missing required properties: topSeparator bottomSeparator".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.topSeparator == null) {
                missing += " topSeparator";
            }
            if (this.bottomSeparator == null) {
                missing += " bottomSeparator";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_BannerAdBlock(
                    this.id,
                    this.topSeparator,
                    this.bottomSeparator);
        }
    }

}
