/*
 * Reads and writes WeatherDailyItemBlock as JSON through a Gson TypeAdapter, covering five string
 * properties and one boolean. The constructor forwards its six values unchanged to the parent
 * class, with id first and type second. write() always emits all six keys, using JSON null for
 * missing strings, while localized, being a primitive, is always written as true or false. read()
 * ignores unknown keys and explicit nulls, so any string field whose key was absent stays null and
 * localized falls back to false. The String and Boolean adapters come from the shared Gson
 * instance on first use and are cached in fields.
 */
package nl.bririlio.android.nu.weather.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_WeatherDailyItemBlock extends $$AutoValue_WeatherDailyItemBlock {
  /**
   * Takes id before type. localized is a primitive, so it always holds a value.
   */
  $AutoValue_WeatherDailyItemBlock(@Nullable String id, String type, @Nullable String labelTop, @Nullable String labelBottom, @Nullable String weatherCode, boolean localized) {
    super(id, type, labelTop, labelBottom, weatherCode, localized);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherDailyItemBlock> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Caches for Gson's String and Boolean adapters. Both start null and are filled on first use,
     * and volatile lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WeatherDailyItemBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // type() goes under "@type" and id() under "type", the same pairing read() uses.
      jsonWriter.name("@type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("type");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("labelTop");
      if (object.labelTop() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.labelTop());
      }
      jsonWriter.name("labelBottom");
      if (object.labelBottom() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.labelBottom());
      }
      jsonWriter.name("weatherCode");
      if (object.weatherCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.weatherCode());
      }
      // localized is a primitive boolean, so there is no null branch. It is boxed and written as
      // true or false every time.
      jsonWriter.name("localized");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.localized());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public WeatherDailyItemBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String id = null;
      String labelTop = null;
      String labelBottom = null;
      String weatherCode = null;
      // Stays false when the "localized" key is missing or its value is null, because null values
      // are skipped before the switch.
      boolean localized = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default: null for the
        // strings and false for localized.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "@type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "labelTop": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            labelTop = string_adapter.read(jsonReader);
            break;
          }
          case "labelBottom": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            labelBottom = string_adapter.read(jsonReader);
            break;
          }
          case "weatherCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            weatherCode = string_adapter.read(jsonReader);
            break;
          }
          case "localized": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean from the adapter is unboxed into the primitive. A JSON null has already
            // been consumed above and never gets this far.
            localized = boolean__adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, so extra fields in the JSON are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Passes id first and type second to match the constructor's parameter order, which differs
      // from the order the locals are declared. Swapping them would store each value in the other
      // field.
      return new AutoValue_WeatherDailyItemBlock(id, type, labelTop, labelBottom, weatherCode, localized);
    }
  }
}
