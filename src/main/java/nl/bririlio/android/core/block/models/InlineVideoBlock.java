/*
 * Video block that can be enriched. getTask() asks the video service for details by the block's
 * id, and isValid() decides whether to use the reply. The service is reached through the
 * LegacyBlockDependencyProvider singleton. Only id is required. toBuilder() returns a builder
 * already filled with this block's values, for making changed copies.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.Observable;

import nl.bririlio.android.core.block.api2.model.video.VideoResponse;
import nl.bririlio.android.core.block.di.LegacyBlockDependencyProvider;

@AutoValue
public abstract class InlineVideoBlock implements EnrichBlock<VideoResponse>, Parcelable {
  public static final String BLOCK_TYPE = "video-block-large";

  @Override public abstract String type();

  @Override public String getId() {
    return id();
  }

  public abstract String id();

  @Nullable public abstract String title();

  public static Builder builder() {
    return new AutoValue_InlineVideoBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Unlike the other blocks here, the type setter is public, so a caller can replace the preset
     * BLOCK_TYPE before build().
     */
    public abstract Builder type(String type);

    public abstract Builder id(String id);

    public abstract Builder title(String title);

    public abstract InlineVideoBlock build();
  }

  public static TypeAdapter<InlineVideoBlock> typeAdapter(Gson gson) {
    return new AutoValue_InlineVideoBlock.GsonTypeAdapter(gson);
  }

  /**
   * The dependencies are fetched from the singleton each time the task is built, so they must be
   * installed before this is first called.
   */
  @Override public Observable<VideoResponse> getTask() {
    return LegacyBlockDependencyProvider.INSTANCE.getDependencies().getVideoService()
        .get()
        .getVideoRx(id());
  }

  /**
   * Accepts every response, so any video reply fetched by getTask() is treated as usable.
   */
  @Override public boolean isValid(VideoResponse response) {
    return true;
  }

  public abstract Builder toBuilder();
}
