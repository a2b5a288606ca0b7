/*
 * Converts ArticleLinkBlock values to and from JSON objects with six string properties: title,
 * mediaId, url, articleId, id and type. The abstract class only forwards its six constructor
 * values to its superclass, and the nested GsonTypeAdapter does the JSON work. write emits the
 * properties in a fixed order. read accepts them in any order, skips unknown or null-valued keys
 * and builds an AutoValue_ArticleLinkBlock from what it found. Both directions share one String
 * adapter, fetched from the Gson instance on first use.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_ArticleLinkBlock extends $$AutoValue_ArticleLinkBlock {
  $AutoValue_ArticleLinkBlock(String title, String mediaId, String url, String articleId, String id,
      String type) {
    // All six values are Strings, so the order title, mediaId, url, articleId, id, type must be
    // kept by hand; a swap would still compile.
    super(title, mediaId, url, articleId, id, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ArticleLinkBlock> {
    /**
     * Volatile so an adapter stored by one thread is seen by others; two threads racing past the
     * null check both call gson.getAdapter and each uses its own local copy.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ArticleLinkBlock object) throws IOException {
      // A null block becomes a bare JSON null rather than an object with null properties.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // A null property is written as JSON null after its name; when the JsonWriter has
      // serializeNulls off, Gson drops the pending name as well, so the key is left out.
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local means the null check and the write use the
        // same adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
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
      jsonWriter.name("articleId");
      if (object.articleId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.articleId());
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
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ArticleLinkBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object gives a null block; any other non-object token makes
      // beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys absent from the JSON leave these null defaults; if a key appears twice, the later
      // value wins.
      String title = null;
      String mediaId = null;
      String url = null;
      String articleId = null;
      String id = null;
      String type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and skipped, so {"url":null} leaves url null
        // without touching the String adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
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
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          case "articleId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            articleId = string_adapter.read(jsonReader);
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
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          // Keys not listed above have their whole value skipped, nested objects and arrays
          // included, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the same order as the constructor above; nothing here checks for missing
      // values.
      return new AutoValue_ArticleLinkBlock(title, mediaId, url, articleId, id, type);
    }
  }
}
