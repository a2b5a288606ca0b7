/*
 * Converts QuoteBlock to and from JSON with Gson using four string properties, type, id, text and
 * author. The keys equal the accessor names. write always emits the four keys in that order,
 * writing JSON null for any missing value. read collects them in any order before creating an
 * AutoValue_QuoteBlock. The String adapter is obtained from the shared Gson on first use and
 * cached in a volatile field for both directions.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_QuoteBlock extends $$AutoValue_QuoteBlock {
  $AutoValue_QuoteBlock(String type, String id, @Nullable String text, String author) {
    super(type, id, text, author);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuoteBlock> {
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes a null quote as JSON null. Otherwise a quote whose text is null still writes the text
     * key with a null value, so the output always has exactly four keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, QuoteBlock object) throws IOException {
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
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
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
      jsonWriter.name("author");
      if (object.author() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.author());
      }
      jsonWriter.endObject();
    }
    /**
     * Returns null for a JSON null. Example: {"author":"A","text":null,"x":[1]} gives author "A"
     * with null type, id and text. The null text is skipped, "x" is skipped with its array, and
     * missing keys keep null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public QuoteBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String id = null;
      String text = null;
      String author = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed without calling the adapter, so the field keeps its default of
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
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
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
          case "author": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            author = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor arguments follow the order type, id, text, author.
      return new AutoValue_QuoteBlock(type, id, text, author);
    }
  }
}
