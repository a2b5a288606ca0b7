/*
 * Turns carousel items to and from JSON for Gson. The outer class only passes its nine values up
 * to its parent. The nested adapter writes every field under a fixed key, and reads an object back
 * key by key into locals that start from configurable defaults before building a new instance.
 * Each per-type adapter is fetched from the supplied Gson on first use and kept in a field, so
 * later reads and writes reuse it. The default setters must be called before read to have any
 * effect, and write ignores them.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nl.bririlio.android.core.block.api2.model.ItemType;

final class AutoValue_CarouselItem extends $AutoValue_CarouselItem {

  /**
   * Takes the fields in the same order that read passes them at its end, so a change to this order
   * must also be made in that call.
   */
  AutoValue_CarouselItem(
      String title,
      String mediaId,
      Section activeSection,
      int highlightColor,
      ContentItemViewModel.ViewType viewType,
      String trackingId,
      TrackingInfo trackingInfo,
      ItemType modelType,
      String modelId) {
    super(
        title,
        mediaId,
        activeSection,
        highlightColor,
        viewType,
        trackingId,
        trackingInfo,
        modelType,
        modelId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CarouselItem> {
    /**
     * Source of the per-type adapters below, each fetched from it lazily.
     */
    private final Gson gson;
    /**
     * Adapter caches start null and are filled on first use by write or read. Volatile makes a
     * stored adapter visible to other threads, and string_adapter is shared by all four String
     * fields.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Section> section_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<ContentItemViewModel.ViewType> viewType_adapter;
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    private volatile TypeAdapter<ItemType> itemType_adapter;
    /**
     * Values read uses for any key that is missing or holds JSON null. They start as null, and as
     * 0 for the color.
     */
    private String defaultTitle = null;
    private String defaultMediaId = null;
    private Section defaultActiveSection = null;
    private int defaultHighlightColor = 0;
    private ContentItemViewModel.ViewType defaultViewType = null;
    private String defaultTrackingId = null;
    private TrackingInfo defaultTrackingInfo = null;
    private ItemType defaultModelType = null;
    private String defaultModelId = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Each setter returns this so defaults can be chained on one adapter, e.g. new
     * GsonTypeAdapter(gson).setDefaultTitle("Untitled").setDefaultHighlightColor(255).
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultMediaId(String defaultMediaId) {
      this.defaultMediaId = defaultMediaId;
      return this;
    }

    public GsonTypeAdapter setDefaultActiveSection(Section defaultActiveSection) {
      this.defaultActiveSection = defaultActiveSection;
      return this;
    }

    public GsonTypeAdapter setDefaultHighlightColor(int defaultHighlightColor) {
      this.defaultHighlightColor = defaultHighlightColor;
      return this;
    }

    public GsonTypeAdapter setDefaultViewType(ContentItemViewModel.ViewType defaultViewType) {
      this.defaultViewType = defaultViewType;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingId(String defaultTrackingId) {
      this.defaultTrackingId = defaultTrackingId;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingInfo(TrackingInfo defaultTrackingInfo) {
      this.defaultTrackingInfo = defaultTrackingInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultModelType(ItemType defaultModelType) {
      this.defaultModelType = defaultModelType;
      return this;
    }

    public GsonTypeAdapter setDefaultModelId(String defaultModelId) {
      this.defaultModelId = defaultModelId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarouselItem object) throws IOException {
      // A null item becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All nine keys are written in this fixed order. A null reference field goes out through
      // nullValue, which the writer may drop together with its name when it is not set to
      // serialize nulls.
      jsonWriter.beginObject();
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied to a local so it is read once. If it is still null, the adapter is
        // fetched and stored for later calls, and the same pattern repeats for every field below.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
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
      jsonWriter.name("highlightColor");
      // highlightColor is a primitive int, so it has no null branch and is always written, boxed
      // to Integer; a color of 255 goes out as the number 255.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.highlightColor());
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
      jsonWriter.name("trackingInfo");
      if (object.trackingInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
        if (trackingInfo_adapter == null) {
          this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
        }
        trackingInfo_adapter.write(jsonWriter, object.trackingInfo());
      }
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
      jsonWriter.endObject();
    }

    @Override
    public CarouselItem read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null item, and the token is consumed so the reader moves
      // past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // JsonReader throws here if the next token is not the start of an object.
      jsonReader.beginObject();
      // Every local starts from its default, so a field absent from the JSON keeps the configured
      // default.
      String title = this.defaultTitle;
      String mediaId = this.defaultMediaId;
      Section activeSection = this.defaultActiveSection;
      int highlightColor = this.defaultHighlightColor;
      ContentItemViewModel.ViewType viewType = this.defaultViewType;
      String trackingId = this.defaultTrackingId;
      TrackingInfo trackingInfo = this.defaultTrackingInfo;
      ItemType modelType = this.defaultModelType;
      String modelId = this.defaultModelId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, leaving the local at its default
        // instead of null. For example, with defaultMediaId set to "m", {"mediaId":null} still
        // yields mediaId "m".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key occurs twice, the later value overwrites the earlier one.
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            continue;
          }
          case "mediaId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            mediaId = string_adapter.read(jsonReader);
            continue;
          }
          case "activeSection": {
            TypeAdapter<Section> section_adapter = this.section_adapter;
            if (section_adapter == null) {
              this.section_adapter = section_adapter = gson.getAdapter(Section.class);
            }
            activeSection = section_adapter.read(jsonReader);
            continue;
          }
          case "highlightColor": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer returned is unboxed into the int. JSON null never reaches here because
            // of the check above, but a value that is not a number makes the adapter fail.
            highlightColor = int__adapter.read(jsonReader);
            continue;
          }
          case "viewType": {
            TypeAdapter<ContentItemViewModel.ViewType> viewType_adapter = this.viewType_adapter;
            if (viewType_adapter == null) {
              this.viewType_adapter = viewType_adapter = gson.getAdapter(ContentItemViewModel.ViewType.class);
            }
            viewType = viewType_adapter.read(jsonReader);
            continue;
          }
          case "trackingId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            trackingId = string_adapter.read(jsonReader);
            continue;
          }
          case "trackingInfo": {
            TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
            if (trackingInfo_adapter == null) {
              this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
            }
            trackingInfo = trackingInfo_adapter.read(jsonReader);
            continue;
          }
          case "modelType": {
            TypeAdapter<ItemType> itemType_adapter = this.itemType_adapter;
            if (itemType_adapter == null) {
              this.itemType_adapter = itemType_adapter = gson.getAdapter(ItemType.class);
            }
            modelType = itemType_adapter.read(jsonReader);
            continue;
          }
          case "modelId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            modelId = string_adapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, nested objects included, so extra fields
          // do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace; only then is the item built from the collected locals.
      jsonReader.endObject();
      // Arguments follow the constructor order. For example, {"title":"A","extra":[1]} with no
      // defaults set gives title "A", highlightColor 0 and null for the other seven fields.
      return new AutoValue_CarouselItem(
          title,
          mediaId,
          activeSection,
          highlightColor,
          viewType,
          trackingId,
          trackingInfo,
          modelType,
          modelId);
    }
  }
}
