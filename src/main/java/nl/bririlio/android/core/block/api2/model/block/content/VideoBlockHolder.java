package nl.bririlio.android.core.block.api2.model.block.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.models.VideoModel;

public abstract class VideoBlockHolder extends ContentBlock {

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
