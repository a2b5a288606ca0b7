/*
 * Converts a ContributionContext to and from a flat JSON object with three string members,
 * "description", "link_text" and "title", using a Gson TypeAdapter nested in an abstract class
 * that only forwards the three strings to its parent constructor. JSON keys are snake_case, while
 * the accessors are camelCase; in particular "link_text" maps to linkText in both directions.
 * write always emits all three keys in a fixed order and writes explicit nulls. read takes the
 * keys in any order and ignores unknown members. A single cached String adapter serves all three
 * members.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_ContributionContext extends $$AutoValue_ContributionContext {
  $AutoValue_ContributionContext(String description, String linkText, String title) {
    super(description, linkText, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ContributionContext> {
    /**
     * One String adapter covers all three members. It is fetched lazily from Gson by whichever
     * member first needs it and is reused after that.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ContributionContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in the order description, link_text, title. Renaming a key here also
      // requires the matching case in read to change, or the value will no longer round-trip.
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
      }
      // The JSON name differs from the accessor name: linkText is stored under "link_text".
      jsonWriter.name("link_text");
      if (object.linkText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.linkText());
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
    public ContributionContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String description = null;
      String linkText = null;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and leaves that string null, the same as an absent
        // key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            description = string_adapter.read(jsonReader);
            break;
          }
          // Only the exact key "link_text" fills linkText; a camelCase "linkText" key would fall
          // through to the default branch and be skipped.
          case "link_text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            linkText = string_adapter.read(jsonReader);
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
          // Unknown members are skipped whole. Example: {"title":"T","meta":{"a":1}} yields title
          // "T" with description and linkText null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor order is description, linkText, title, which here matches the declaration
      // order of the locals.
      return new AutoValue_ContributionContext(description, linkText, title);
    }
  }
}
