/*
 * Converts MoreBlock values to and from JSON objects with three string keys (type, title, url) and
 * an integer color. write emits all four keys in that order. read accepts them in any order,
 * ignores unknown keys and leaves the defaults in place for absent or null ones. Both directions
 * share two delegate adapters that are fetched lazily from the supplied Gson.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_MoreBlock extends $$AutoValue_MoreBlock {
  /**
   * The constructor forwards the values unchanged to the superclass. The parameter order is the
   * one read must use.
   */
  $AutoValue_MoreBlock(String type, @Nullable String title, @Nullable String url, int color) {
    super(type, title, url, color);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MoreBlock> {
    /**
     * These start as null and are fetched from gson on first use. volatile lets other threads see
     * a fetched adapter.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MoreBlock object) throws IOException {
      // A null block is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // String properties write an explicit null when unset. The primitive color has no such
      // branch.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      // color is boxed and always written, so 0 appears in the output rather than being dropped.
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.color());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public MoreBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level produces a null MoreBlock after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String title = null;
      String url = null;
      // color defaults to 0. Both {} and {"color":null} therefore produce color 0, which cannot be
      // told apart from an explicit 0.
      int color = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, which also keeps the Integer unboxing below from receiving
        // null.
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
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            color = int__adapter.read(jsonReader);
            break;
          }
          // The value of an unrecognised key is skipped whole, so it cannot desynchronise the
          // reader.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing type key reaches the constructor as null even though that parameter is not
      // marked @Nullable.
      return new AutoValue_MoreBlock(type, title, url, color);
    }
  }
}
