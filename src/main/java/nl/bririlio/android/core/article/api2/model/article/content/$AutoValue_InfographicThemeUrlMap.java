/*
 * Converts InfographicThemeUrlMap values to and from a JSON object with the string keys "dark" and
 * "light", both optional. write emits dark then light with JSON null for an absent value. read
 * accepts either order, skips null values and unknown keys, and builds an
 * AutoValue_InfographicThemeUrlMap. A single String adapter from gson, fetched on first use,
 * serves both keys in both directions.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_InfographicThemeUrlMap extends $$AutoValue_InfographicThemeUrlMap {
  /**
   * Takes light first, while write and read handle dark first; the call at the end of read puts
   * them back in this order.
   */
  $AutoValue_InfographicThemeUrlMap(@Nullable String light, @Nullable String dark) {
    super(light, dark);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InfographicThemeUrlMap> {
    /**
     * Volatile so an adapter cached by one thread is visible to others; until then a thread
     * fetches it again.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InfographicThemeUrlMap object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("dark");
      if (object.dark() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.dark());
      }
      jsonWriter.name("light");
      if (object.light() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.light());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public InfographicThemeUrlMap read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole map returns null rather than a map with two null URLs.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String dark = null;
      String light = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so "dark": null leaves dark null as a missing key
        // would.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "dark": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            dark = string_adapter.read(jsonReader);
            break;
          }
          case "light": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            light = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"dark": "d.png", "light": "l.png"} this builds light "l.png" and dark "d.png";
      // swapping the arguments would exchange the two URLs without any error.
      return new AutoValue_InfographicThemeUrlMap(light, dark);
    }
  }
}
