/*
 * Gson adapter for VideoResponse, an object with one "video" member that holds a VideoModel. Both
 * directions delegate the nested model to the adapter Gson returns for VideoModel, which is
 * fetched on first use and cached. Reading starts from a configurable default video, and only a
 * non-null "video" member replaces it. Other members are skipped.
 */
package nl.bririlio.android.core.block.api2.model.video;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_VideoResponse extends $AutoValue_VideoResponse {
  AutoValue_VideoResponse(VideoModel video) {
    super(video);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VideoResponse> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read runs first. The volatile modifier makes an
     * adapter cached by one thread visible to others.
     */
    private volatile TypeAdapter<VideoModel> videoModel_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, VideoResponse object) throws IOException {
      // A null response becomes JSON null. A response whose video is null still writes the key, as
      // "video": null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("video");
      if (object.video() == null) {
        out.nullValue();
      } else {
        TypeAdapter<VideoModel> videoModel_adapter = this.videoModel_adapter;
        if (videoModel_adapter == null) {
          this.videoModel_adapter = videoModel_adapter = gson.getAdapter(VideoModel.class);
        }
        videoModel_adapter.write(out, object.video());
      }
      out.endObject();
    }

    @Override
    public VideoResponse read(JsonReader in) throws IOException {
      // A JSON null in place of the object reads as a null VideoResponse rather than as one built
      // from the default.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // For example, after setDefaultVideo(v), reading {"other":1} returns a response holding v,
      // because "other" is skipped and "video" never appears.
      VideoModel defaultVideo = this.defaultVideo;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null member value is consumed and ignored, so {"video": null} keeps the default
        // instead of clearing it.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "video": {
            TypeAdapter<VideoModel> videoModel_adapter = this.videoModel_adapter;
            if (videoModel_adapter == null) {
              this.videoModel_adapter = videoModel_adapter = gson.getAdapter(VideoModel.class);
            }
            // If "video" appears twice, the later value overwrites the earlier.
            defaultVideo = videoModel_adapter.read(in);
            continue;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_VideoResponse(defaultVideo);
    }

    private VideoModel defaultVideo = null;

    /**
     * Returns this so it can be chained when the adapter is created. The default applies to every
     * later read through this adapter.
     */
    public GsonTypeAdapter setDefaultVideo(VideoModel defaultVideo) {
      this.defaultVideo = defaultVideo;
      return this;
    }

  }

}
