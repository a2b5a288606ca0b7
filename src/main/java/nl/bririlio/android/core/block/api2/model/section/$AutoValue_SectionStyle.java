/*
 * Gson TypeAdapter for SectionStyle that maps its six properties to snake_case JSON keys, for
 * example titlebarBgColor to titlebar_bgcolor. write() always emits all six keys in a fixed order,
 * while read() accepts keys in any order, skips unknown keys and null values, and passes the
 * collected strings to AutoValue_SectionStyle. Both directions share one String adapter, which is
 * fetched from the Gson instance on first use and cached in a volatile field. The abstract class
 * itself only forwards its constructor to $$AutoValue_SectionStyle.
 */
package nl.bririlio.android.core.block.api2.model.section;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_SectionStyle extends $$AutoValue_SectionStyle {
  $AutoValue_SectionStyle(
      String theme,
      String titlebarBgColor,
      String titlebarColor,
      String articleHeadColor,
      String introBgColor,
      String introColor) {
    super(theme, titlebarBgColor, titlebarColor, articleHeadColor, introBgColor, introColor);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SectionStyle> {
    /**
     * Cached String adapter, null until a property is first written or read; it is volatile so
     * that a value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The Gson instance that supplies the String adapter; it is never replaced after construction.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SectionStyle object) throws IOException {
      // A null style is written as JSON null rather than as an empty object, and read() maps JSON
      // null back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("theme");
      // A null property is written as an explicit null value under its key rather than leaving the
      // key out.
      if (object.theme() == null) {
        jsonWriter.nullValue();
      } else {
        // The cached field is copied into a local so the null check and the call use the same
        // reference. The first call stores the adapter, so later properties and later calls reuse
        // it.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.theme());
      }
      jsonWriter.name("titlebar_bgcolor");
      if (object.titlebarBgColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titlebarBgColor());
      }
      jsonWriter.name("titlebar_color");
      if (object.titlebarColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titlebarColor());
      }
      jsonWriter.name("articlehead_color");
      if (object.articleHeadColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.articleHeadColor());
      }
      jsonWriter.name("intro_bgcolor");
      if (object.introBgColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.introBgColor());
      }
      jsonWriter.name("intro_color");
      if (object.introColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.introColor());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SectionStyle read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returns null without building anything.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Each property starts null and only changes if its key appears with a non-null value.
      jsonReader.beginObject();
      String theme = null;
      String titlebarBgColor = null;
      String titlebarColor = null;
      String articleHeadColor = null;
      String introBgColor = null;
      String introColor = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the key behaves as if absent and its variable
        // stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly; a camelCase name such as titlebarBgColor falls to the default
        // branch and is skipped.
        switch (_name) {
          case "theme": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            theme = string_adapter.read(jsonReader);
            break;
          }
          case "titlebar_bgcolor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            titlebarBgColor = string_adapter.read(jsonReader);
            break;
          }
          case "titlebar_color": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            titlebarColor = string_adapter.read(jsonReader);
            break;
          }
          case "articlehead_color": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            articleHeadColor = string_adapter.read(jsonReader);
            break;
          }
          case "intro_bgcolor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            introBgColor = string_adapter.read(jsonReader);
            break;
          }
          case "intro_color": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            introColor = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, including nested objects or arrays, so
            // the reader stays positioned on the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor rejects null, so JSON that lacks any of the six keys, or holds null for
      // one, ends in a NullPointerException naming the first such property in constructor order.
      return new AutoValue_SectionStyle(theme, titlebarBgColor, titlebarColor, articleHeadColor, introBgColor, introColor);
    }
  }
}
