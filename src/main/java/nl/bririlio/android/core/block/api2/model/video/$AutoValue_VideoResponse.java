/*
 * Immutable wrapper around one required VideoModel. Equality, hashing and toString all delegate to
 * that model.
 */
package nl.bririlio.android.core.block.api2.model.video;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.models.VideoModel;

abstract class $AutoValue_VideoResponse extends VideoResponse {

  private final VideoModel video;

  $AutoValue_VideoResponse(
      VideoModel video) {
    // A null is rejected here, so video() never returns null and equals and hashCode can call the
    // model without further checks.
    if (video == null) {
      throw new NullPointerException("Null video");
    }
    this.video = video;
  }

  @Override
  public VideoModel video() {
    return video;
  }

  @Override
  public String toString() {
    return "VideoResponse{"
        + "video=" + video
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VideoResponse implementation compares equal when its video() equals this one's model.
    if (o instanceof VideoResponse) {
      VideoResponse that = (VideoResponse) o;
      return (this.video.equals(that.video()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is 1000003 XOR the model's hash, so two responses hash alike exactly when their
    // models do.
    h$ ^= video.hashCode();
    return h$;
  }

}
