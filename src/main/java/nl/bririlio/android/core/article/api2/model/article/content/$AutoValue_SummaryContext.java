/*
 * Converts a SummaryContext to and from a JSON object holding "bullets", a JSON array of strings,
 * and "title", a string. The adapter caches two delegates fetched from the shared Gson on first
 * use, one for List<String> and one for String, and both read and write use them. Read accepts the
 * keys in any order and passes (title, bullets) to the AutoValue_SummaryContext constructor.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SummaryContext extends $$AutoValue_SummaryContext {
  $AutoValue_SummaryContext(@Nullable String title, List<String> bullets) {
    super(title, bullets);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SummaryContext> {
    /**
     * This is the cached adapter for the parameterised List<String> type. It is looked up with a
     * TypeToken from getParameterized because List.class alone would lose the String element type.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SummaryContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written as bullets then title. For example, title "T" with bullets ["a","b"]
      // becomes {"bullets":["a","b"],"title":"T"}; an empty list is not null, so it is written as
      // [].
      jsonWriter.name("bullets");
      if (object.bullets() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          // getAdapter on a TypeToken built at runtime returns a wildcard-typed adapter, so the
          // cast is unchecked; the method's annotation suppresses that warning.
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.bullets());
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
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public SummaryContext read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> bullets = null;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null bullets value is skipped, so bullets stays null rather than becoming an
        // empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "bullets": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            // The list adapter reads each element with gson's String adapter; the concrete List
            // class is whatever Gson builds for the List interface.
            bullets = list__string_adapter.read(jsonReader);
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
          // Keys other than bullets and title are skipped together with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor takes (title, bullets), the reverse of write's key order; an absent key is
      // passed as null.
      return new AutoValue_SummaryContext(title, bullets);
    }
  }
}
