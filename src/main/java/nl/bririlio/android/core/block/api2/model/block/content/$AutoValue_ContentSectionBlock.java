/*
 * Converts ContentSectionBlock values to and from JSON through Gson's streaming API, and declares
 * the constructor that hands its fourteen properties to the superclass. write produces one object
 * whose keys equal the accessor names, in constructor order. read accepts those keys in any order
 * and then builds AutoValue_ContentSectionBlock. Delegate adapters for each property type are
 * fetched from the Gson instance on first use and cached in fields that both directions share.
 * Because every property is an object reference, absent and null keys leave a property null, and
 * unknown keys are skipped.
 */
package nl.bririlio.android.core.block.api2.model.block.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

/**
 * Adds only a constructor and the nested Gson adapter on top of the superclass.
 */
abstract class $AutoValue_ContentSectionBlock extends $$AutoValue_ContentSectionBlock {
  $AutoValue_ContentSectionBlock(ItemType modelType, @Nullable String title, @Nullable Media media,
      @Nullable TrackingObject trackingObject, @Nullable String label, @Nullable Date updatedAt,
      @Nullable Date publishedAt, @Nullable String canonicalSection, @Nullable List<String> flags,
      @Nullable List<Tag> tags, @Nullable Comments comments, @Nullable AdZone adZone,
      @Nullable String shareUrl, @Nullable String section) {
    super(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments, adZone, shareUrl, section);
  }

