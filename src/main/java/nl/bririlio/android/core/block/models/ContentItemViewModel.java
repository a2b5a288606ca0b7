/*
 * Contract for one renderable content item in a list. It merges the id, tracking, parcel and
 * render interfaces with accessors for media, dates, labels, flags and layout. Its ViewType enum
 * gives each layout an int code and a string name.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.block.content.RenderableItem;

public interface ContentItemViewModel extends
        BlockWithId,
        TrackableBlock,
        Parcelable,
        RenderableItem {

    String mediaId();

    String trackingId();

    int index();

    boolean asVideo();

    boolean asAudio();

    boolean needsDurationLabel();

    @Override
    ItemType modelType();

    Date publishedAt();

    Date updatedAt();

    ViewType viewType();

    /**
     * May return null, so callers must check before using it.
     */
    @Nullable
    String modelId();

    Section activeSection();

    @Override
    String label();

    String imageUrl();

    int getPlaceholder();

    boolean isRecommended();

    boolean isBookmarked();

    int highlightColor();

    String url();

    int commentCount();

    @Override
    String title();

    String durationAsLabel();

    String parentLayout();

    /**
     * The int codes are not contiguous (0 to 4, 6, 7, 8), so ordinal() can't stand in for
     * getViewType(). A new constant needs a code no other constant uses.
     */
    enum ViewType {
        /**
         * The codes match ordinal() only up to SMARTICLE. After that MEDIUM has ordinal 5 but code
         * 6, and CAROUSEL has ordinal 6 but code 7.
         */
        NORMAL(0, "article_normal"),
        LARGE(1, "article_large"),
        DOTTED(2, "article_dotted"),
        TIMESTAMP(3, "article_timestamp"),
        SMARTICLE(4, "smarticle"),
        MEDIUM(6, "article_medium"),
        CAROUSEL(7, "carousel"),
        COMMENTS(8, "article_comments");

        private final int viewType;
        /**
         * A string name for each layout, e.g. LARGE maps to "article_large".
         */
        private final String stringType;

        ViewType(int viewType, String stringType) {
            this.viewType = viewType;
            this.stringType = stringType;
        }

        public String getStringType() {
            return stringType;
        }

        public int getViewType() {
            return viewType;
        }

    }

}
