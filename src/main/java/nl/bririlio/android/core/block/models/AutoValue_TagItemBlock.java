/*
 * Converts tag item blocks to and from JSON with Gson. write emits an object with the keys tag,
 * eventType, category, index and type, writing JSON null for null fields. read starts each field
 * from a configurable default, replaces it from matching non-null keys and skips unknown keys. The
 * adapters for the field types are fetched from the Gson instance on first use and cached in
 * volatile fields, so later calls skip the lookup.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nl.bririlio.android.core.block.api2.model.article.Tag;

final class AutoValue_TagItemBlock extends $AutoValue_TagItemBlock {

  AutoValue_TagItemBlock(
      Tag tag,
      TagsEventType eventType,
      TagsEventCategory category,
      int index,
      String type) {
    super(tag, eventType, category, index, type);
  }

  /**
   * The Gson instance is used only to look up field adapters. The chained setDefault methods
   * change the defaults that every later read starts from.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TagItemBlock> {

    private final Gson gson;
    /**
     * Each adapter field stays null until a field of its type is first written or read, then keeps
     * the adapter Gson returned.
     */
    private volatile TypeAdapter<Tag> tagAdapter;
    private volatile TypeAdapter<TagsEventType> tagsEventTypeAdapter;
    private volatile TypeAdapter<TagsEventCategory> tagsEventCategoryAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Defaults fill any field whose key is absent or null in the JSON. index falls back to 0 and
     * the object fields to null unless a setter changed them.
     */
    private Tag defaultTag = null;
    private TagsEventType defaultEventType = null;
    private TagsEventCategory defaultCategory = null;
    private int defaultIndex = 0;
    private String defaultType = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagItemBlock object) throws IOException {
      // A null block becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tag");
      if (object.tag() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local once, fetches and stores the adapter only if it
        // is missing, then writes through the local.
        TypeAdapter<Tag> tagAdapter = this.tagAdapter;
        if (tagAdapter == null) {
          this.tagAdapter = tagAdapter = gson.getAdapter(Tag.class);
        }
        tagAdapter.write(jsonWriter, object.tag());
      }
      jsonWriter.name("eventType");
      if (object.eventType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TagsEventType> tagsEventTypeAdapter = this.tagsEventTypeAdapter;
        if (tagsEventTypeAdapter == null) {
          this.tagsEventTypeAdapter = tagsEventTypeAdapter = gson.getAdapter(TagsEventType.class);
        }
        tagsEventTypeAdapter.write(jsonWriter, object.eventType());
      }
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TagsEventCategory> tagsEventCategoryAdapter = this.tagsEventCategoryAdapter;
        if (tagsEventCategoryAdapter == null) {
          this.tagsEventCategoryAdapter = tagsEventCategoryAdapter = gson.getAdapter(TagsEventCategory.class);
        }
        tagsEventCategoryAdapter.write(jsonWriter, object.category());
      }
      jsonWriter.name("index");
      // index is a primitive and cannot be null, so it skips the null check and is boxed to
      // Integer for the adapter.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.index());
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }

    @Override
    public TagItemBlock read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and read as a null block.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"index":3} yields index 3, with every other field at its default.
      Tag tag = defaultTag;
      TagsEventType eventType = defaultEventType;
      TagsEventCategory category = defaultCategory;
      int index = defaultIndex;
      String type = defaultType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null keeps the field's default instead of setting null. With
        // {"tag":null}, tag stays defaultTag.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tag": {
            TypeAdapter<Tag> tagAdapter = this.tagAdapter;
            if (tagAdapter == null) {
              this.tagAdapter = tagAdapter = gson.getAdapter(Tag.class);
            }
            tag = tagAdapter.read(jsonReader);
            continue;
          }
          case "eventType": {
            TypeAdapter<TagsEventType> tagsEventTypeAdapter = this.tagsEventTypeAdapter;
            if (tagsEventTypeAdapter == null) {
              this.tagsEventTypeAdapter = tagsEventTypeAdapter = gson.getAdapter(TagsEventType.class);
            }
            eventType = tagsEventTypeAdapter.read(jsonReader);
            continue;
          }
          case "category": {
            TypeAdapter<TagsEventCategory> tagsEventCategoryAdapter = this.tagsEventCategoryAdapter;
            if (tagsEventCategoryAdapter == null) {
              this.tagsEventCategoryAdapter = tagsEventCategoryAdapter = gson.getAdapter(TagsEventCategory.class);
            }
            category = tagsEventCategoryAdapter.read(jsonReader);
            continue;
          }
          case "index": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer is unboxed into the int. A null cannot reach here because JSON nulls
            // were skipped above.
            index = intAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            type = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys have their whole value skipped, so extra JSON fields do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever was gathered, including unreplaced defaults, goes to the constructor unchecked
      // here.
      return new AutoValue_TagItemBlock(
          tag,
          eventType,
          category,
          index,
          type);
    }

    /**
     * Each setter returns this so defaults can be chained, and each affects every read made
     * afterwards.
     */
    public GsonTypeAdapter setDefaultTag(Tag defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultEventType(TagsEventType defaultEventType) {
      this.defaultEventType = defaultEventType;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(TagsEventCategory defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultIndex(int defaultIndex) {
      this.defaultIndex = defaultIndex;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

  }

}
