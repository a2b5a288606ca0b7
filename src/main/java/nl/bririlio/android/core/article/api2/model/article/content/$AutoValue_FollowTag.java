/*
 * Converts a FollowTag block to and from a JSON object with three members: "type", a nested
 * "context" object, and an optional "updated_at" date. It uses a Gson TypeAdapter nested in an
 * abstract class that only forwards the values to its parent constructor. The nested context is
 * converted by the adapter the Gson instance supplies for FollowTagContext. The date is converted
 * by the adapter Gson supplies for Date, so its JSON format depends on how that Gson instance was
 * configured. All three delegates are fetched lazily and cached in fields used by both read and
 * write.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

abstract class $AutoValue_FollowTag extends $$AutoValue_FollowTag {
  $AutoValue_FollowTag(ArticleBodyBlock.Type type, @Nullable Date updatedAt, FollowTagContext context) {
    super(type, updatedAt, context);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FollowTag> {
    /**
     * Cached delegate adapter for the block type, set on first use.
     */
    private volatile TypeAdapter<ArticleBodyBlock.Type> type_adapter;
    /**
     * Cached delegate adapter for the nested context object, which holds the tag and the followed
     * and unfollowed texts.
     */
    private volatile TypeAdapter<FollowTagContext> followTagContext_adapter;
    /**
     * Cached Date adapter, obtained from Gson the first time a non-null date is read or written.
     */
    private volatile TypeAdapter<Date> date_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FollowTag object) throws IOException {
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
      // Keys are written in the order type, context, updated_at, and each null value is written
      // explicitly under its key.
      jsonWriter.name("context");
      if (object.context() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FollowTagContext> followTagContext_adapter = this.followTagContext_adapter;
        if (followTagContext_adapter == null) {
          this.followTagContext_adapter = followTagContext_adapter = gson.getAdapter(FollowTagContext.class);
        }
        followTagContext_adapter.write(jsonWriter, object.context());
      }
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public FollowTag read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ArticleBodyBlock.Type type = null;
      FollowTagContext context = null;
      Date updatedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any member with a JSON null value is consumed and ignored, so the matching local keeps
        // its null default.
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
            TypeAdapter<FollowTagContext> followTagContext_adapter = this.followTagContext_adapter;
            if (followTagContext_adapter == null) {
              this.followTagContext_adapter = followTagContext_adapter = gson.getAdapter(FollowTagContext.class);
            }
            context = followTagContext_adapter.read(jsonReader);
            break;
          }
          // The date text is passed as it stands to the Date adapter. A value that adapter cannot
          // parse makes it fail, and that failure propagates out of read without returning a
          // block.
          case "updated_at": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            updatedAt = date_adapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped whole. Example: {"type":…,"extra":[1],"context":{…}} reads
          // type and context and leaves updatedAt null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor takes updatedAt before context, the reverse of their JSON key order. The
      // locals are matched by name, so the arguments land correctly.
      return new AutoValue_FollowTag(type, updatedAt, context);
    }
  }
}
