package nl.bririlio.android.core.block.models;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.core.Core;
import nl.bririlio.android.core.block.api2.model.AdZone;

/**
 * A model class representing an Article in the Core module. Stores all the basic data we need for an Article. In
 * general, each of these will also contain a list of "content blocks", and several attributes regarding the Article
 * itself.
 */
@AutoValue
public abstract class Article implements Parcelable {
    public static final String TYPE = "type";
    public static final String STYLE = "style";
    public static final String ARTICLE_ID = "articleId";

    public static final String BLOCK_TYPE = "article-block";

    /**
     * Defaults comments to disabled and directLinkBlockId to -1, the value isDirectLink reads as
     * "no direct link". Every other non-nullable property must still be set before build().
     */
    public static Builder builder() {
        return new $$AutoValue_Article.Builder()
                .isCommentsEnabled(false)
                .directLinkBlockId(-1L);
    }

    /**
     * Gson cannot construct this abstract class itself, so this adapter has to be registered for
     * Article to be deserialized.
     */
    public static TypeAdapter<Article> typeAdapter(Gson gson) {
        return new $AutoValue_Article.GsonTypeAdapter(gson);
    }

    /**
     * The title of the article to be used as title for a list.
     *
     * @return The title of an article
     */
    @Nullable
    public abstract String title();

    @Nullable
    public abstract String mediaId();

    /**
     * The date the article was published at. Might not be available for some articles, always check this!
     *
     * @return The published date of an article
     */
    @Nullable
    public abstract Date publishedAt();

    @Nullable
    public abstract Date updatedAt();

    @Nullable
    public abstract String excerpt();

    public abstract List<Block> blocks();

    public abstract List<String> tags();

    @Nullable
    public abstract String copyright();

    @Nullable
    public abstract String copyrightUrl();

    public abstract List<Date> updates();

    @Nullable
    public abstract String mediaCopyright();

    public abstract String id();

    @Nullable
    public abstract String label();

    public abstract List<Section> sections();

    @Nullable
    public abstract Section activeSection();

    @Nullable
    public abstract String url();

    public abstract AdZone adZone();

    public abstract List<String> flags();

    /**
     * The ID of the block this article directly links to, or -1 when there is none.
     *
     * @return the ID of the block the article has a direct link to
     */
    public abstract long directLinkBlockId();

    @Nullable
    public abstract String parentLayout();

    @Nullable
    public abstract String slug();

    @Nullable
    public abstract PinSectionBlock pinSectionBlock();

    public abstract boolean hasSponsor();

    public abstract boolean isCommentsEnabled();

    @Nullable
    public abstract NUjijCommentModel comments();

    public abstract Builder toBuilder();

    /**
     * Whether this Article contains a video block that should be shown with "Direct Link".
     *
     * @return true if the article has a promoted, and configured, video
     */
    public boolean isDirectVideo() {
        return getPromotedVideoBlock() != null;
    }

    /**
     * An article has a direct link when its direct link block id is set.
     *
     * @return true if the article has a direct link block id
     */
    public boolean isDirectLink() {
        // Only -1 means "no direct link"; any other value, including 0, counts as a direct link.
        return directLinkBlockId() != -1;
    }

    /**
     * @return returns a promoted video block
     */
    public VideoModel getPromotedVideoBlock() {
        // Returns the first video block whose shouldDirectLink() is true, in list order; later
        // matches are ignored. Returns null when there is none.
        if (null == blocks()) return null;
        for (Block block : blocks()) {
            if (block instanceof VideoModel) {
                VideoModel videoModel = (VideoModel) block;
                if (videoModel.shouldDirectLink()) {
                    return videoModel;
                }
            }
        }
        return null;
    }


    /**
     * Returns the first TimelineBlock in list order; isTimeline depends on this returning null
     * when there is none.
     */
    public TimelineBlock getTimelineBlock() {
        if (null == blocks()) return null;
        for (Block block : blocks()) {
            if (block instanceof TimelineBlock) {
                return (TimelineBlock) block;
            }
        }
        return null;
    }

    /**
     * The canonical section is the section the article belongs to, which describes the section of the article best.
     *
     * @return the Section the Article most belongs to
     */
    @Nullable
    public Section getCanonicalSection() {
        // The first section flagged canonical wins; returns null when none is flagged. sections()
        // must not be null here.
        for (Section section : sections()) {
            if (section.canonical()) return section;
        }
        return null;
    }

