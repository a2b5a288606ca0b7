/*
 * Converts RelatedArticleItemBlock values to and from JSON objects with six keys, handing each
 * field to the Gson adapter for its type. The nested GsonTypeAdapter keeps a Gson instance,
 * fetches each field adapter the first time either path needs it, and caches it for later calls.
 * Writing emits the keys in one fixed order. Reading accepts them in any order, keeps defaults for
 * absent or null keys, skips unknown keys and ends by calling the
 * AutoValue_RelatedArticleItemBlock constructor.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Adds the Gson adapter as a nested type on top of $$AutoValue_RelatedArticleItemBlock, whose
 * constructor receives the six values unchanged and in the same order.
 */
abstract class $AutoValue_RelatedArticleItemBlock extends $$AutoValue_RelatedArticleItemBlock {
  $AutoValue_RelatedArticleItemBlock(@Nullable TrackingInfo trackingInfo, SimpleContentItemViewModel contentItemViewModel, boolean hasDivider, int color, TrackingSlug trackingSlug, String type) {
    super(trackingInfo, contentItemViewModel, hasDivider, color, trackingSlug, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RelatedArticleItemBlock> {
    /**
     * Each adapter field starts null and is filled on first need. Because the field is volatile, a
     * filled reference is visible to other threads, and two threads racing here only repeat the
     * gson lookup.
     */
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<TrackingSlug> trackingSlug_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<SimpleContentItemViewModel> simpleContentItemViewModel_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Supplies every field adapter, so the adapters registered on it decide how nested types such
     * as TrackingInfo and TrackingSlug are encoded.
     */
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Produces trackingInfo, type, trackingSlug, color, contentItemViewModel, hasDivider in that
     * order, which differs from the constructor's parameter order; read does not rely on either
     * order.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RelatedArticleItemBlock object) throws IOException {
      // A null block becomes a JSON null rather than an empty object, matching read, which returns
      // null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trackingInfo");
      // A null reference field is written as an explicit null, and whether the name and null
      // actually appear depends on the writer's serializeNulls setting.
      if (object.trackingInfo() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local, so it is read once here and the local stays
        // usable even if another thread assigns the field meanwhile.
        TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
        if (trackingInfo_adapter == null) {
          this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
        }
        trackingInfo_adapter.write(jsonWriter, object.trackingInfo());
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
      jsonWriter.name("trackingSlug");
      if (object.trackingSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TrackingSlug> trackingSlug_adapter = this.trackingSlug_adapter;
        if (trackingSlug_adapter == null) {
          this.trackingSlug_adapter = trackingSlug_adapter = gson.getAdapter(TrackingSlug.class);
        }
        trackingSlug_adapter.write(jsonWriter, object.trackingSlug());
      }
      // color and hasDivider are primitives, so they have no null branch; they are boxed to
      // Integer and Boolean for the adapters, and 0 or false is always written.
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.color());
      }
      jsonWriter.name("contentItemViewModel");
      if (object.contentItemViewModel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SimpleContentItemViewModel> simpleContentItemViewModel_adapter = this.simpleContentItemViewModel_adapter;
        if (simpleContentItemViewModel_adapter == null) {
          this.simpleContentItemViewModel_adapter = simpleContentItemViewModel_adapter = gson.getAdapter(SimpleContentItemViewModel.class);
        }
        simpleContentItemViewModel_adapter.write(jsonWriter, object.contentItemViewModel());
      }
      jsonWriter.name("hasDivider");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.hasDivider());
      }
      jsonWriter.endObject();
    }
    /**
     * Builds a block from whatever keys are present; any key may be missing, and the object may
     * also be replaced by a bare JSON null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public RelatedArticleItemBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These values remain when a key is absent or null: null references, color 0 and hasDivider
      // false.
      TrackingInfo trackingInfo = null;
      String type = null;
      TrackingSlug trackingSlug = null;
      int color = 0;
      SimpleContentItemViewModel contentItemViewModel = null;
      boolean hasDivider = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped so the default stays; for color this avoids
        // unboxing a null Integer into the int. Example: {"color":null,"hasDivider":true} yields
        // color 0 and hasDivider true.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly. If a key appears twice, the later value overwrites the earlier
        // one.
        switch (_name) {
          case "trackingInfo": {
            TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
            if (trackingInfo_adapter == null) {
              this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
            }
            trackingInfo = trackingInfo_adapter.read(jsonReader);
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
          case "trackingSlug": {
            TypeAdapter<TrackingSlug> trackingSlug_adapter = this.trackingSlug_adapter;
            if (trackingSlug_adapter == null) {
              this.trackingSlug_adapter = trackingSlug_adapter = gson.getAdapter(TrackingSlug.class);
            }
            trackingSlug = trackingSlug_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            color = int__adapter.read(jsonReader);
            break;
          }
          case "contentItemViewModel": {
            TypeAdapter<SimpleContentItemViewModel> simpleContentItemViewModel_adapter = this.simpleContentItemViewModel_adapter;
            if (simpleContentItemViewModel_adapter == null) {
              this.simpleContentItemViewModel_adapter = simpleContentItemViewModel_adapter = gson.getAdapter(SimpleContentItemViewModel.class);
            }
            contentItemViewModel = simpleContentItemViewModel_adapter.read(jsonReader);
            break;
          }
          case "hasDivider": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            hasDivider = boolean__adapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, including any nested object or array, so
          // extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs the reader at the closing brace, which holds because each loop pass
      // consumed exactly one name and one value.
      jsonReader.endObject();
      // The arguments follow the constructor order (trackingInfo, contentItemViewModel,
      // hasDivider, color, trackingSlug, type), not the JSON key order.
      return new AutoValue_RelatedArticleItemBlock(trackingInfo, contentItemViewModel, hasDivider, color, trackingSlug, type);
    }
  }
}
