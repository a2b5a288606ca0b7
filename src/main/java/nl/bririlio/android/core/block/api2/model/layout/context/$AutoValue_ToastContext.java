/*
 * Turns toast contexts, four strings, into JSON objects with the keys title, checksum, text and
 * appversion, and back again. GsonTypeAdapter holds one Gson instance and a single String adapter,
 * looked up on first use and shared by all four fields. The version value is stored under the JSON
 * key appversion, so write and read must keep that name in step. write always emits all four keys,
 * null ones as JSON null; read accepts any key order, skips nulls and unknown keys, and builds an
 * AutoValue_ToastContext.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_ToastContext extends $$AutoValue_ToastContext {
  /**
   * Forwards title, checksum, text and version in order to $$AutoValue_ToastContext.
   */
  $AutoValue_ToastContext(String title, String checksum, String text, String version) {
    super(title, checksum, text, version);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ToastContext> {
    /**
     * One lazily fetched adapter serves every field; volatile publishes it across threads.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ToastContext object) throws IOException {
      // A null toast is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied once into a local so the null check and the call use one adapter; a
        // concurrent first use only repeats the lookup.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("checksum");
      if (object.checksum() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.checksum());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.text());
      }
      // version() is written under appversion, not version, and read maps it back under the same
      // name.
      jsonWriter.name("appversion");
      if (object.version() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.version());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ToastContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts null and stays null when its key is missing or holds JSON null.
      String title = null;
      String checksum = null;
      String text = null;
      String version = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, so the adapters below only see strings.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "checksum": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            checksum = string_adapter.read(jsonReader);
            break;
          }
          case "text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            text = string_adapter.read(jsonReader);
            break;
          }
          case "appversion": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // Example: {"appversion": "5", "title": "t"} gives version "5", title "t", checksum
            // and text null; a key named version would be skipped as unknown.
            version = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // The entire value of an unrecognised key is skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The four strings go to AutoValue_ToastContext unchecked, in constructor order.
      return new AutoValue_ToastContext(title, checksum, text, version);
    }
  }
}
