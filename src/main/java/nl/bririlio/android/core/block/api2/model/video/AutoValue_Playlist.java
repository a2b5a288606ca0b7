/*
 * Gson adapter for Playlist. It writes title, videos and id as a JSON object in that order, and
 * reads them back in any order. Nested values go to adapters that Gson supplies: a String adapter
 * shared by title and id, and an adapter for ArrayList<VideoModel>, both fetched lazily and
 * cached. Reading starts each property from a configurable default, and a non-null member of the
 * same name overwrites it.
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

final class AutoValue_Playlist extends $AutoValue_Playlist {
  AutoValue_Playlist(
      String title,
      ArrayList<VideoModel> videos,
      String id) {
    super(title, videos, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Playlist> {
    private final Gson gson;
    /**
     * A single String adapter serves both title and id, so whichever is processed first fetches it
     * for both.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Cached after the first lookup. The volatile modifier makes an adapter stored by one thread
     * visible to others.
     */
    private volatile TypeAdapter<ArrayList<VideoModel>> arrayList__videoModel_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Playlist object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Keys are always written, so a null property appears as "key": null rather than being left
      // out.
      out.beginObject();
      out.name("title");
      if (object.title() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, object.title());
      }
      out.name("videos");
      if (object.videos() == null) {
        out.nullValue();
      } else {
        TypeAdapter<ArrayList<VideoModel>> arrayList__videoModel_adapter = this.arrayList__videoModel_adapter;
        if (arrayList__videoModel_adapter == null) {
          // getParameterized builds the full ArrayList<VideoModel> type so Gson picks an adapter
          // that knows the element type. The cast is needed because getAdapter on a runtime
          // TypeToken returns a wildcard-typed adapter.
          this.arrayList__videoModel_adapter = arrayList__videoModel_adapter = (TypeAdapter<ArrayList<VideoModel>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, VideoModel.class));
        }
        arrayList__videoModel_adapter.write(out, object.videos());
      }
      out.name("id");
      if (object.id() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, object.id());
      }
      out.endObject();
    }

    @Override
    public Playlist read(JsonReader in) throws IOException {
      // A JSON null in place of the object reads as a null Playlist, not as one built from the
      // defaults.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // The locals start from the configured defaults. For example, with a default id of "x",
      // reading {"title":"A"} gives title "A", videos null and id "x".
      String defaultTitle = this.defaultTitle;
      ArrayList<VideoModel> defaultVideos = this.defaultVideos;
      String defaultId = this.defaultId;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null member value is consumed and leaves the default in place. So {"id": null} yields
        // the default id, not null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // If a key appears twice, each read overwrites the local, so the last occurrence wins.
            defaultTitle = string_adapter.read(in);
            continue;
          }
          case "videos": {
            TypeAdapter<ArrayList<VideoModel>> arrayList__videoModel_adapter = this.arrayList__videoModel_adapter;
            if (arrayList__videoModel_adapter == null) {
              this.arrayList__videoModel_adapter = arrayList__videoModel_adapter = (TypeAdapter<ArrayList<VideoModel>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, VideoModel.class));
            }
            defaultVideos = arrayList__videoModel_adapter.read(in);
            continue;
          }
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            defaultId = string_adapter.read(in);
            continue;
          }
          default: {
            // Unknown members are skipped whole. For example, {"title":"A","extra":{"k":1}} parses
            // with title "A" and the extra object ignored.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_Playlist(defaultTitle, defaultVideos, defaultId);
    }

    /**
     * These defaults apply to every later read through this adapter instance until changed.
     */
    private String defaultTitle = null;
    private ArrayList<VideoModel> defaultVideos = null;
    private String defaultId = null;

    /**
     * Returns this so several defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    /**
     * The list given here is the one placed into every playlist read without a usable "videos"
     * member.
     */
    public GsonTypeAdapter setDefaultVideos(ArrayList<VideoModel> defaultVideos) {
      this.defaultVideos = defaultVideos;
      return this;
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

  }

}