    /**
     * @param arg the flags to check for
     * @return whether or not this Article contains these flags; false when no flags are given
     */
    public boolean hasFlags(String... arg) {
        // Every given flag must be present. With flags [a, b], hasFlags("a", "b") is true and
        // hasFlags("a", "c") is false. hasFlags() with no arguments is false because found never
        // gets set.
        if (null == flags()) {
            return false;
        }
        boolean found = false;
        for (String flag : arg) {
            if (!flags().contains(flag)) {
                return false;
            }
            found = true;
        }
        return found;
    }

    @Nullable
    public String getTagsCombined() {
        // A null tag list gives "" but an empty list gives null, so callers must handle both.
        // Example: [a, b] gives "a, b".
        if (tags() == null) return "";

        StringBuilder joined = new StringBuilder();
        String ret;
        if (tags().size() > 0) {
            int i = 0;
            while (i < tags().size()) {
                joined.append(tags().get(i));
                i++;
                if (i < tags().size()) {
                    joined.append(", ");
                }
            }
            ret = joined.toString();
        } else {
            ret = null;
        }
        return ret;
    }

    public boolean isTimeline() {
        return getTimelineBlock() != null;
    }

    @Nullable
    public Block getBlockWithId(String id) {
        if (null == blocks()) return null;
        if (blocks().isEmpty()) return null;
        for (Block block : blocks()) {
            // Only blocks implementing BlockWithId are matched, and the first one with an equal id
            // is returned.
            if ((block instanceof BlockWithId) && ((BlockWithId) block).getId().equals(id)) {
                return block;
            }
        }
        return null;
    }

    public String getImageUrl() {
        // Uses "sqr64" as the default media size.
        String mediaSize = "sqr64";
        return this.getImageUrl(mediaSize);
    }

    public String getImageUrl(String mediaSize) {
        return getImageUrl(mediaId(), mediaSize);
    }

    /**
     * The configured media tool URL is a format string that takes mediaId first and mediaSize
     * second. Locale.ROOT keeps the formatting independent of the device locale. A null mediaId
     * gives "".
     */
    public static String getImageUrl(String mediaId, String mediaSize) {
        if (mediaId != null) {
            String mediaToolUrl = Core.getInstance().getConfig().getMediaToolUrl();
            return String.format(Locale.ROOT, mediaToolUrl, mediaId, mediaSize);
        }
        return "";
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Article article = (Article) o;

        // Two articles are equal when their ids match, whatever their other content.
        return id() == null ? article.id() == null : id().equals(article.id());
    }

    @Override
    public int hashCode() {
        // Computed from id() alone, to match equals.
        return id().hashCode() ^ (id().hashCode() >>> 32);
    }

    @AutoValue.Builder
    abstract public static class Builder {
        abstract public Builder mediaId(String val);

        abstract public Builder publishedAt(Date val);

        abstract public Builder updatedAt(Date val);

        abstract public Builder title(String val);

        abstract public Builder excerpt(String val);

        abstract public Builder blocks(List<Block> val);

        abstract public Builder tags(List<String> val);

        abstract public Builder copyright(String val);

        abstract public Builder copyrightUrl(String val);

        abstract public Builder updates(List<Date> val);

        abstract public Builder mediaCopyright(String val);

        abstract public Builder id(String val);

        abstract public Builder sections(List<Section> val);

        abstract public Builder activeSection(Section val);

        abstract public Builder url(String val);

        abstract public Builder adZone(AdZone val);

        abstract public Builder flags(List<String> val);

        abstract public Builder directLinkBlockId(long val);

        abstract public Builder parentLayout(String val);

        abstract public Builder slug(String val);

        abstract public Builder pinSectionBlock(PinSectionBlock val);

        abstract public Builder hasSponsor(boolean val);

        abstract public Builder isCommentsEnabled(boolean val);

        abstract public Builder comments(NUjijCommentModel val);

        abstract public Builder label(String val);

        abstract public Article build();
    }

    /**
     * @return the last important update
     */
    @Nullable
    public Date getLastImportantUpdate() {
        // Returns the newest date by natural Date order, or null when the list is null or empty.
        final List<Date> updatesList = updates();
        if (updatesList != null && !updatesList.isEmpty()) {
            // get the newest update
            return Collections.max(updatesList, new Comparator<Date>() {
                @Override
                public int compare(Date left, Date right) {
                    return left.compareTo(right);
                }
            });
        }
        return null;
    }
}
