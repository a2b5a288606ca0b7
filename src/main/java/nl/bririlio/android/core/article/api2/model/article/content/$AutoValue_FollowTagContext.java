/*
 * Converts a FollowTagContext to and from a JSON object with five members: a nested "tag" plus
 * four strings for the followed and unfollowed titles and bodies. It uses a Gson TypeAdapter
 * nested in an abstract class that only forwards the five values to its parent constructor. write
 * emits the keys in alphabetical order and writes explicit nulls. read accepts the keys in any
 * order and skips unknown ones. One cached String adapter serves all four strings, and a separate
 * cached adapter from the Gson instance converts the Tag.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.article.Tag;

abstract class $AutoValue_FollowTagContext extends $$AutoValue_FollowTagContext {
  $AutoValue_FollowTagContext(Tag tag, String followedTitle, String followedBody, String unfollowedTitle, String unfollowedBody) {
    super(tag, followedTitle, followedBody, unfollowedTitle, unfollowedBody);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FollowTagContext> {
    /**
     * A single String adapter, shared by the four text members and filled lazily by whichever
     * needs it first.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Cached Tag adapter. How a tag looks in JSON is decided by the adapter the Gson instance
     * returns for Tag.
     */
    private volatile TypeAdapter<Tag> tag_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FollowTagContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written alphabetically: followed_body, followed_title, tag, unfollowed_body,
      // unfollowed_title. This order differs from the constructor's parameter order.
      jsonWriter.name("followed_body");
      if (object.followedBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.followedBody());
      }
      jsonWriter.name("followed_title");
      if (object.followedTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.followedTitle());
      }
      // A null tag is still written under its key, as "tag":null.
      jsonWriter.name("tag");
      if (object.tag() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Tag> tag_adapter = this.tag_adapter;
        if (tag_adapter == null) {
          this.tag_adapter = tag_adapter = gson.getAdapter(Tag.class);
        }
        tag_adapter.write(jsonWriter, object.tag());
      }
      jsonWriter.name("unfollowed_body");
      if (object.unfollowedBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.unfollowedBody());
      }
      jsonWriter.name("unfollowed_title");
      if (object.unfollowedTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.unfollowedTitle());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public FollowTagContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String followedBody = null;
      String followedTitle = null;
      Tag tag = null;
      String unfollowedBody = null;
      String unfollowedTitle = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and leaves that member null, so explicit nulls and absent keys
        // read the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "followed_body": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            followedBody = string_adapter.read(jsonReader);
            break;
          }
          // Each snake_case key fills the camelCase local of the same meaning; "followed_title"
          // goes to followedTitle, not to followedBody.
          case "followed_title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            followedTitle = string_adapter.read(jsonReader);
            break;
          }
          // The tag value, usually an object, is read whole by the Tag adapter, so its inner keys
          // never reach this switch.
          case "tag": {
            TypeAdapter<Tag> tag_adapter = this.tag_adapter;
            if (tag_adapter == null) {
              this.tag_adapter = tag_adapter = gson.getAdapter(Tag.class);
            }
            tag = tag_adapter.read(jsonReader);
            break;
          }
          case "unfollowed_body": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            unfollowedBody = string_adapter.read(jsonReader);
            break;
          }
          case "unfollowed_title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            unfollowedTitle = string_adapter.read(jsonReader);
            break;
          }
          // Example: {"tag":{…},"followed_title":"A","note":"x"} reads a tag and followedTitle
          // "A", skips "note", and leaves the three other strings null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order is tag, followedTitle, followedBody, unfollowedTitle, unfollowedBody,
      // with title before body. Swapping two of these arguments would still compile, because all
      // four are Strings, but it would exchange the texts.
      return new AutoValue_FollowTagContext(tag, followedTitle, followedBody, unfollowedTitle, unfollowedBody);
    }
  }
}
