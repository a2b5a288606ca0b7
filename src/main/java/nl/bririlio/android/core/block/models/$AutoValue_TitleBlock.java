/*
 * Serialises TitleBlock to a JSON object and back with Gson. Writing emits nine keys in a fixed
 * order: trackingInfo, type, title, color, icon, slug, subtitle, source, trackingSlug. Each null
 * reference is written as JSON null, and the primitive color is always written. Reading takes the
 * keys in any order into locals, which start as null or 0, and passes them to the
 * AutoValue_TitleBlock constructor. Five delegate adapters are fetched lazily from the supplied
 * Gson and reused for both directions.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;

abstract class $AutoValue_TitleBlock extends $$AutoValue_TitleBlock {
  /**
   * Nine properties in constructor order. trackingInfo, slug, icon, subtitle and source are marked
   * nullable, while title, trackingSlug and type carry no such mark.
   */
  $AutoValue_TitleBlock(@Nullable TrackingInfo trackingInfo, String title, TrackingSlug trackingSlug, @Nullable String slug, int color, @Nullable String icon, @Nullable String subtitle, String type, @Nullable Source source) {
    super(trackingInfo, title, trackingSlug, slug, color, icon, subtitle, type, source);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TitleBlock> {
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    /**
     * Shared by type, title, icon, slug and subtitle. Once any of them fetches it, the others
     * reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * Source comes from the layout context package and is converted entirely by whatever adapter
     * Gson returns for it.
     */
    private volatile TypeAdapter<Source> source_adapter;
    /**
     * Serialises trackingSlug through Gson's adapter for TrackingSlug, so its JSON shape is
     * decided by that adapter, not here.
     */
    private volatile TypeAdapter<TrackingSlug> trackingSlug_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TitleBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each reference property is written as its key followed by either JSON null or the
      // delegate's output. Whether a null key then appears in the output depends on the
      // JsonWriter's serializeNulls setting.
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
      // color is a primitive int with no null branch, so it is always written. A color that was
      // never set appears as 0.
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.color());
      }
      jsonWriter.name("icon");
      if (object.icon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.icon());
      }
      jsonWriter.name("slug");
      if (object.slug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.slug());
      }
      jsonWriter.name("subtitle");
      if (object.subtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.subtitle());
      }
      // Uses the same null-then-delegate pattern as the String properties, but with the Source
      // adapter.
      jsonWriter.name("source");
      if (object.source() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Source> source_adapter = this.source_adapter;
        if (source_adapter == null) {
          this.source_adapter = source_adapter = gson.getAdapter(Source.class);
        }
        source_adapter.write(jsonWriter, object.source());
      }
      // Checked for null on write even though the constructor parameter is not marked nullable, so
      // a null trackingSlug is written as JSON null rather than failing.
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
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TitleBlock read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a TitleBlock.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TrackingInfo trackingInfo = null;
      String type = null;
      String title = null;
      // Defaults to 0 when color is missing or holds JSON null.
      int color = 0;
      String icon = null;
      String slug = null;
      String subtitle = null;
      Source source = null;
      TrackingSlug trackingSlug = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, leaving the local at its default. This keeps
        // the Integer read for color from being unboxed while null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. A repeated key overwrites the earlier
        // value, so the last one wins.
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
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Unboxes the delegate's Integer, which is safe because JSON null values are filtered
            // out before the switch.
            color = int__adapter.read(jsonReader);
            break;
          }
          case "icon": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            icon = string_adapter.read(jsonReader);
            break;
          }
          case "slug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            slug = string_adapter.read(jsonReader);
            break;
          }
          case "subtitle": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            subtitle = string_adapter.read(jsonReader);
            break;
          }
          case "source": {
            TypeAdapter<Source> source_adapter = this.source_adapter;
            if (source_adapter == null) {
              this.source_adapter = source_adapter = gson.getAdapter(Source.class);
            }
            source = source_adapter.read(jsonReader);
            break;
          }
          // Reads through the TrackingSlug delegate. If the key is absent, the value stays null
          // and is passed to the constructor as is.
          case "trackingSlug": {
            TypeAdapter<TrackingSlug> trackingSlug_adapter = this.trackingSlug_adapter;
            if (trackingSlug_adapter == null) {
              this.trackingSlug_adapter = trackingSlug_adapter = gson.getAdapter(TrackingSlug.class);
            }
            trackingSlug = trackingSlug_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, so new fields in the input do not
          // stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order (trackingInfo, title, trackingSlug, slug, color,
      // icon, subtitle, type, source), which differs from the JSON key order. Check this list
      // whenever a property is added.
      return new AutoValue_TitleBlock(trackingInfo, title, trackingSlug, slug, color, icon, subtitle, type, source);
    }
  }
}
