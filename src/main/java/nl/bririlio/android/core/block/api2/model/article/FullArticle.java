package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.block.content.RenderableItem;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

/**
 * A full article model, containing more data fields than the base article
 * model.
 */
public abstract class FullArticle implements Parcelable, RenderableItem {

    /**
     * Maps JSON to and from this class using the keys named in the SerializedName annotations
     * below.
     */
    public static TypeAdapter<FullArticle> typeAdapter(Gson gson) {
        return new $AutoValue_FullArticle.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_FullArticle.Builder();
    }

    /**
     * One setter per accessor. The JSON key names are declared only on the accessors.
     */
    public static abstract class Builder {
        public abstract Builder modelId(String value);

        public abstract Builder trackingId(String value);

        public abstract Builder title(String value);

        public abstract Builder titleShort(String value);

        public abstract Builder label(String value);

        public abstract Builder subject(String value);

        public abstract Builder excerpt(String value);

        public abstract Builder caption(String value);

        public abstract Builder summary(String value);

        public abstract Builder body(List<ArticleBodyBlock> value);

        public abstract Builder createdBy(String value);

        public abstract Builder createdAt(Date value);

        public abstract Builder updatedBy(String value);

        public abstract Builder updatedAt(Date value);

        /**
         * Parceled without a null flag, unlike createdAt and updatedAt.
         */
        public abstract Builder publishedAt(Date value);

        public abstract Builder breakingAt(Date value);

        public abstract Builder copyright(String value);

        public abstract Builder copyrightUrl(String value);

        /**
         * A primitive, so unlike the other scalar fields it can never be null.
         */
        public abstract Builder rating(int value);

        public abstract Builder media(Media value);

        public abstract Builder sections(List<String> value);

        public abstract Builder canonicalSection(String value);

        public abstract Builder relatedItems(List<String> value);

        public abstract Builder flags(List<String> value);

        public abstract Builder tags(List<Tag> value);

        public abstract Builder adZone(AdZone value);

        public abstract Builder updates(List<UpdateTime> value);

        public abstract Builder shareUrl(String value);

        public abstract Builder comments(Comments value);

        public abstract Builder loginRequired(boolean value);

        public abstract Builder loginWallContext(LoginWallContext value);

        public abstract FullArticle build();
    }

    public abstract Builder toBuilder();

    /**
     * The ID used to identify this article
     * @return The article ID
     */
    @Override
    @SerializedName("id")
    public abstract String modelId();


    /**
     * The slug of the article, used for tracking
     * @return The slug
     */
    @Override
    @SerializedName("slug")
    public abstract String trackingId();


    /**
     * The title of the article
     * @return The title
     */
    @Override
    @SerializedName("title")
    public abstract String title();


    /**
     * The title, but short
     * @return The short title
     */
    @SerializedName("title_short")
    public abstract String titleShort();


    /**
     * The label of the article
     * @return The label
     */
    @Override
    @SerializedName("label")
    public abstract String label();


    /**
     * The subject of the article
     * @return The subject
     */
    @SerializedName("subject")
    public abstract String subject();


    /**
     * The excerpt of the article
     * @return The excerpt
     */
    @SerializedName("excerpt")
    public abstract String excerpt();


    /**
     * The caption of the article
     * @return The caption
     */
    @SerializedName("caption")
    public abstract String caption();


    /**
     * The summary of the article
     * @return The summary
     */
    @SerializedName("summary")
    public abstract String summary();


    /**
     * The body of an article is a list of {@link ArticleBodyBlock} objects.
     * @return The body of an article
     */
    @SerializedName("body")
    public abstract List<ArticleBodyBlock> body();


    /**
     * The user which created this article
     * @return The user who created this article
     */
    @SerializedName("created_by")
    public abstract String createdBy();


    /**
     * When was this article created
     * @return The date
     */
    @SerializedName("created_at")
    public abstract Date createdAt();


