/*
 * Serializes external link contexts to JSON objects with the keys type, style, is_private,
 * open_in_new_window, title and url, and parses them back. GsonTypeAdapter fetches one delegate
 * per field type from its Gson instance on first use and caches it, so the two boolean fields
 * share one Boolean adapter and the two text fields share one String adapter. Writing always
 * produces all six keys in this order. Reading takes them in any order, drops nulls and unknown
 * keys, and passes the collected values to the AutoValue_LinkContextExternal constructor.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.models.LinkType;

abstract class $AutoValue_LinkContextExternal extends $$AutoValue_LinkContextExternal {
  /**
   * Forwards the six values unchanged and in order to $$AutoValue_LinkContextExternal.
   */
  $AutoValue_LinkContextExternal(LinkType type, LinkStyle style, boolean isPrivate,
      boolean openInNewWindow, String title, String url) {
    super(type, style, isPrivate, openInNewWindow, title, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LinkContextExternal> {
    private volatile TypeAdapter<LinkType> linkType_adapter;
    private volatile TypeAdapter<LinkStyle> linkStyle_adapter;
    /**
     * Shared by is_private and open_in_new_window, so whichever is handled first triggers the
     * lookup.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Shared by title and url in the same way.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LinkContextExternal object) throws IOException {
      // A null link is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // Absent references still produce their key with an explicit null, so the written object
      // always has six keys.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LinkType> linkType_adapter = this.linkType_adapter;
        if (linkType_adapter == null) {
          this.linkType_adapter = linkType_adapter = gson.getAdapter(LinkType.class);
        }
        linkType_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("style");
      if (object.style() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LinkStyle> linkStyle_adapter = this.linkStyle_adapter;
        if (linkStyle_adapter == null) {
          this.linkStyle_adapter = linkStyle_adapter = gson.getAdapter(LinkStyle.class);
        }
        linkStyle_adapter.write(jsonWriter, object.style());
      }
      jsonWriter.name("is_private");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        // Both flags are primitives and are always written, false included.
        boolean__adapter.write(jsonWriter, object.isPrivate());
      }
      jsonWriter.name("open_in_new_window");
      {
        // The cached Boolean adapter from is_private is normally already set here; the null check
        // only matters if this block runs first on a fresh field.
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.openInNewWindow());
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
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public LinkContextExternal read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LinkType type = null;
      LinkStyle style = null;
      // Absent or null keys leave these values: false for both flags and null for the rest.
      boolean isPrivate = false;
      boolean openInNewWindow = false;
      String title = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed without touching the variable, which keeps the unboxing of the
        // Boolean reads below from seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<LinkType> linkType_adapter = this.linkType_adapter;
            if (linkType_adapter == null) {
              this.linkType_adapter = linkType_adapter = gson.getAdapter(LinkType.class);
            }
            type = linkType_adapter.read(jsonReader);
            break;
          }
          case "style": {
            TypeAdapter<LinkStyle> linkStyle_adapter = this.linkStyle_adapter;
            if (linkStyle_adapter == null) {
              this.linkStyle_adapter = linkStyle_adapter = gson.getAdapter(LinkStyle.class);
            }
            style = linkStyle_adapter.read(jsonReader);
            break;
          }
          case "is_private": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isPrivate = boolean__adapter.read(jsonReader);
            break;
          }
          case "open_in_new_window": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            openInNewWindow = boolean__adapter.read(jsonReader);
            // Example: {"open_in_new_window": true, "url": "u"} yields openInNewWindow true, url
            // "u", isPrivate false and null type, style and title.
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
          default: {
            // Unknown keys are skipped value and all, so newer fields from the server do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No values are validated in this method; they go to the constructor exactly as read.
      return new AutoValue_LinkContextExternal(type, style, isPrivate, openInNewWindow, title, url);
    }
  }
}
