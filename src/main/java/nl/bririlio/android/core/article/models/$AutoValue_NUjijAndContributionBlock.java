/*
 * Converts NUjijAndContributionBlock values to and from JSON, covering four strings, two ints and
 * a boolean. write and read share three adapters, one each for String, Integer and Boolean, which
 * are fetched lazily from the Gson instance and cached in volatile fields. write emits the seven
 * keys in a fixed order starting with type. read accepts the keys in any order, gives any absent
 * property its default, and passes the locals to the AutoValue_NUjijAndContributionBlock
 * constructor.
 */
package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_NUjijAndContributionBlock extends $$AutoValue_NUjijAndContributionBlock {
  /**
   * The constructor takes type last, although write emits it first; read matches this parameter
   * order when it builds the block.
   */
  $AutoValue_NUjijAndContributionBlock(@Nullable String commentUrl, int color, String articleId, @Nullable String articleTitle, int commentsCount, boolean commentsEnabled, String type) {
    super(commentUrl, color, articleId, articleTitle, commentsCount, commentsEnabled, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NUjijAndContributionBlock> {
    /**
     * Each adapter field starts null and is set on first use. volatile lets other threads see the
     * cached adapter, and a race only repeats the getAdapter call.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NUjijAndContributionBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      jsonWriter.name("commentUrl");
      if (object.commentUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.commentUrl());
      }
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.color());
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
      jsonWriter.name("articleTitle");
      if (object.articleTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.articleTitle());
      }
      jsonWriter.name("commentsCount");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.commentsCount());
      }
      jsonWriter.name("commentsEnabled");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.commentsEnabled());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public NUjijAndContributionBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String commentUrl = null;
      // The primitives start at 0 and false, so a missing key or an explicit JSON null keeps these
      // defaults; for example {"color": null, "commentsCount": 3} gives color 0, commentsCount 3
      // and commentsEnabled false.
      int color = 0;
      String articleId = null;
      String articleTitle = null;
      int commentsCount = 0;
      boolean commentsEnabled = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, before the switch, which keeps the Integer and Boolean
        // reads below from unboxing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "commentUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            commentUrl = string_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int local. A value that is not a number makes
            // the read fail with an exception instead of falling back to 0.
            color = int__adapter.read(jsonReader);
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
          case "articleTitle": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            articleTitle = string_adapter.read(jsonReader);
            break;
          }
          case "commentsCount": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            commentsCount = int__adapter.read(jsonReader);
            break;
          }
          case "commentsEnabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            commentsEnabled = boolean__adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole with skipValue, and a repeated known key overwrites the
          // earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NUjijAndContributionBlock(commentUrl, color, articleId, articleTitle, commentsCount, commentsEnabled, type);
    }
  }
}
