/*
 * Converts ReadMoreBlock to and from JSON with Gson. The block has three strings (type, name,
 * slug), an int color and an actionType of type ReadMoreType, and the keys equal the accessor
 * names. write emits type, name, color, actionType and slug in that order. read collects them in
 * any order before building an AutoValue_ReadMoreBlock, whose constructor takes them in yet
 * another order. The String, Integer and ReadMoreType adapters are each fetched from the shared
 * Gson on first use and cached in volatile fields.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The constructor order is color, name, slug, actionType, type, which differs from the JSON key
 * order; the reader passes values in this constructor order.
 */
abstract class $AutoValue_ReadMoreBlock extends $$AutoValue_ReadMoreBlock {
  $AutoValue_ReadMoreBlock(int color, String name, String slug, ReadMoreType actionType, String type) {
    super(color, name, slug, actionType, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReadMoreBlock> {
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * Adapter that Gson resolves for ReadMoreType. How action values appear in JSON depends
     * entirely on that adapter.
     */
    private volatile TypeAdapter<ReadMoreType> readMoreType_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * A null block becomes JSON null. Otherwise all five keys are written. color has no null
     * branch because it is a primitive, so a color of 0 is written as "color":0.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ReadMoreBlock object) throws IOException {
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
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.color());
      }
      // A null actionType is written as JSON null without fetching or using the ReadMoreType
      // adapter.
      jsonWriter.name("actionType");
      if (object.actionType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ReadMoreType> readMoreType_adapter = this.readMoreType_adapter;
        if (readMoreType_adapter == null) {
          this.readMoreType_adapter = readMoreType_adapter = gson.getAdapter(ReadMoreType.class);
        }
        readMoreType_adapter.write(jsonWriter, object.actionType());
      }
      jsonWriter.name("slug");
      if (object.slug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.slug());
      }
      jsonWriter.endObject();
    }
    /**
     * Returns null for a JSON null. An absent or null color yields 0, and absent strings or an
     * absent actionType yield null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ReadMoreBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String name = null;
      int color = 0;
      ReadMoreType actionType = null;
      String slug = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed and skipped before the switch, which also keeps a null Integer from
        // being unboxed into color.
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
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer read here is unboxed into the int color, so "color":255 gives 255.
            color = int__adapter.read(jsonReader);
            break;
          }
          case "actionType": {
            TypeAdapter<ReadMoreType> readMoreType_adapter = this.readMoreType_adapter;
            if (readMoreType_adapter == null) {
              this.readMoreType_adapter = readMoreType_adapter = gson.getAdapter(ReadMoreType.class);
            }
            actionType = readMoreType_adapter.read(jsonReader);
            break;
          }
          case "slug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            slug = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"type":"t","slug":"s","color":3} calls the constructor with (3, null, "s", null,
      // "t"), matching the reordered parameters.
      return new AutoValue_ReadMoreBlock(color, name, slug, actionType, type);
    }
  }
}
