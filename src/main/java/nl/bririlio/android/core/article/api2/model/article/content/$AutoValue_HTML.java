/*
 * Converts an HTML block to and from a JSON object with three members: "type", a nested "context"
 * object, and an optional "component_url" string. It uses a Gson TypeAdapter nested in an abstract
 * class that only forwards the values to its parent constructor; there, componentUrl is marked
 * @Nullable. Each member is handled by a delegate adapter that is fetched lazily from the Gson
 * instance and cached, with HTMLContext conversion left entirely to the adapter Gson supplies for
 * that type. write always emits all three keys with explicit nulls, and read accepts the keys in
 * any order while skipping unknown ones.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $AutoValue_HTML extends $$AutoValue_HTML {
  $AutoValue_HTML(ArticleBodyBlock.Type type, HTMLContext context, @Nullable String componentUrl) {
    super(type, context, componentUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HTML> {
    /**
     * Cached delegate adapter for the block type, set on first use by read or write.
     */
    private volatile TypeAdapter<ArticleBodyBlock.Type> type_adapter;
    /**
     * Cached delegate adapter for the nested HTMLContext object.
     */
    private volatile TypeAdapter<HTMLContext> hTMLContext_adapter;
    /**
     * Cached String adapter, used here only for the component URL.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HTML object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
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
        TypeAdapter<HTMLContext> hTMLContext_adapter = this.hTMLContext_adapter;
        if (hTMLContext_adapter == null) {
          this.hTMLContext_adapter = hTMLContext_adapter = gson.getAdapter(HTMLContext.class);
        }
        hTMLContext_adapter.write(jsonWriter, object.context());
      }
      // The URL is written under the snake_case key "component_url". A null URL is written as an
      // explicit null rather than omitted.
      jsonWriter.name("component_url");
      if (object.componentUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.componentUrl());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public HTML read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ArticleBodyBlock.Type type = null;
      HTMLContext context = null;
      String componentUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so a null component_url leaves componentUrl null,
        // which the @Nullable parameter allows.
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
          // The whole context object is handed to the HTMLContext adapter, so its inner keys never
          // reach this switch.
          case "context": {
            TypeAdapter<HTMLContext> hTMLContext_adapter = this.hTMLContext_adapter;
            if (hTMLContext_adapter == null) {
              this.hTMLContext_adapter = hTMLContext_adapter = gson.getAdapter(HTMLContext.class);
            }
            context = hTMLContext_adapter.read(jsonReader);
            break;
          }
          // Only the exact key "component_url" is recognised. A camelCase "componentUrl" key falls
          // to the default branch and is dropped.
          case "component_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            componentUrl = string_adapter.read(jsonReader);
            break;
          }
          // Example: {"component_url":"u","type":…,"x":0} sets componentUrl to "u", reads type,
          // skips "x", and leaves context null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order type, context, componentUrl matches the order of the keys in write.
      return new AutoValue_HTML(type, context, componentUrl);
    }
  }
}
