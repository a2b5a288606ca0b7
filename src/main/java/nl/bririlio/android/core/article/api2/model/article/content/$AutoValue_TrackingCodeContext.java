/*
 * Converts a TrackingCodeContext to and from a JSON object with the string keys "html" and
 * "trackingpixel_src". One string adapter, fetched from the shared Gson on first use, serves both
 * fields in both directions. Read gathers the values in any order and passes (html, trackingpixel)
 * to the AutoValue_TrackingCodeContext constructor.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_TrackingCodeContext extends $$AutoValue_TrackingCodeContext {
  $AutoValue_TrackingCodeContext(String html, @Nullable String trackingpixel) {
    super(html, trackingpixel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TrackingCodeContext> {
    /**
     * Shared by both string fields; it is resolved on first use and then reused.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TrackingCodeContext object) throws IOException {
      // A null object becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Written order is html then trackingpixel_src, e.g.
      // {"html":"<p>x</p>","trackingpixel_src":"s"}.
      jsonWriter.name("html");
      if (object.html() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.html());
      }
      // The JSON key is "trackingpixel_src" even though the accessor is trackingpixel(); renaming
      // either side breaks the round trip unless the matching case in read changes too.
      jsonWriter.name("trackingpixel_src");
      // A null pixel goes to nullValue; serializeNulls on the writer decides whether the key is
      // kept.
      if (object.trackingpixel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.trackingpixel());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TrackingCodeContext read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object gives null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String html = null;
      String trackingpixel = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null members are skipped, so "trackingpixel_src": null leaves trackingpixel null,
        // as an absent key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "html": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            html = string_adapter.read(jsonReader);
            break;
          }
          // This must match the key used by write; a bare "trackingpixel" key would be skipped by
          // the default branch.
          case "trackingpixel_src": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            trackingpixel = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped with their whole value; a repeated key keeps its last value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Unseen keys arrive as null.
      return new AutoValue_TrackingCodeContext(html, trackingpixel);
    }
  }
}
