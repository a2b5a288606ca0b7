/*
 * Converts TrackingcodeBlock values to and from JSON objects with Gson. All four properties are
 * Strings, and they are written in the order type, id, trackingpixel_src, html. Reading accepts
 * those keys in any order and passes the collected values to the AutoValue_TrackingcodeBlock
 * constructor. The accessor trackingPixelSource is stored under the JSON key trackingpixel_src,
 * and the same literal appears in both write and read, so the two must change together.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_TrackingcodeBlock extends $$AutoValue_TrackingcodeBlock {
  $AutoValue_TrackingcodeBlock(@Nullable String html, @Nullable String id, @Nullable String trackingPixelSource, String type) {
    super(html, id, trackingPixelSource, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TrackingcodeBlock> {
    /**
     * The only delegate, shared by every property. The first property written or read fetches it
     * from Gson, and all later ones reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TrackingcodeBlock object) throws IOException {
      // A null TrackingcodeBlock is written as a bare JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      // The JSON key differs from the accessor name. This literal must match the case label in
      // read, or a written value will be skipped as unknown when it is read back.
      jsonWriter.name("trackingpixel_src");
      if (object.trackingPixelSource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.trackingPixelSource());
      }
      jsonWriter.name("html");
      // html is passed to the String adapter unchanged, so any markup in it is escaped only as far
      // as the JSON string rules require.
      if (object.html() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.html());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TrackingcodeBlock read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String id = null;
      String trackingPixelSource = null;
      // Every local starts at null. A key that is absent or holds JSON null therefore leaves its
      // property null in the result.
      String html = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed here so that the delegate is never asked to read a null
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          // Maps the underscored key back to trackingPixelSource. A key spelled any other way,
          // such as in camel case, falls through to the default branch and is ignored.
          case "trackingpixel_src": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            trackingPixelSource = string_adapter.read(jsonReader);
            break;
          }
          case "html": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            html = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their full value, so extra fields in the input leave the
          // result unaffected.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor takes html, id, trackingPixelSource, type, the reverse of the order in
      // which they are read. All four are Strings, so a swap here would still compile.
      return new AutoValue_TrackingcodeBlock(html, id, trackingPixelSource, type);
    }
  }
}
