/*
 * Converts DividerBlock values to and from JSON objects with a "type" string and an int
 * "marginResId". The abstract class forwards both values to its superclass, and the nested
 * GsonTypeAdapter handles both directions. The String and Integer adapters are fetched from the
 * Gson instance on first use and cached. On read, unknown and null-valued keys are skipped, and
 * missing values fall back to null and 0.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_DividerBlock extends $$AutoValue_DividerBlock {
  $AutoValue_DividerBlock(String type, int marginResId) {
    super(type, marginResId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DividerBlock> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * marginResId goes through Gson's Integer adapter, boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DividerBlock object) throws IOException {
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
      jsonWriter.name("marginResId");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.marginResId());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public DividerBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null where a block is expected gives a null DividerBlock.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      // Stays 0 when "marginResId" is absent or null.
      int marginResId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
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
          case "marginResId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Null values were skipped above, so unboxing the adapter's Integer here never meets
            // null.
            marginResId = int__adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing type reaches the constructor as null.
      return new AutoValue_DividerBlock(type, marginResId);
    }
  }
}
