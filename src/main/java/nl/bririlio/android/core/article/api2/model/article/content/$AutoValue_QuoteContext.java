/*
 * Converts a QuoteContext to and from a JSON object with the string keys "author" and "quote". The
 * nested GsonTypeAdapter fetches one string adapter from the shared Gson on first use and reuses
 * it for both fields in both directions. Read collects the two values in any input order and
 * builds the result through the AutoValue_QuoteContext constructor, which takes quote before
 * author.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_QuoteContext extends $$AutoValue_QuoteContext {
  $AutoValue_QuoteContext(String quote, @Nullable String author) {
    super(quote, author);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuoteContext> {
    /**
     * Set on first use and then reused by both fields and by both read and write. It is volatile
     * so a value set by one thread is seen by others; if two threads race, each fetches an adapter
     * and either one works.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, QuoteContext object) throws IOException {
      // A null QuoteContext becomes a bare JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys go out in a fixed order, author then quote, e.g. {"author":"A","quote":"Q"}. A null
      // field goes to nullValue, so whether its key appears depends on the writer's serializeNulls
      // setting.
      jsonWriter.name("author");
      if (object.author() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so the null check and the call use the same
        // adapter even if another thread assigns the field in between.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.author());
      }
      jsonWriter.name("quote");
      if (object.quote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.quote());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public QuoteContext read(JsonReader jsonReader) throws IOException {
      // Mirrors write: a JSON null in place of the object gives null, not an empty QuoteContext.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String author = null;
      String quote = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and skipped, so the local keeps its null.
        // {"quote":null} therefore reads the same as an object with no quote key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "author": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            author = string_adapter.read(jsonReader);
            break;
          }
          case "quote": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            quote = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested parts included. A
          // repeated known key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any key that never appeared is passed as null.
      return new AutoValue_QuoteContext(quote, author);
    }
  }
}
