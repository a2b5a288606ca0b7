/*
 * Converts a SimpleContentItemViewModel to and from a JSON object with twenty-three fixed keys
 * using Gson. The abstract class only forwards its constructor arguments to its superclass, and
 * the nested GsonTypeAdapter does the conversion. write emits every key in one fixed order. read
 * accepts keys in any order, fills locals that start at null, 0 or false, and passes them to the
 * AutoValue_SimpleContentItemViewModel constructor. Both methods share per-type delegate adapters
 * that are fetched from Gson on first use and cached in volatile fields.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;
import nl.bririlio.android.core.block.api2.model.ItemType;

/**
 * Adds no checks of its own and hands all twenty-three values to the superclass in the same order,
 * so this parameter list must stay aligned with the superclass constructor.
 */
abstract class $AutoValue_SimpleContentItemViewModel extends $$AutoValue_SimpleContentItemViewModel {
  $AutoValue_SimpleContentItemViewModel(@Nullable TrackingInfo trackingInfo, String mediaId,
      String trackingId, int index, boolean asVideo, boolean asAudio, boolean needsDurationLabel,
      ItemType modelType, Date updatedAt, ContentItemViewModel.ViewType viewType,
      @Nullable String modelId, Section activeSection, String label, String imageUrl,
      boolean isRecommended, boolean isBookmarked, int highlightColor, String url, int commentCount,
      String title, String durationAsLabel, String parentLayout, @Nullable Date publishedAt) {
    super(trackingInfo, mediaId, trackingId, index, asVideo, asAudio, needsDurationLabel, modelType, updatedAt, viewType, modelId, activeSection, label, imageUrl, isRecommended, isBookmarked, highlightColor, url, commentCount, title, durationAsLabel, parentLayout, publishedAt);
  }