  /**
   * Holds no per-object state, so one instance handles any number of reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ContentSectionBlock> {
    /**
     * Cached delegates stay null until first needed. volatile publishes a stored adapter to other
     * threads, and each use reads the field once into a local before checking and calling it.
     */
    private volatile TypeAdapter<ItemType> itemType_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Media> media_adapter;
    private volatile TypeAdapter<TrackingObject> trackingObject_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<List<Tag>> list__tag_adapter;
    private volatile TypeAdapter<Comments> comments_adapter;
    private volatile TypeAdapter<AdZone> adZone_adapter;
    /**
     * Every delegate comes from here, so adapters registered on this Gson decide the JSON form of
     * Media, Date, Tag and the other nested types.
     */
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes all fourteen keys in constructor order. A null property becomes an explicit JSON
     * null, which the JsonWriter may drop together with its key when serializeNulls is off.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ContentSectionBlock object) throws IOException {
      // A null block is written as a bare JSON null, the same token that read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Opens the object that endObject closes after the last key, "section".
      jsonWriter.beginObject();
      jsonWriter.name("modelType");
      if (object.modelType() == null) {
        jsonWriter.nullValue();
      } else {
        // Each property uses the same fetch-once step: take the cached adapter, fetch and store
        // one if none is cached yet, then delegate. Two threads making a concurrent first call may
        // both fetch, and the later store remains.
        TypeAdapter<ItemType> itemType_adapter = this.itemType_adapter;
        if (itemType_adapter == null) {
          this.itemType_adapter = itemType_adapter = gson.getAdapter(ItemType.class);
        }
        itemType_adapter.write(jsonWriter, object.modelType());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("media");
      if (object.media() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Media> media_adapter = this.media_adapter;
        if (media_adapter == null) {
          this.media_adapter = media_adapter = gson.getAdapter(Media.class);
        }
        media_adapter.write(jsonWriter, object.media());
      }
      jsonWriter.name("trackingObject");
      if (object.trackingObject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TrackingObject> trackingObject_adapter = this.trackingObject_adapter;
        if (trackingObject_adapter == null) {
          this.trackingObject_adapter = trackingObject_adapter = gson.getAdapter(TrackingObject.class);
        }
        trackingObject_adapter.write(jsonWriter, object.trackingObject());
      }
      jsonWriter.name("label");
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.label());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        // date_adapter is shared with publishedAt, so both dates use the single Date format
        // configured on the Gson instance.
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("publishedAt");
      if (object.publishedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.publishedAt());
      }
      jsonWriter.name("canonicalSection");
      if (object.canonicalSection() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.canonicalSection());
      }
      jsonWriter.name("flags");
      if (object.flags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          // TypeToken.getParameterized returns a wildcard-typed token, so the adapter needs the
          // unchecked cast that the method annotation suppresses.
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.flags());
      }
      jsonWriter.name("tags");
      if (object.tags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Tag>> list__tag_adapter = this.list__tag_adapter;
        if (list__tag_adapter == null) {
          this.list__tag_adapter = list__tag_adapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
        }
        list__tag_adapter.write(jsonWriter, object.tags());
      }
      jsonWriter.name("comments");
      if (object.comments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Comments> comments_adapter = this.comments_adapter;
        if (comments_adapter == null) {
          this.comments_adapter = comments_adapter = gson.getAdapter(Comments.class);
        }
        comments_adapter.write(jsonWriter, object.comments());
      }
      jsonWriter.name("adZone");
      if (object.adZone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AdZone> adZone_adapter = this.adZone_adapter;
        if (adZone_adapter == null) {
          this.adZone_adapter = adZone_adapter = gson.getAdapter(AdZone.class);
        }
        adZone_adapter.write(jsonWriter, object.adZone());
      }
      jsonWriter.name("shareUrl");
      if (object.shareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.shareUrl());
      }
      // section is the last key. It is encoded with the same cached String adapter as title,
      // label, canonicalSection and shareUrl.
      jsonWriter.name("section");
      if (object.section() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.section());
      }
      // Closes the object so the writer's nesting stays balanced for whatever the caller writes
      // next.
      jsonWriter.endObject();
    }
    /**
     * Reads one JSON object. Keys may come in any order, a repeated key keeps its later value,
     * unknown keys are skipped and null values leave the property null. Example:
     * {"section":"a","section":"b","foo":[1,2]} gives section "b", skips foo, and leaves every
     * other property null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ContentSectionBlock read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and returned as null instead of a block.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than null or an object start makes beginObject throw, so this adapter
      // rejects arrays and primitives.
      jsonReader.beginObject();
      ItemType modelType = null;
      String title = null;
      Media media = null;
      TrackingObject trackingObject = null;
      String label = null;
      Date updatedAt = null;
      Date publishedAt = null;
      String canonicalSection = null;
      List<String> flags = null;
      List<Tag> tags = null;
      Comments comments = null;
      AdZone adZone = null;
      String shareUrl = null;
      // All locals start null, which is the value any key absent from the input keeps.
      String section = null;
      // Each pass consumes one name and its value, and the loop ends at the object's closing
      // brace.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before dispatch, so no delegate is handed a null token and the local
        // keeps its null start value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, so a key must be spelled the way write
        // spells it to be read back.
        switch (_name) {
          case "modelType": {
            TypeAdapter<ItemType> itemType_adapter = this.itemType_adapter;
            if (itemType_adapter == null) {
              this.itemType_adapter = itemType_adapter = gson.getAdapter(ItemType.class);
            }
            modelType = itemType_adapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "media": {
            TypeAdapter<Media> media_adapter = this.media_adapter;
            if (media_adapter == null) {
              this.media_adapter = media_adapter = gson.getAdapter(Media.class);
            }
            media = media_adapter.read(jsonReader);
            break;
          }
          case "trackingObject": {
            TypeAdapter<TrackingObject> trackingObject_adapter = this.trackingObject_adapter;
            if (trackingObject_adapter == null) {
              this.trackingObject_adapter = trackingObject_adapter = gson.getAdapter(TrackingObject.class);
            }
            trackingObject = trackingObject_adapter.read(jsonReader);
            break;
          }
          case "label": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            label = string_adapter.read(jsonReader);
            break;
          }
          case "updatedAt": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            updatedAt = date_adapter.read(jsonReader);
            break;
          }
          case "publishedAt": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            publishedAt = date_adapter.read(jsonReader);
            break;
          }
          case "canonicalSection": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            canonicalSection = string_adapter.read(jsonReader);
            break;
          }
          case "flags": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            flags = list__string_adapter.read(jsonReader);
            break;
          }
          case "tags": {
            TypeAdapter<List<Tag>> list__tag_adapter = this.list__tag_adapter;
            if (list__tag_adapter == null) {
              this.list__tag_adapter = list__tag_adapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
            }
            tags = list__tag_adapter.read(jsonReader);
            break;
          }
          case "comments": {
            TypeAdapter<Comments> comments_adapter = this.comments_adapter;
            if (comments_adapter == null) {
              this.comments_adapter = comments_adapter = gson.getAdapter(Comments.class);
            }
            comments = comments_adapter.read(jsonReader);
            break;
          }
          case "adZone": {
            TypeAdapter<AdZone> adZone_adapter = this.adZone_adapter;
            if (adZone_adapter == null) {
              this.adZone_adapter = adZone_adapter = gson.getAdapter(AdZone.class);
            }
            adZone = adZone_adapter.read(jsonReader);
            break;
          }
          case "shareUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            shareUrl = string_adapter.read(jsonReader);
            break;
          }
          // "section" is read with the shared String adapter, like every other text property.
          case "section": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            section = string_adapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value, nested arrays and objects included, which keeps
          // the reader aligned on the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object.
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order. Several are Strings, so swapping two
      // of them would compile yet store values under the wrong properties.
      return new AutoValue_ContentSectionBlock(modelType, title, media, trackingObject, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments, adZone, shareUrl, section);
    }
  }
}
