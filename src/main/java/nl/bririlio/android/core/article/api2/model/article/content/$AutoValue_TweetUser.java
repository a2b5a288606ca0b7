/*
 * Converts TweetUser values to and from JSON objects whose members are "avatar" and "user_name",
 * via the nested Gson TypeAdapter. The JSON key "user_name" maps to the name() property, so the
 * key text and the accessor differ. write emits avatar first, then user_name. read accepts members
 * in any order, skips unknown or null ones, and then builds an AutoValue_TweetUser. A single
 * String adapter, fetched lazily from the supplied Gson, serves both members.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_TweetUser extends $$AutoValue_TweetUser {
  /**
   * Only avatar is marked nullable, yet read passes null for name as well when "user_name" is
   * missing or null.
   */
  $AutoValue_TweetUser(String name, @Nullable String avatar) {
    super(name, avatar);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TweetUser> {
    /**
     * Shared by both members and both directions; filled from gson on first use.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TweetUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // Written under "user_name", the same key read looks for, so a written TweetUser reads back
      // with its name intact.
      jsonWriter.name("user_name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TweetUser read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String avatar = null;
      String name = null;
      while (jsonReader.hasNext()) {
        // Example: {"user_name":"x","avatar":null,"id":5} leaves avatar null through the null
        // check, sets name to "x", and skips "id" in the default branch.
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "avatar": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            avatar = string_adapter.read(jsonReader);
            break;
          }
          case "user_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor takes name first even though avatar has its own local declared first;
      // argument order must follow the constructor, not the JSON.
      return new AutoValue_TweetUser(name, avatar);
    }
  }
}
