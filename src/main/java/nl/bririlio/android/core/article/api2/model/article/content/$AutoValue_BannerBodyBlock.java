/*
 * Converts a BannerBodyBlock to and from a JSON object whose only member is "type", using a Gson
 * TypeAdapter nested inside a thin abstract class whose constructor only hands the type to its
 * parent. write turns the block into that object, or into a JSON null when the block itself is
 * null. read turns an object back into a new AutoValue_BannerBodyBlock. Both directions share one
 * cached delegate adapter for ArticleBodyBlock.Type, which is fetched from the Gson instance the
 * first time it is needed.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $AutoValue_BannerBodyBlock extends $$AutoValue_BannerBodyBlock {
  $AutoValue_BannerBodyBlock(ArticleBodyBlock.Type type) {
    super(type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerBodyBlock> {
    /**
     * Lazily filled cache of the delegate adapter for the type value. Every use copies it into a
     * local first, so one call always works with a single adapter. If two threads find it empty at
     * once, both fetch an adapter from the same Gson instance and the last write is kept.
     */
    private volatile TypeAdapter<ArticleBodyBlock.Type> type_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BannerBodyBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null type is still written under its key, giving {"type":null} rather than {}.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArticleBodyBlock.Type> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = gson.getAdapter(ArticleBodyBlock.Type.class);
        }
        type_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public BannerBodyBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ArticleBodyBlock.Type type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Members whose value is JSON null are consumed and ignored, so {"type":null} and {} both
        // leave type at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<ArticleBodyBlock.Type> type_adapter = this.type_adapter;
            if (type_adapter == null) {
              this.type_adapter = type_adapter = gson.getAdapter(ArticleBodyBlock.Type.class);
            }
            type = type_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, so extra members such as nested objects
          // do not disturb parsing of "type".
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // type is null here when the key was missing or null in the input.
      return new AutoValue_BannerBodyBlock(type);
    }
  }
}
