/*
 * Converts LinkHolder values to and from a JSON object with the keys "type" and "context", where
 * context is a LinkContext from the layout context package. write emits both keys in that order
 * with JSON null for an absent value. read accepts either order, skips null values and unknown
 * keys, and builds an AutoValue_LinkHolder. Both nested values go to the adapters gson returns for
 * their types, fetched on first use and cached in volatile fields shared by write and read.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

abstract class $AutoValue_LinkHolder extends $$AutoValue_LinkHolder {
  $AutoValue_LinkHolder(ArticleBodyBlock.Type type, LinkContext context) {
    super(type, context);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LinkHolder> {
    private volatile TypeAdapter<ArticleBodyBlock.Type> type_adapter;
    private volatile TypeAdapter<LinkContext> linkContext_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LinkHolder object) throws IOException {
      // A null LinkHolder is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // If the writer has serializeNulls turned off, JsonWriter drops a key whose value is written
      // as null.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArticleBodyBlock.Type> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = gson.getAdapter(ArticleBodyBlock.Type.class);
        }
        type_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("context");
      if (object.context() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LinkContext> linkContext_adapter = this.linkContext_adapter;
        if (linkContext_adapter == null) {
          this.linkContext_adapter = linkContext_adapter = gson.getAdapter(LinkContext.class);
        }
        linkContext_adapter.write(jsonWriter, object.context());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public LinkHolder read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole holder yields null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ArticleBodyBlock.Type type = null;
      LinkContext context = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed and skipped, so "context": null leaves context null as
        // if the key were absent.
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
            // With Gson's built-in enum adapter an unrecognised type string reads as null rather
            // than throwing.
            type = type_adapter.read(jsonReader);
            break;
          }
          case "context": {
            TypeAdapter<LinkContext> linkContext_adapter = this.linkContext_adapter;
            if (linkContext_adapter == null) {
              this.linkContext_adapter = linkContext_adapter = gson.getAdapter(LinkContext.class);
            }
            context = linkContext_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key repeats, its last value is the one used here.
      return new AutoValue_LinkHolder(type, context);
    }
  }
}
