/*
 * Converts SpacingBlock values to and from JSON objects with Gson. Writing emits the keys
 * trackingInfo, type and height in that order. Reading accepts the keys in any order, collects
 * them into locals and passes them to the AutoValue_SpacingBlock constructor. The nested adapter
 * fetches one delegate adapter per field type from its Gson on first use and shares it between
 * write and read.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_SpacingBlock extends $$AutoValue_SpacingBlock {
  $AutoValue_SpacingBlock(@Nullable TrackingInfo trackingInfo, int height, String type) {
    super(trackingInfo, height, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SpacingBlock> {
    /**
     * Delegate adapters start null and are filled on first use. Because the field is volatile, a
     * filled value is visible to other threads. If two threads race here, the only effect is an
     * extra getAdapter call.
     */
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SpacingBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trackingInfo");
      if (object.trackingInfo() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field to a local so it is read once. The local is then used whether
        // the adapter was already cached or was just fetched.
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
      // height is a primitive int, so it has no null branch and is written every time; a height
      // that was never set is written as 0.
      jsonWriter.name("height");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.height());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public SpacingBlock read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null SpacingBlock rather than an object filled with
      // defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TrackingInfo trackingInfo = null;
      String type = null;
      // Stays 0 when the height key is absent or holds JSON null.
      int height = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and the field keeps its default. This also stops the
        // Integer read for height from being unboxed while null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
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
          case "height": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            height = int__adapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order (trackingInfo, height, type), not the order in
      // which keys were read or written.
      return new AutoValue_SpacingBlock(trackingInfo, height, type);
    }
  }
}
