/*
 * Represents a content block that refers to a section by the id read from the JSON "section" key.
 * modelId returns that section id. Instances are created from JSON through the Gson adapter or in
 * code through the Builder, whose setters match the shared content fields plus section.
 * TYPE_SECTION holds the string "section".
 */
package nl.bririlio.android.core.block.api2.model.block.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

public abstract class ContentSectionBlock extends ContentBlock {

    /**
     * Passes the shared content fields up to ContentBlock.
     */
    ContentSectionBlock(ItemType modelType, String title, Media media, String label, Date updatedAt, Date publishedAt,
            String canonicalSection, List<String> flags, List<Tag> tags, Comments comments, String shareUrl,
            String mediaId, String activeSectionId) {
        super(modelType, title, media, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments,
                shareUrl, mediaId, activeSectionId);
    }

    /**
     * Holds the string "section", the same text used as the JSON key for section().
     */
    public static String TYPE_SECTION = "section";

    /**
     * Bound to the JSON key "section"; it is this block's model id.
     */
    @SerializedName("section")
    public abstract String section();

    /**
     * Returns the section id, so the model id is null when the key was not present.
     */
    @Override
    public String modelId() {
        return section();
    }

    /**
     * Each call starts a fresh, empty builder.
     */
    public static Builder builder() {
        return new $$AutoValue_ContentSectionBlock.Builder();
    }

    /**
     * The Gson adapter that maps this type to and from JSON.
     */
    public static TypeAdapter<ContentSectionBlock> typeAdapter(Gson gson) {
        return new $AutoValue_ContentSectionBlock.GsonTypeAdapter(gson);
    }

    /**
     * Chainable setters, each returning the builder, for every shared content field plus section.
     */
    public abstract static class Builder {
        public abstract Builder modelType(ItemType modelType);

        public abstract Builder title(String value);

        public abstract Builder media(Media value);

        public abstract Builder trackingObject(TrackingObject value);

        public abstract Builder label(String value);

        public abstract Builder updatedAt(Date value);

        public abstract Builder publishedAt(Date value);

        public abstract Builder canonicalSection(String value);

        public abstract Builder flags(List<String> values);

        public abstract Builder tags(List<Tag> values);

        public abstract Builder comments(Comments value);

        public abstract Builder adZone(AdZone value);

        public abstract Builder shareUrl(String value);

        public abstract Builder section(String value);

        /**
         * Builds the instance from the values set so far.
         */
        public abstract ContentSectionBlock build();

    }
}
