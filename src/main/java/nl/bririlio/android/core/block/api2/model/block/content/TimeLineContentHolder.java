/*
 * Wraps a timeline reference inside a content block. The timeline id is read from the JSON
 * "timeline" key, and modelId returns it. JSON mapping comes from the Gson adapter returned by
 * typeAdapter, and the Parcel form is handled by AutoValue_TimeLineContentHolder.
 */
package nl.bririlio.android.core.block.api2.model.block.content;

import nl.bririlio.android.core.block.api2.model.nujij.Comments;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.ItemType;
import java.util.List;
import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TimeLineContentHolder extends ContentBlock {

    /**
     * Forwards the shared content fields to ContentBlock unchanged.
     */
    TimeLineContentHolder(ItemType modelType, String title, Media media, String label, Date updatedAt, Date publishedAt,
            String canonicalSection, List<String> flags, List<Tag> tags, Comments comments, String shareUrl,
            String mediaId, String activeSectionId) {
        super(modelType, title, media, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments,
                shareUrl, mediaId, activeSectionId);
    }

    /**
     * Bound to the JSON "timeline" key.
     */
    @SerializedName("timeline")
    public abstract String timeLineId();

    /**
     * The model id is the timeline id and is null when the key was absent.
     */
    @Override
    public String modelId() {
        return timeLineId();
    }

    /**
     * Returns the Gson adapter that converts this type to and from JSON.
     */
    public static TypeAdapter<TimeLineContentHolder> typeAdapter(Gson gson) {
        return new $AutoValue_TimeLineContentHolder.GsonTypeAdapter(gson);
    }
}
