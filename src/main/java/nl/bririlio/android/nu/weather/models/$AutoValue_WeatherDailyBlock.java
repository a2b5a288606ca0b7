/*
 * Converts WeatherDailyBlock values to and from JSON through a Gson TypeAdapter, and its
 * constructor forwards type, id, header and inline to the parent class. Serialization always
 * writes the four keys "@type", "type", "header" and "inline" in that order, using JSON null where
 * a value is absent. Deserialization accepts the keys in any order, ignores unknown ones and
 * treats explicit nulls like missing keys, then builds an AutoValue_WeatherDailyBlock. The adapter
 * caches the String and Integer adapters it borrows from Gson, so later calls skip the lookup.
 */
package nl.bririlio.android.nu.weather.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_WeatherDailyBlock extends $$AutoValue_WeatherDailyBlock {
  $AutoValue_WeatherDailyBlock(String type, String id, @Nullable String header,
      @Nullable Integer inline) {
    super(type, id, header, inline);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherDailyBlock> {
    /**
     * Lazily filled caches of Gson's String and Integer adapters. They are volatile so writes from
     * one thread show up in others.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WeatherDailyBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // The id is stored under the key "type", and type() went under "@type" just above.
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
      jsonWriter.name("header");
      if (object.header() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.header());
      }
      jsonWriter.name("inline");
      if (object.inline() == null) {
        jsonWriter.nullValue();
      } else {
        // The Integer adapter is cached separately from the String one and fetched on first use.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.inline());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public WeatherDailyBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String id = null;
      String header = null;
      Integer inline = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed here, before the switch, so no delegate adapter ever sees a
        // null token and the field stays null.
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
          // The JSON key "type" fills id. The type value comes from "@type".
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "header": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            header = string_adapter.read(jsonReader);
            break;
          }
          case "inline": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            inline = integer_adapter.read(jsonReader);
            break;
          }
          // Unrecognized keys have their value skipped entirely, so the reader stays positioned at
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Absent or null keys are passed on as null values.
      return new AutoValue_WeatherDailyBlock(type, id, header, inline);
    }
  }
}
