/*
 * Converts LinkContextApp values to and from JSON through Gson. The outer class only passes its
 * eight values up to $$AutoValue_LinkContextApp. The nested GsonTypeAdapter writes every key in a
 * fixed order (type, style, is_private, title, url, android_app_id, ios_app_id, ios_app_scheme)
 * and reads them back in any order into an AutoValue_LinkContextApp. Delegate adapters for
 * LinkType, LinkStyle, Boolean and String are fetched from the Gson instance on first use and
 * cached in volatile fields shared by write and read, so one String adapter serves all five string
 * keys.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.models.LinkType;

abstract class $AutoValue_LinkContextApp extends $$AutoValue_LinkContextApp {
  $AutoValue_LinkContextApp(LinkType type, LinkStyle style, boolean isPrivate, String title,
      String url, String androidAppId, String iOSAppId, String iOSAppScheme) {
    super(type, style, isPrivate, title, url, androidAppId, iOSAppId, iOSAppScheme);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LinkContextApp> {
    private volatile TypeAdapter<LinkType> linkType_adapter;
    private volatile TypeAdapter<LinkStyle> linkStyle_adapter;
    /**
     * Boxed Boolean adapter used for the primitive isPrivate: the value is boxed on write and
     * unboxed on read.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LinkContextApp object) throws IOException {
      // A null object becomes a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use one
        // reference even if another thread fills the field meanwhile.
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
      // No null branch here: isPrivate is a primitive, so true or false is always written.
      jsonWriter.name("is_private");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isPrivate());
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
      jsonWriter.name("android_app_id");
      if (object.androidAppId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.androidAppId());
      }
      jsonWriter.name("ios_app_id");
      if (object.iOSAppId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.iOSAppId());
      }
      jsonWriter.name("ios_app_scheme");
      if (object.iOSAppScheme() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.iOSAppScheme());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public LinkContextApp read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LinkType type = null;
      LinkStyle style = null;
      // Defaults for absent keys: references stay null and isPrivate stays false, and these go
      // unchanged into the AutoValue_LinkContextApp constructor.
      boolean isPrivate = false;
      String title = null;
      String url = null;
      String androidAppId = null;
      String iOSAppId = null;
      String iOSAppScheme = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and ignored, so "is_private": null leaves
        // isPrivate false instead of unboxing a null Boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order, and a repeated key keeps its last value; for
        // {"title":"a","title":"b"} title ends up as "b".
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
            // The Boolean result is unboxed into the primitive; the null check above keeps a JSON
            // null from reaching this line.
            isPrivate = boolean__adapter.read(jsonReader);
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
          case "android_app_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            androidAppId = string_adapter.read(jsonReader);
            break;
          }
          case "ios_app_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            iOSAppId = string_adapter.read(jsonReader);
            break;
          }
          case "ios_app_scheme": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            iOSAppScheme = string_adapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, including nested objects or arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace once hasNext reports no more keys; without it the reader would
      // be left inside the object for the caller.
      jsonReader.endObject();
      // Argument order must match the constructor (type, style, isPrivate, title, url,
      // androidAppId, iOSAppId, iOSAppScheme); swapping two strings would still compile but mix up
      // the values.
      return new AutoValue_LinkContextApp(type, style, isPrivate, title, url, androidAppId, iOSAppId, iOSAppScheme);
    }
  }
}
