/*
 * Converts a BodyHTMLContext to and from a JSON object holding one string member, "html", using a
 * Gson TypeAdapter nested in an abstract class that only passes the string to its parent
 * constructor. write emits the key even when its value is null. read keeps the last non-null
 * "html" value it meets and skips every other member. The string adapter is fetched from the Gson
 * instance on first use and cached.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_BodyHTMLContext extends $$AutoValue_BodyHTMLContext {
  $AutoValue_BodyHTMLContext(String html) {
    super(html);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BodyHTMLContext> {
    /**
     * Cached String adapter, shared by read and write and filled on first need.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BodyHTMLContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("html");
      if (object.html() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.html());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public BodyHTMLContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String html = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for "html" is consumed here, so html stays null just as if the key were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "html": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // If "html" appears twice with non-null values, this assignment runs each time, so the
            // later value wins.
            html = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"html":"a","x":[1,2]} yields html "a", because the array under "x" is skipped by
      // the default branch.
      return new AutoValue_BodyHTMLContext(html);
    }
  }
}
