/*
 * Immutable response holding one VideoModel under the JSON key "video". It implements the Response
 * interface and is parsed and serialized through the Gson adapter returned by typeAdapter.
 */
package nl.bririlio.android.core.block.api2.model.video;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.models.VideoModel;

@AutoValue
public abstract class VideoResponse implements Response {

  public static TypeAdapter<VideoResponse> typeAdapter(Gson gson) {
    // Each call returns a fresh adapter with no default video set, so reading {} yields a response
    // whose video is null.
    return new AutoValue_VideoResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("video")
  public abstract VideoModel video();

}
