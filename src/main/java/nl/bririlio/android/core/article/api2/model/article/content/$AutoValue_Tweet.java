/*
 * Converts a Tweet to and from a JSON object with the keys created_at, entities, text, url and
 * user. The three string fields share one String adapter. Entities go through a List<TweetEntity>
 * adapter and user through gson's TweetUser adapter, all fetched from the shared Gson on first use
 * and cached in volatile fields. created_at is carried as a plain string and is not parsed into a
 * date. Read collects the five values in any order and passes them to the AutoValue_Tweet
 * constructor in its own order.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Tweet extends $$AutoValue_Tweet {
  $AutoValue_Tweet(TweetUser user, String url, @Nullable String text, List<TweetEntity> entities, @Nullable String createdAt) {
    super(user, url, text, entities, createdAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Tweet> {
    /**
     * Serves created_at, text and url in both directions; it is fetched once and then reused.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Built from a parameterised TypeToken so the element type TweetEntity is kept; List.class
     * alone would drop it.
     */
    private volatile TypeAdapter<List<TweetEntity>> list__tweetEntity_adapter;
    private volatile TypeAdapter<TweetUser> tweetUser_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Tweet object) throws IOException {
      // A null Tweet becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written alphabetically (created_at, entities, text, url, user), which is the
      // reverse of the constructor's (user, url, text, entities, createdAt).
      jsonWriter.name("created_at");
      // A null field goes to nullValue, and the writer's serializeNulls setting decides whether
      // its key appears.
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        // The timestamp is written exactly as the stored string, with no date formatting applied.
        string_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("entities");
      if (object.entities() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TweetEntity>> list__tweetEntity_adapter = this.list__tweetEntity_adapter;
        if (list__tweetEntity_adapter == null) {
          // getAdapter on a runtime TypeToken returns a wildcard-typed adapter, so the cast is
          // unchecked; the method annotation suppresses the warning.
          this.list__tweetEntity_adapter = list__tweetEntity_adapter = (TypeAdapter<List<TweetEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TweetEntity.class));
        }
        // An empty entity list is written as [], not null.
        list__tweetEntity_adapter.write(jsonWriter, object.entities());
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
      jsonWriter.name("user");
      if (object.user() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TweetUser> tweetUser_adapter = this.tweetUser_adapter;
        if (tweetUser_adapter == null) {
          // The user object's nested keys are decided by gson's TweetUser adapter.
          this.tweetUser_adapter = tweetUser_adapter = gson.getAdapter(TweetUser.class);
        }
        tweetUser_adapter.write(jsonWriter, object.user());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Tweet read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole tweet gives null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String createdAt = null;
      List<TweetEntity> entities = null;
      String text = null;
      String url = null;
      TweetUser user = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null members are consumed and skipped, so, for example, "text": null leaves text
        // null exactly as a missing key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, so "createdAt" or "URL" fall to the default
        // branch.
        switch (_name) {
          case "created_at": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // Read as a raw string, so any timestamp format the input uses passes through
            // unchanged.
            createdAt = string_adapter.read(jsonReader);
            break;
          }
          case "entities": {
            TypeAdapter<List<TweetEntity>> list__tweetEntity_adapter = this.list__tweetEntity_adapter;
            if (list__tweetEntity_adapter == null) {
              this.list__tweetEntity_adapter = list__tweetEntity_adapter = (TypeAdapter<List<TweetEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TweetEntity.class));
            }
            // A JSON null entities value was skipped above, so entities stays null rather than
            // becoming an empty list.
            entities = list__tweetEntity_adapter.read(jsonReader);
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
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          case "user": {
            TypeAdapter<TweetUser> tweetUser_adapter = this.tweetUser_adapter;
            if (tweetUser_adapter == null) {
              this.tweetUser_adapter = tweetUser_adapter = gson.getAdapter(TweetUser.class);
            }
            user = tweetUser_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value; a key given twice keeps its last
          // value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values are passed in the constructor's order (user, url, text, entities, createdAt); for
      // example, input holding only "url" and "text" gives null user, entities and createdAt.
      return new AutoValue_Tweet(user, url, text, entities, createdAt);
    }
  }
}
