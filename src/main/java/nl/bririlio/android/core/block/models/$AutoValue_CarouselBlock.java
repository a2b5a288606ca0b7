/*
 * Converts CarouselBlock values to and from JSON objects holding an "items" list of CarouselItem
 * and a "type" string. The abstract class forwards items and type to its superclass, and the
 * nested GsonTypeAdapter handles both directions. Each property's adapter is fetched lazily from
 * the Gson instance and cached in a volatile field. On read, unknown keys and null values are
 * skipped, and an AutoValue_CarouselBlock is built from whatever was found.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CarouselBlock extends $$AutoValue_CarouselBlock {
  $AutoValue_CarouselBlock(List<CarouselItem> items, String type) {
    super(items, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CarouselBlock> {
    /**
     * Fetched on the first non-null items; how each element is read or written depends on what
     * this Gson resolves for CarouselItem.
     */
    private volatile TypeAdapter<List<CarouselItem>> list__carouselItem_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CarouselBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CarouselItem>> list__carouselItem_adapter = this.list__carouselItem_adapter;
        if (list__carouselItem_adapter == null) {
          // TypeToken.getParameterized returns a TypeToken of unknown type argument, so the
          // adapter needs this unchecked cast, which the method's @SuppressWarnings covers.
          this.list__carouselItem_adapter = list__carouselItem_adapter = (TypeAdapter<List<CarouselItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CarouselItem.class));
        }
        list__carouselItem_adapter.write(jsonWriter, object.items());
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
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public CarouselBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null where the block should be yields a null CarouselBlock instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<CarouselItem> items = null;
      String type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "items": null is skipped here, so items stays null rather than becoming an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<CarouselItem>> list__carouselItem_adapter = this.list__carouselItem_adapter;
            if (list__carouselItem_adapter == null) {
              this.list__carouselItem_adapter = list__carouselItem_adapter = (TypeAdapter<List<CarouselItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CarouselItem.class));
            }
            items = list__carouselItem_adapter.read(jsonReader);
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
          default: {
            // Unknown keys are skipped along with any nested value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing items or type reaches the constructor as null; no check is made here.
      return new AutoValue_CarouselBlock(items, type);
    }
  }
}
