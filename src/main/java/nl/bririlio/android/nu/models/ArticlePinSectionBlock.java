/*
 * Value block for one section row with a colour, slug, title and pinned flag. Instances come from
 * builder(), or from toBuilder() on an existing block when some values should change, and
 * AutoValue_ArticlePinSectionBlock holds the values and checks that all four were set.
 */
package nl.bririlio.android.nu.models;

import nl.bririlio.android.core.block.models.Block;

public abstract class ArticlePinSectionBlock implements Block {

    public static final String BLOCK_TYPE = "article-pin-section-block";

    public static Builder builder() {
        return new AutoValue_ArticlePinSectionBlock.Builder();
    }

    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    /**
     * Padding is allowed only on non-phone layouts, so this returns false whenever isPhone is
     * true.
     */
    @Override
    public boolean canApplyPadding(boolean isPhone) {
        return !isPhone;
    }

    public abstract int color();

    public abstract String slug();

    public abstract String title();

    public abstract boolean pinned();

    public abstract Builder toBuilder();

    public static abstract class Builder {

        public abstract Builder color(int color);

        public abstract Builder slug(String slug);

        public abstract Builder title(String title);

        public abstract Builder pinned(boolean pinned);

        public abstract ArticlePinSectionBlock build();

    }

}
