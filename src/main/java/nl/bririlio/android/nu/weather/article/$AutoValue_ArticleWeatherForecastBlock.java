/*
 * Converts ArticleWeatherForecastBlock to and from a JSON object with the keys type and context,
 * using a Gson TypeAdapter, and hands constructor arguments to
 * $$AutoValue_ArticleWeatherForecastBlock. write always emits type before context. read accepts
 * both keys in any order, skips others, and builds an AutoValue_ArticleWeatherForecastBlock. The
 * delegate adapters for ArticleBodyBlock.Type and ArticleWeatherContextBlock are fetched from Gson
 * lazily and cached in fields used by both directions.
 */
package nl.bririlio.android.nu.weather.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $AutoValue_ArticleWeatherForecastBlock extends $$AutoValue_ArticleWeatherForecastBlock {
  $AutoValue_ArticleWeatherForecastBlock(ArticleBodyBlock.Type type,
      ArticleWeatherContextBlock context) {
    super(type, context);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ArticleWeatherForecastBlock> {
    /**
     * Volatile lazy caches. If two threads race on first use, each calls gson.getAdapter, and one
     * of the two results is kept.
     */
    private volatile TypeAdapter<ArticleBodyBlock.Type> type_adapter;
    private volatile TypeAdapter<ArticleWeatherContextBlock> articleWeatherContextBlock_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ArticleWeatherForecastBlock object) throws
        IOException {
      // A null block is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // The $$AutoValue_ArticleWeatherForecastBlock constructor keeps type non-null, so this JSON
      // null branch applies only to other implementations of the abstract type.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the rest of the branch uses a single adapter
        // even if another thread replaces the field.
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
        TypeAdapter<ArticleWeatherContextBlock> articleWeatherContextBlock_adapter = this.articleWeatherContextBlock_adapter;
        if (articleWeatherContextBlock_adapter == null) {
          this.articleWeatherContextBlock_adapter = articleWeatherContextBlock_adapter = gson.getAdapter(ArticleWeatherContextBlock.class);
        }
        articleWeatherContextBlock_adapter.write(jsonWriter, object.context());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ArticleWeatherForecastBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null where an object is expected gives a null block, and the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ArticleBodyBlock.Type type = null;
      ArticleWeatherContextBlock context = null;
      // Keys are read in any order. A repeated key overwrites the earlier value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and the key is ignored, so the field keeps whatever it
        // held before.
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
          case "context": {
            TypeAdapter<ArticleWeatherContextBlock> articleWeatherContextBlock_adapter = this.articleWeatherContextBlock_adapter;
            if (articleWeatherContextBlock_adapter == null) {
              this.articleWeatherContextBlock_adapter = articleWeatherContextBlock_adapter = gson.getAdapter(ArticleWeatherContextBlock.class);
            }
            context = articleWeatherContextBlock_adapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are consumed along with their whole value, so parsing stays aligned.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing type or context arrives here as null. If it is passed unchanged to the
      // $$AutoValue_ArticleWeatherForecastBlock constructor, that constructor throws
      // NullPointerException.
      return new AutoValue_ArticleWeatherForecastBlock(type, context);
    }
  }
}
