/*
 * Converts WeatherForecastBlock values to and from JSON objects holding four strings and one
 * Integer named inline. write emits id, type, header, inline and clickoutText in that order,
 * writing a JSON null for any null property. read accepts the keys in any order and passes its
 * locals to the AutoValue_WeatherForecastBlock constructor. A String adapter and an Integer
 * adapter are fetched from the Gson instance on first use and cached in volatile fields that write
 * and read share.
 */
package nl.bririlio.android.core.article.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_WeatherForecastBlock extends $$AutoValue_WeatherForecastBlock {
  /**
   * inline is a boxed Integer, so null is a valid value distinct from 0.
   */
  $AutoValue_WeatherForecastBlock(String id, String type, String header, Integer inline,
      String clickoutText) {
    super(id, type, header, inline, clickoutText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherForecastBlock> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Cached after the first non-null inline is written or read; a race between threads at most
     * repeats the getAdapter call.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WeatherForecastBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Each branch copies the field into a local first, so the null test and the use see one
        // reference even if another thread sets the field meanwhile.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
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
      // Unlike an int property, inline has a null check here, so a null value is written as JSON
      // null instead of 0.
      if (object.inline() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.inline());
      }
      jsonWriter.name("clickoutText");
      if (object.clickoutText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.clickoutText());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public WeatherForecastBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String type = null;
      String header = null;
      // inline starts as null, not 0, so a missing key and an explicit JSON null both leave it
      // null; {"inline": 2} yields 2.
      Integer inline = null;
      String clickoutText = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed before the switch, so no adapter is ever asked to read them.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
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
          case "clickoutText": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            clickoutText = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, and a repeated known key overwrites the earlier value,
          // so the last one wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments match the constructor's order, id first and clickoutText last.
      return new AutoValue_WeatherForecastBlock(id, type, header, inline, clickoutText);
    }
  }
}
