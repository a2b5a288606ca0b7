/*
 * Converts TwitterBlock values to and from JSON objects with Gson's streaming API. write emits
 * eight keys, and it hands strings, the nested link and the nested media to adapters that Gson
 * supplies. read walks the object key by key, collects the values into locals and builds an
 * AutoValue_TwitterBlock at the end. The three adapter fields are lazy caches shared by both
 * directions, so one GsonTypeAdapter instance can serve many calls.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Adds no state of its own: the constructor passes all eight properties straight to the
 * superclass, in the same order read uses when it builds AutoValue_TwitterBlock.
 */
abstract class $AutoValue_TwitterBlock extends $$AutoValue_TwitterBlock {
  $AutoValue_TwitterBlock(String text, @Nullable String createdAt, @Nullable String username, @Nullable String avatar, @Nullable TwitterMedia media, @Nullable TwitterLinkBlock link, @Nullable String id, String type) {
    super(text, createdAt, username, avatar, media, link, id, type);
  }

  /**
   * Holds the Gson instance only for adapter lookups, and it keeps no per-call state beyond the
   * adapter caches.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TwitterBlock> {
    /**
     * These fields are filled lazily on first use and shared by write and read. They are volatile,
     * so a thread that sees a non-null value sees a published adapter. If two threads race, each
     * asks gson for the adapter and stores it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<TwitterLinkBlock> twitterLinkBlock_adapter;
    private volatile TypeAdapter<TwitterMedia> twitterMedia_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TwitterBlock object) throws IOException {
      // A null TwitterBlock becomes a JSON null rather than an empty object, and read turns that
      // null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in this order: type, text, id, avatar, username, createdAt, link, media.
      // A null property writes its name followed by nullValue. Whether that pair reaches the
      // output depends on the writer's serializeNulls setting, because JsonWriter drops a deferred
      // name when nulls are not serialized.
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local and fetches the String adapter from gson only
        // when the cache is empty. After that it uses the local, so the field is not reread. Each
        // later property repeats this pattern.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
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
      jsonWriter.name("avatar");
      if (object.avatar() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.avatar());
      }
      jsonWriter.name("username");
      if (object.username() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.username());
      }
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("link");
      if (object.link() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TwitterLinkBlock> twitterLinkBlock_adapter = this.twitterLinkBlock_adapter;
        if (twitterLinkBlock_adapter == null) {
          this.twitterLinkBlock_adapter = twitterLinkBlock_adapter = gson.getAdapter(TwitterLinkBlock.class);
        }
        twitterLinkBlock_adapter.write(jsonWriter, object.link());
      }
      jsonWriter.name("media");
      if (object.media() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TwitterMedia> twitterMedia_adapter = this.twitterMedia_adapter;
        if (twitterMedia_adapter == null) {
          this.twitterMedia_adapter = twitterMedia_adapter = gson.getAdapter(TwitterMedia.class);
        }
        twitterMedia_adapter.write(jsonWriter, object.media());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TwitterBlock read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull before returning, so the caller's reader
      // does not stay positioned on that token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every property starts as null, so a key missing from the JSON leaves that property null.
      String type = null;
      String text = null;
      String id = null;
      String avatar = null;
      String username = null;
      String createdAt = null;
      TwitterLinkBlock link = null;
      TwitterMedia media = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped without touching the local, so
        // {"id":null} gives the same result as leaving id out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Input key order does not matter, and a repeated key keeps its later value. For example
        // {"type":"tweet","extra":1,"id":null} sets type to tweet, skips extra in the default
        // branch and leaves id and everything else null.
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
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
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "avatar": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            avatar = string_adapter.read(jsonReader);
            break;
          }
          case "username": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            username = string_adapter.read(jsonReader);
            break;
          }
          case "createdAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            createdAt = string_adapter.read(jsonReader);
            break;
          }
          case "link": {
            TypeAdapter<TwitterLinkBlock> twitterLinkBlock_adapter = this.twitterLinkBlock_adapter;
            if (twitterLinkBlock_adapter == null) {
              this.twitterLinkBlock_adapter = twitterLinkBlock_adapter = gson.getAdapter(TwitterLinkBlock.class);
            }
            link = twitterLinkBlock_adapter.read(jsonReader);
            break;
          }
          case "media": {
            TypeAdapter<TwitterMedia> twitterMedia_adapter = this.twitterMedia_adapter;
            if (twitterMedia_adapter == null) {
              this.twitterMedia_adapter = twitterMedia_adapter = gson.getAdapter(TwitterMedia.class);
            }
            media = twitterMedia_adapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value of an unknown key, including nested objects or
            // arrays, so the loop stays on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor order is text, createdAt, username, avatar, media, link, id, type, which
      // differs from the JSON key order. Match the arguments by name when you add a property.
      return new AutoValue_TwitterBlock(text, createdAt, username, avatar, media, link, id, type);
    }
  }
}
