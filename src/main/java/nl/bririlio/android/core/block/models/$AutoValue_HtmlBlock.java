/*
 * Turns HtmlBlock values into JSON objects and back through Gson's streaming JsonWriter and
 * JsonReader. It covers six string members: type, id, html, url, aspectRatio and mediaId. The
 * nested adapter is built around a Gson instance, asks it for the String adapter on first use and
 * keeps that adapter in a field shared by write and read. write emits the members in one fixed
 * order. read takes them in any order, skips names it does not know, and hands absent or null
 * members to AutoValue_HtmlBlock as null.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_HtmlBlock extends $$AutoValue_HtmlBlock {
  $AutoValue_HtmlBlock(String type, String id, String html, String url,
      @Nullable String aspectRatio, @Nullable String mediaId) {
    super(type, id, html, url, aspectRatio, mediaId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HtmlBlock> {
    /**
     * Null until the first non-null member is written or read. It is volatile, so an adapter
     * stored by one thread becomes visible to others, though two threads arriving together may
     * each fetch and store one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Each name is followed by either its value or an explicit null, so all six names appear
     * unless the JsonWriter has null serialization turned off, in which case a name is dropped
     * along with its null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HtmlBlock object) throws IOException {
      // A null block becomes a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so the null check and the write below use
        // the same adapter; every member branch repeats this lookup.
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
      jsonWriter.name("aspectRatio");
      if (object.aspectRatio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.aspectRatio());
      }
      jsonWriter.name("mediaId");
      if (object.mediaId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.mediaId());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public HtmlBlock read(JsonReader jsonReader) throws IOException {
      // nextNull consumes the null token so the reader stays in step with the stream before
      // returning.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts null, so a member missing from the input reaches the constructor as
      // null.
      String type = null;
      String id = null;
      String html = null;
      String url = null;
      String aspectRatio = null;
      String mediaId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member given as JSON null is consumed and ignored; for example
        // {"type":"html","url":null} leaves url null exactly as if the name were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly, case included; if one appears twice, the later value replaces
        // the earlier.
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
          case "html": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            html = string_adapter.read(jsonReader);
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
          case "aspectRatio": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            aspectRatio = string_adapter.read(jsonReader);
            break;
          }
          case "mediaId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            mediaId = string_adapter.read(jsonReader);
            break;
          }
          // skipValue discards the whole value, nested objects and arrays included, so extra
          // members do not derail the loop.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Members not marked @Nullable can still be null here when the input lacked them. The
      // argument order must match the constructor, since all six are Strings and a swap would
      // still compile.
      return new AutoValue_HtmlBlock(type, id, html, url, aspectRatio, mediaId);
    }
  }
}