  /**
   * An instance only stores the Gson it is given. It asks that Gson for a delegate adapter the
   * first time a field of that type is written or read, so constructing one does no lookup work.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SimpleContentItemViewModel> {
    /**
     * Each volatile field starts null and is filled on first use. Two threads can both see null
     * and both call getAdapter; the later assignment wins. Each thread still uses the adapter held
     * in its own local, so no call goes through a null reference.
     */
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    /**
     * Shared by all nine String fields: mediaId, trackingId, modelId, label, imageUrl, url, title,
     * durationAsLabel and parentLayout.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Boxed Integer adapter for the int fields index, highlightColor and commentCount. Values are
     * autoboxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * Shared by the five boolean fields: asVideo, asAudio, needsDurationLabel, isRecommended and
     * isBookmarked.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<ItemType> itemType_adapter;
    /**
     * Serves both updatedAt and publishedAt, so both dates always use the same format, whichever
     * one the supplied Gson is configured with.
     */
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<ContentItemViewModel.ViewType> viewType_adapter;
    private volatile TypeAdapter<Section> section_adapter;
    /**
     * Source of every delegate adapter, so the adapters and settings registered on it decide how
     * nested values such as TrackingInfo and Section look in JSON.
     */
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes the model as one JSON object with keys in a fixed sequence, trackingInfo first and
     * publishedAt last. read below does not depend on that order.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SimpleContentItemViewModel object) throws IOException {
      // A null model becomes a JSON null rather than an empty object, and read maps that back to
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trackingInfo");
      // The key is written before this check, so a null field becomes a null value under its key.
      // Whether the JsonWriter keeps or drops that pair depends on its serializeNulls setting.
      if (object.trackingInfo() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write below use
        // the same reference even if another thread assigns the field in between.
        TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
        if (trackingInfo_adapter == null) {
          this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
        }
        trackingInfo_adapter.write(jsonWriter, object.trackingInfo());
      }
      jsonWriter.name("mediaId");
      if (object.mediaId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.mediaId());
      }
      jsonWriter.name("trackingId");
      if (object.trackingId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.trackingId());
      }
      // Primitive fields have no null branch because a value always exists. An index of 0 is
      // therefore still written as 0 rather than left out.
      jsonWriter.name("index");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.index());
      }
      jsonWriter.name("asVideo");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.asVideo());
      }
      jsonWriter.name("asAudio");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.asAudio());
      }
      jsonWriter.name("needsDurationLabel");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.needsDurationLabel());
      }
      // modelType and viewType are delegated to whatever adapters the Gson returns for their
      // classes, so their JSON form is set by that Gson configuration, not here.
      jsonWriter.name("modelType");
      if (object.modelType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ItemType> itemType_adapter = this.itemType_adapter;
        if (itemType_adapter == null) {
          this.itemType_adapter = itemType_adapter = gson.getAdapter(ItemType.class);
        }
        itemType_adapter.write(jsonWriter, object.modelType());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("viewType");
      if (object.viewType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ContentItemViewModel.ViewType> viewType_adapter = this.viewType_adapter;
        if (viewType_adapter == null) {
          this.viewType_adapter = viewType_adapter = gson.getAdapter(ContentItemViewModel.ViewType.class);
        }
        viewType_adapter.write(jsonWriter, object.viewType());
      }
      jsonWriter.name("modelId");
      if (object.modelId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.modelId());
      }
      jsonWriter.name("activeSection");
      if (object.activeSection() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Section> section_adapter = this.section_adapter;
        if (section_adapter == null) {
          this.section_adapter = section_adapter = gson.getAdapter(Section.class);
        }
        section_adapter.write(jsonWriter, object.activeSection());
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
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("isRecommended");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isRecommended());
      }
      jsonWriter.name("isBookmarked");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isBookmarked());
      }
      // Written as a signed JSON number. An int built from a hex pattern above 0x7FFFFFFF, such as
      // 0xFF00FF00, appears as -16711936, and read restores the same bits.
      jsonWriter.name("highlightColor");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.highlightColor());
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
      jsonWriter.name("commentCount");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.commentCount());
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
      jsonWriter.name("durationAsLabel");
      if (object.durationAsLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.durationAsLabel());
      }
      jsonWriter.name("parentLayout");
      if (object.parentLayout() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parentLayout());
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
      // Closes the object opened by beginObject. Every name call above must be followed by exactly
      // one value, or JsonWriter throws here on a dangling name.
      jsonWriter.endObject();
    }
    /**
     * Rebuilds a model from a JSON object whose keys may arrive in any order. Keys may be missing
     * or repeated, and keys this adapter does not know are allowed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SimpleContentItemViewModel read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null model, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws from the reader if the next token is not an object, for example an array or a
      // string.
      jsonReader.beginObject();
      // Every local starts at its Java default, so an absent key leaves null, 0 or false. For
      // example, an object holding only "title" yields index 0 and asVideo false.
      TrackingInfo trackingInfo = null;
      String mediaId = null;
      String trackingId = null;
      int index = 0;
      boolean asVideo = false;
      boolean asAudio = false;
      boolean needsDurationLabel = false;
      ItemType modelType = null;
      Date updatedAt = null;
      ContentItemViewModel.ViewType viewType = null;
      String modelId = null;
      Section activeSection = null;
      String label = null;
      String imageUrl = null;
      boolean isRecommended = false;
      boolean isBookmarked = false;
      int highlightColor = 0;
      String url = null;
      int commentCount = 0;
      String title = null;
      String durationAsLabel = null;
      String parentLayout = null;
      Date publishedAt = null;
      // Runs until the closing brace. A repeated key overwrites the earlier value, because each
      // case simply assigns its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the local keeps its default. This matters for
        // primitives: the Integer adapter returns null for "index": null, and unboxing that into
        // int would throw a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, so "Title" or "media_id" fall to the default
        // branch and are ignored.
        switch (_name) {
          case "trackingInfo": {
            TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
            if (trackingInfo_adapter == null) {
              this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
            }
            // The delegate consumes the whole nested value, leaving the reader positioned at the
            // next key.
            trackingInfo = trackingInfo_adapter.read(jsonReader);
            break;
          }
          case "mediaId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            mediaId = string_adapter.read(jsonReader);
            break;
          }
          case "trackingId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            trackingId = string_adapter.read(jsonReader);
            break;
          }
          case "index": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Unboxed here, which cannot fail because null values were skipped above. With Gson's
            // built-in Integer adapter, a value such as 3.5 or 3000000000 throws rather than being
            // truncated.
            index = int__adapter.read(jsonReader);
            break;
          }
          case "asVideo": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // Gson's built-in Boolean adapter also reads strings through Boolean.parseBoolean.
            // "asVideo": "TRUE" therefore gives true, and "asVideo": "yes" gives false.
            asVideo = boolean__adapter.read(jsonReader);
            break;
          }
          case "asAudio": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            asAudio = boolean__adapter.read(jsonReader);
            break;
          }
          case "needsDurationLabel": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            needsDurationLabel = boolean__adapter.read(jsonReader);
            break;
          }
          case "modelType": {
            TypeAdapter<ItemType> itemType_adapter = this.itemType_adapter;
            if (itemType_adapter == null) {
              this.itemType_adapter = itemType_adapter = gson.getAdapter(ItemType.class);
            }
            modelType = itemType_adapter.read(jsonReader);
            break;
          }
          case "updatedAt": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            // The text must be in a form the Gson Date adapter parses, which is the form write
            // produced when using the same Gson.
            updatedAt = date_adapter.read(jsonReader);
            break;
          }
          case "viewType": {
            TypeAdapter<ContentItemViewModel.ViewType> viewType_adapter = this.viewType_adapter;
            if (viewType_adapter == null) {
              this.viewType_adapter = viewType_adapter = gson.getAdapter(ContentItemViewModel.ViewType.class);
            }
            viewType = viewType_adapter.read(jsonReader);
            break;
          }
          case "modelId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            modelId = string_adapter.read(jsonReader);
            break;
          }
          case "activeSection": {
            TypeAdapter<Section> section_adapter = this.section_adapter;
            if (section_adapter == null) {
              this.section_adapter = section_adapter = gson.getAdapter(Section.class);
            }
            activeSection = section_adapter.read(jsonReader);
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
          case "imageUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            imageUrl = string_adapter.read(jsonReader);
            break;
          }
          case "isRecommended": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isRecommended = boolean__adapter.read(jsonReader);
            break;
          }
          case "isBookmarked": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isBookmarked = boolean__adapter.read(jsonReader);
            break;
          }
          case "highlightColor": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Any signed int is accepted, so -16711936 restores the bits of 0xFF00FF00.
            highlightColor = int__adapter.read(jsonReader);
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
          case "commentCount": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            commentCount = int__adapter.read(jsonReader);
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
          case "durationAsLabel": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            durationAsLabel = string_adapter.read(jsonReader);
            break;
          }
          case "parentLayout": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            parentLayout = string_adapter.read(jsonReader);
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
          // skipValue discards the whole value, including nested objects or arrays, so extra keys
          // in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace and leaves the reader just after this object, ready for the
      // caller's next token.
      jsonReader.endObject();
      // The locals follow the constructor's parameter order. Several neighbouring parameters share
      // a type, so swapping, say, mediaId and trackingId would still compile, and this call must
      // be kept in step with that constructor.
      return new AutoValue_SimpleContentItemViewModel(trackingInfo, mediaId, trackingId, index, asVideo, asAudio, needsDurationLabel, modelType, updatedAt, viewType, modelId, activeSection, label, imageUrl, isRecommended, isBookmarked, highlightColor, url, commentCount, title, durationAsLabel, parentLayout, publishedAt);
    }
  }
}
