/*
 * Immutable ArticlePinSectionBlock that keeps its four values in final fields. Its Builder holds
 * each value boxed, so null means "not set yet". build() refuses to construct until all four are
 * present, and the slug and title setters reject null, so an instance never has a null slug or
 * title. equals and hashCode cover all four values, and toBuilder copies them back into a Builder
 * for edited copies.
 */
package nl.bririlio.android.nu.models;

final class AutoValue_ArticlePinSectionBlock extends ArticlePinSectionBlock {

    private final int color;

    private final String slug;

    private final String title;

    private final boolean pinned;

    /**
     * Private, so instances are made only inside this class, through Builder.build().
     */
    private AutoValue_ArticlePinSectionBlock(
            int color,
            String slug,
            String title,
            boolean pinned) {
        this.color = color;
        this.slug = slug;
        this.title = title;
        this.pinned = pinned;
    }

    @Override
    public int color() {
        return color;
    }

    @Override
    public String slug() {
        return slug;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public boolean pinned() {
        return pinned;
    }

    @Override
    public String toString() {
        return "ArticlePinSectionBlock{"
                + "color=" + color + ", "
                + "slug=" + slug + ", "
                + "title=" + title + ", "
                + "pinned=" + pinned
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ArticlePinSectionBlock matches, read through its accessors, not only this class.
        // slug and title can be dereferenced because the builder never lets them be null.
        if (o instanceof ArticlePinSectionBlock) {
            ArticlePinSectionBlock that = (ArticlePinSectionBlock) o;
            return (this.color == that.color())
                    && (this.slug.equals(that.slug()))
                    && (this.title.equals(that.title()))
                    && (this.pinned == that.pinned());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over every field with the prime 1000003. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false, so blocks that are equal by equals get the
        // same hash.
        int h = 1;
        h *= 1000003;
        h ^= this.color;
        h *= 1000003;
        h ^= this.slug.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.pinned ? 1231 : 1237;
        return h;
    }

    @Override
    public ArticlePinSectionBlock.Builder toBuilder() {
        return new AutoValue_ArticlePinSectionBlock.Builder(this);
    }

    /**
     * Boxed fields let build() tell an unset value from a real one, even for the primitive color
     * and pinned: a color of 0 set on purpose is Integer 0, not null.
     */
    static final class Builder extends ArticlePinSectionBlock.Builder {
        private Integer color;
        private String slug;
        private String title;
        private Boolean pinned;
        Builder() {
        }
        /**
         * Used by toBuilder(). It copies every value, so calling build() on an untouched copy
         * gives a block equal to the source.
         */
        private Builder(ArticlePinSectionBlock source) {
            this.color = source.color();
            this.slug = source.slug();
            this.title = source.title();
            this.pinned = source.pinned();
        }
        @Override
        public ArticlePinSectionBlock.Builder color(int color) {
            this.color = color;
            return this;
        }
        @Override
        public ArticlePinSectionBlock.Builder slug(String slug) {
            if (slug == null) {
                throw new NullPointerException("Null slug");
            }
            this.slug = slug;
            return this;
        }
        @Override
        public ArticlePinSectionBlock.Builder title(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        public ArticlePinSectionBlock.Builder pinned(boolean pinned) {
            this.pinned = pinned;
            return this;
        }
        @Override
        public ArticlePinSectionBlock build() {
            // Collects every missing name before failing. For example, with only color and slug
            // set the message is "Missing required properties: title pinned".
            String missing = "";
            if (this.color == null) {
                missing += " color";
            }
            if (this.slug == null) {
                missing += " slug";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.pinned == null) {
                missing += " pinned";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing color and pinned cannot meet null here because every field was checked
            // above.
            return new AutoValue_ArticlePinSectionBlock(
                    this.color,
                    this.slug,
                    this.title,
                    this.pinned);
        }
    }

}
