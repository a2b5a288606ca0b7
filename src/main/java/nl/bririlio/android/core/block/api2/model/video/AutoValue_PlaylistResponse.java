/*
 * Gson adapter for PlaylistResponse, an object with a single "videos" member holding a list of
 * VideoModel. write emits {"videos": ...}, writing null when the list is null. read fills the list
 * through a Gson-supplied list adapter and falls back to a configurable default list. Unknown
 * members are skipped, and a null member value keeps the default.
 */
package nl.bririlio.android.core.block.api2.model.video;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_PlaylistResponse extends $AutoValue_PlaylistResponse {
  AutoValue_PlaylistResponse(ArrayList<VideoModel> videos) {
    super(videos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlaylistResponse> {
    private final Gson gson;
    /**
     * Looked up on first use and reused afterwards. The volatile modifier makes an adapter cached
     * by one thread visible to the others.
     */
    private volatile TypeAdapter<ArrayList<VideoModel>> arrayList__videoModel_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PlaylistResponse object) throws IOException {
      // A null response is written as JSON null, not as {"videos": null}.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("videos");
      if (object.videos() == null) {
        out.nullValue();
      } else {
        TypeAdapter<ArrayList<VideoModel>> arrayList__videoModel_adapter = this.arrayList__videoModel_adapter;
        if (arrayList__videoModel_adapter == null) {
          // The parameterized TypeToken carries the VideoModel element type to Gson. The unchecked
          // cast narrows the wildcard-typed adapter that getAdapter returns.
          this.arrayList__videoModel_adapter = arrayList__videoModel_adapter = (TypeAdapter<ArrayList<VideoModel>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, VideoModel.class));
        }
        arrayList__videoModel_adapter.write(out, object.videos());
      }
      out.endObject();
    }

    @Override
    public PlaylistResponse read(JsonReader in) throws IOException {
      // A JSON null at the top level reads as a null response rather than as an instance holding
      // the default list.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Starts from the configured default. So {} or {"videos": null} both yield the default list,
      // which is null unless setDefaultVideos was called.
      ArrayList<VideoModel> defaultVideos = this.defaultVideos;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "videos": {
            TypeAdapter<ArrayList<VideoModel>> arrayList__videoModel_adapter = this.arrayList__videoModel_adapter;
            if (arrayList__videoModel_adapter == null) {
              this.arrayList__videoModel_adapter = arrayList__videoModel_adapter = (TypeAdapter<ArrayList<VideoModel>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, VideoModel.class));
            }
            // With a duplicated "videos" key, the later value replaces the earlier one.
            defaultVideos = arrayList__videoModel_adapter.read(in);
            continue;
          }
          default: {
            // Any other member is skipped whole, so extra fields sent by the server do not break
            // parsing.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_PlaylistResponse(defaultVideos);
    }

    private ArrayList<VideoModel> defaultVideos = null;

    /**
     * Returns this for chaining. The default is then used by every later read on this adapter.
     */
    public GsonTypeAdapter setDefaultVideos(ArrayList<VideoModel> defaultVideos) {
      this.defaultVideos = defaultVideos;
      return this;
    }

  }

}
