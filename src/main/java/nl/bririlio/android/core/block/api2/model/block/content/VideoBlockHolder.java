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

import nl.bririlio.android.core.block.models.VideoModel;

public abstract class VideoBlockHolder extends ContentBlock {

    VideoBlockHolder(ItemType modelType, String title, Media media, String label, Date updatedAt, Date publishedAt,
            String canonicalSection, List<String> flags, List<Tag> tags, Comments comments, String shareUrl,
            String mediaId, String activeSectionId) {
        super(modelType, title, media, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments,
                shareUrl, mediaId, activeSectionId);
    }

    @SerializedName("video")
    public abstract VideoModel videoBlock();

    @Override
    public String modelId() {
        // videoBlock() is read once into a local, so the null check and the id call see the same
        // value. The result is null when no video is present.
        final VideoModel videoBlock = videoBlock();

        return videoBlock != null ? videoBlock.id() : null;
    }

    public static TypeAdapter<VideoBlockHolder> typeAdapter(Gson gson) {
        return new $AutoValue_VideoBlockHolder.GsonTypeAdapter(gson);
    }
}
