/*
 * Models a content block that points to an external url and carries an id, a private flag and a
 * new-window flag, each read from its own JSON key. modelId returns the id read from "id".
 * Instances come either from JSON, through the Gson adapter from typeAdapter, or from code,
 * through the Builder. Builder has a setter for each shared ContentBlock field plus the four
 * external fields, and build produces the finished instance.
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

public abstract class ContentExternalBlock extends ContentBlock {

    /**
     * Forwards the shared content fields to ContentBlock.
     */
    ContentExternalBlock(ItemType modelType, String title, Media media, String label, Date updatedAt, Date publishedAt,
            String canonicalSection, List<String> flags, List<Tag> tags, Comments comments, String shareUrl,
            String mediaId, String activeSectionId) {
        super(modelType, title, media, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments,
                shareUrl, mediaId, activeSectionId);
    }

    /**
     * Primitive boolean, so it can never be null, unlike the string fields.
     */
    @SerializedName("is_private")
    public abstract boolean isPrivate();

    /**
     * Read from the JSON key "id" and returned by modelId.
     */
    @SerializedName("id")
    public abstract String itemId();

    @SerializedName("url")
    public abstract String url();

    /**
     * Primitive flag from "open_in_new_window".
     */
    @SerializedName("open_in_new_window")
    public abstract boolean openInNewWindow();

    /**
     * The model id is the item id taken from the "id" key.
     */
    @Override
    public String modelId() {
        return itemId();
    }

    /**
     * Returns a new, empty builder each time; set the needed fields before calling build.
     */
    public static Builder builder() {
        return new $$AutoValue_ContentExternalBlock.Builder();
    }

    /**
     * The Gson adapter that reads and writes this type using the SerializedName keys.
     */
    public static TypeAdapter<ContentExternalBlock> typeAdapter(Gson gson) {
        return new $AutoValue_ContentExternalBlock.GsonTypeAdapter(gson);
    }

    /**
     * Each setter returns the builder, so calls can be chained before build. The setters cover the
     * shared fields and the url, id and two boolean flags.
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

        public abstract Builder url(String value);

        public abstract Builder itemId(String value);

        public abstract Builder isPrivate(boolean isPrivate);

        public abstract Builder openInNewWindow(boolean openInNewWindow);

        /**
         * Builds the instance from the values set so far.
         */
        public abstract ContentExternalBlock build();

    }
}