    /**
     * Who updated this article
     * @return The user who updated this article
     */
    @SerializedName("updated_by")
    public abstract String updatedBy();


    /**
     * When was this article updated
     * @return The date
     */
    @Override
    @SerializedName("updated_at")
    public abstract Date updatedAt();

    /**
     * When was this article published
     * @return The date
     */
    @Override
    @SerializedName("published_at")
    public abstract Date publishedAt();

    /**
     * When was this article marked as breaking
     * @return The date or null
     */
    @SerializedName("breaking_at")
    public abstract Date breakingAt();


    /**
     * What is the copyright
     * @return The copyright
     */
    @SerializedName("copyright")
    public abstract String copyright();


    /**
     * A copyright url
     * @return The url or null
     */
    @SerializedName("copyright_url")
    public abstract String copyrightUrl();


    /**
     * Rating of the article
     * @return The rating
     */
    @SerializedName("rating")
    public abstract int rating();


    /**
     * What media is attached to this article
     * @return The media object
     */
    @SerializedName("media")
    public abstract Media media();


    /**
     * A list of section IDs which this article is present in
     * @return A list of IDs
     */
    @SerializedName("sections")
    public abstract List<String> sections();

    /**
     * The canonical section (active section) this item is inside.
     * @return A section ID
     */
    @SerializedName("canonical_section")
    public abstract String canonicalSection();

    /**
     * A list of article IDs which are related to this article
     * @return A list of article IDs
     */
    @SerializedName("related_items")
    public abstract List<String> relatedItems();


    /**
     * A list of flags which describes metadata about this article
     * @return The flags
     */
    @SerializedName("flags")
    public abstract List<String> flags();


    /**
     * A list of tags of this article
     * @return A list of tags
     */
    @SerializedName("tags")
    public abstract List<Tag> tags();


    /**
     * Optional ad information
     * @return Ad zone settings or maybe null
     */
    @SerializedName("ad_zone")
    public abstract AdZone adZone();


    /**
     * A list of update times
     * @return The update times
     */
    @SerializedName("updates")
    public abstract List<UpdateTime> updates();


    /**
     * The URL to share the article with
     */
    @SerializedName("share_url")
    public abstract String shareUrl();

    /**
     * Parceled with writeParcelable, which records a null without a separate flag.
     */
    @SerializedName("comments")
    public abstract Comments comments();

    /**
     * A primitive boolean, parceled as 1 for true and 0 for false.
     */
    @SerializedName("login_required")
    public abstract boolean loginRequired();

    @SerializedName("login_wall_context")
    public abstract LoginWallContext loginWallContext();

    // Utility

    public Date getLastImportantUpdate() {
        // Returns the latest updatedAt among updates(), or null when that list is null or empty.
        // The article's own updatedAt() is not consulted. For example, update times 3, 7 and 5
        // return 7.
        final List<UpdateTime> updateTimes = updates();
        // Collections.max throws NoSuchElementException on an empty list, so this check must come
        // first.
        if (updateTimes == null || updateTimes.isEmpty()) {
            return null;
        }

        final UpdateTime max = Collections.max(updateTimes, new Comparator<UpdateTime>() {
            @Override
            public int compare(UpdateTime lhs, UpdateTime rhs) {
                // Every entry needs a non-null updatedAt. A null one on either side throws
                // NullPointerException here.
                return lhs.updatedAt().compareTo(rhs.updatedAt());
            }
        });

        return max.updatedAt();
    }

    @Override
    public ItemType modelType() {
        // The same for every full article, whatever its content.
        return ItemType.ARTICLE;
    }

    @Override
    public String mediaId() {
        // Without media this returns an empty string, never null. With media it returns whatever
        // getId() gives.
        final Media media = media();
        if (media != null) {
            return media.getId();
        } else {
            return "";
        }
    }

    @Override
    public String activeSectionId() {
        // The active section is the canonical section, and is null when that field is null.
        return canonicalSection();
    }
}
