/*
 * Converts link styles, made of a template string and a theme string, to and from JSON objects
 * with the keys template and theme. GsonTypeAdapter fetches one String adapter from its Gson
 * instance on first use and uses it for both fields in both directions. Writing always emits both
 * keys, null ones as JSON null; reading leaves null for any key that is absent, null or repeated
 * earlier, and skips unknown keys.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_LinkStyle extends $$AutoValue_LinkStyle {
  /**
   * Passes template and theme unchanged to $$AutoValue_LinkStyle.
   */
  $AutoValue_LinkStyle(String template, String theme) {
    super(template, theme);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LinkStyle> {
    /**
     * Shared by template and theme; volatile makes it visible to other threads once stored.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LinkStyle object) throws IOException {
      // A null style becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("template");
      // A null template is still written under its key as JSON null.
      if (object.template() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.template());
      }
      jsonWriter.name("theme");
      if (object.theme() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.theme());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public LinkStyle read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String template = null;
      String theme = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the field keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "template": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            template = string_adapter.read(jsonReader);
            break;
          }
          case "theme": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // Example: {"theme": "dark", "size": 3} gives theme "dark", template null and size
            // skipped.
            theme = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their value skipped so the next name can be read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LinkStyle(template, theme);
    }
  }
}
