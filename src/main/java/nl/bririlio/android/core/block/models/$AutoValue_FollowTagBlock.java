/*
 * Converts FollowTagBlock values to and from JSON objects with nine properties: a Tag, four
 * followed/unfollowed texts, an event type and category, an id and a type. The abstract class
 * forwards all nine values to its superclass, and the nested GsonTypeAdapter does the JSON work.
 * write emits every property in a fixed order. read matches keys by name in any order, skips
 * unknown and null-valued ones, and builds an AutoValue_FollowTagBlock. Four adapters are fetched
 * lazily from the Gson instance and cached, and one String adapter serves all five String
 * properties.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.article.Tag;

abstract class $AutoValue_FollowTagBlock extends $$AutoValue_FollowTagBlock {
  $AutoValue_FollowTagBlock(String titleFollowed, String bodyFollowed, String bodyUnfollowed, String titleUnfollowed, Tag tag, @Nullable String id, TagsEventCategory eventCategory, TagsEventType eventType, String type) {
    super(titleFollowed, bodyFollowed, bodyUnfollowed, titleUnfollowed, tag, id, eventCategory, eventType, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FollowTagBlock> {
    /**
     * Each cached adapter is volatile; a race past a null check only means gson.getAdapter is
     * called twice, and each thread keeps its own local copy.
     */
    private volatile TypeAdapter<Tag> tag_adapter;
    /**
     * Shared by bodyFollowed, bodyUnfollowed, titleFollowed, titleUnfollowed, id and type, so
     * whichever is first non-null fetches it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<TagsEventType> tagsEventType_adapter;
    private volatile TypeAdapter<TagsEventCategory> tagsEventCategory_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FollowTagBlock object) throws IOException {
      // A null block is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Write order (tag, bodyFollowed, bodyUnfollowed, titleFollowed, titleUnfollowed, eventType,
      // eventCategory, id, type) differs from constructor order; read matches by key name, so the
      // order has no effect on parsing.
      jsonWriter.name("tag");
      // A null property is written as a null value; if the JsonWriter has serializeNulls off, Gson
      // also drops the pending name.
      if (object.tag() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Tag> tag_adapter = this.tag_adapter;
        if (tag_adapter == null) {
          this.tag_adapter = tag_adapter = gson.getAdapter(Tag.class);
        }
        tag_adapter.write(jsonWriter, object.tag());
      }
      jsonWriter.name("bodyFollowed");
      if (object.bodyFollowed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.bodyFollowed());
      }
      jsonWriter.name("bodyUnfollowed");
      if (object.bodyUnfollowed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.bodyUnfollowed());
      }
      jsonWriter.name("titleFollowed");
      if (object.titleFollowed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titleFollowed());
      }
      jsonWriter.name("titleUnfollowed");
      if (object.titleUnfollowed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titleUnfollowed());
      }
      jsonWriter.name("eventType");
      if (object.eventType() == null) {
        jsonWriter.nullValue();
      } else {
        // eventType and eventCategory are written by whatever adapters this Gson resolves for
        // TagsEventType and TagsEventCategory.
        TypeAdapter<TagsEventType> tagsEventType_adapter = this.tagsEventType_adapter;
        if (tagsEventType_adapter == null) {
          this.tagsEventType_adapter = tagsEventType_adapter = gson.getAdapter(TagsEventType.class);
        }
        tagsEventType_adapter.write(jsonWriter, object.eventType());
      }
      jsonWriter.name("eventCategory");
      if (object.eventCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TagsEventCategory> tagsEventCategory_adapter = this.tagsEventCategory_adapter;
        if (tagsEventCategory_adapter == null) {
          this.tagsEventCategory_adapter = tagsEventCategory_adapter = gson.getAdapter(TagsEventCategory.class);
        }
        tagsEventCategory_adapter.write(jsonWriter, object.eventCategory());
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
    public FollowTagBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null where the block should be yields a null FollowTagBlock.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Properties absent from the JSON keep these null defaults; a repeated key lets the later
      // value win.
      Tag tag = null;
      String bodyFollowed = null;
      String bodyUnfollowed = null;
      String titleFollowed = null;
      String titleUnfollowed = null;
      TagsEventType eventType = null;
      TagsEventCategory eventCategory = null;
      String id = null;
      String type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null-valued key is consumed and skipped, so {"id":null} leaves id null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // tag is read with the adapter this Gson resolves for Tag; its shape is defined there.
          case "tag": {
            TypeAdapter<Tag> tag_adapter = this.tag_adapter;
            if (tag_adapter == null) {
              this.tag_adapter = tag_adapter = gson.getAdapter(Tag.class);
            }
            tag = tag_adapter.read(jsonReader);
            break;
          }
          case "bodyFollowed": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            bodyFollowed = string_adapter.read(jsonReader);
            break;
          }
          case "bodyUnfollowed": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            bodyUnfollowed = string_adapter.read(jsonReader);
            break;
          }
          case "titleFollowed": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            titleFollowed = string_adapter.read(jsonReader);
            break;
          }
          case "titleUnfollowed": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            titleUnfollowed = string_adapter.read(jsonReader);
            break;
          }
          case "eventType": {
            TypeAdapter<TagsEventType> tagsEventType_adapter = this.tagsEventType_adapter;
            if (tagsEventType_adapter == null) {
              this.tagsEventType_adapter = tagsEventType_adapter = gson.getAdapter(TagsEventType.class);
            }
            eventType = tagsEventType_adapter.read(jsonReader);
            break;
          }
          case "eventCategory": {
            TypeAdapter<TagsEventCategory> tagsEventCategory_adapter = this.tagsEventCategory_adapter;
            if (tagsEventCategory_adapter == null) {
              this.tagsEventCategory_adapter = tagsEventCategory_adapter = gson.getAdapter(TagsEventCategory.class);
            }
            eventCategory = tagsEventCategory_adapter.read(jsonReader);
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
          default: {
            // Unknown keys have their whole value skipped, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values are reordered here to the constructor's order; six of them are Strings, so swapping
      // two of them would compile and silently mix texts. Nothing here checks for missing values.
      return new AutoValue_FollowTagBlock(titleFollowed, bodyFollowed, bodyUnfollowed, titleUnfollowed, tag, id, eventCategory, eventType, type);
    }
  }
}
