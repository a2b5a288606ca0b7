/*
 * Converts a SlideshowBlock to and from a six-key JSON object with Gson. Delegate adapters are
 * fetched on first use and cached in volatile fields, and a null block maps to JSON null both
 * ways. write emits trackingInfo, type, id, mediaId, slideshowId and state in that order, which is
 * not the constructor's order. read matches keys by name, skips null-valued and unknown keys, and
 * builds AutoValue_SlideshowBlock with the arguments in constructor order.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_SlideshowBlock extends $$AutoValue_SlideshowBlock {
  /**
   * Forwards the six values unchanged. type is the fifth parameter here but the second key in the
   * JSON.
   */
  $AutoValue_SlideshowBlock(@Nullable TrackingInfo trackingInfo, @Nullable String id, @Nullable String mediaId, long slideshowId, String type, SlideshowState state) {
    super(trackingInfo, id, mediaId, slideshowId, type, state);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SlideshowBlock> {
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    /**
     * Shared by the three String fields type, id and mediaId.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Boxed Long adapter for slideshowId; the value is autoboxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<SlideshowState> slideshowState_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SlideshowBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // slideshowId is a primitive, so it is always written, including 0.
      jsonWriter.name("slideshowId");
      {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.slideshowId());
      }
      jsonWriter.name("state");
      if (object.state() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SlideshowState> slideshowState_adapter = this.slideshowState_adapter;
        if (slideshowState_adapter == null) {
          this.slideshowState_adapter = slideshowState_adapter = gson.getAdapter(SlideshowState.class);
        }
        slideshowState_adapter.write(jsonWriter, object.state());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public SlideshowBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as a null block, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TrackingInfo trackingInfo = null;
      String type = null;
      String id = null;
      String mediaId = null;
      // A missing slideshowId stays 0L, which cannot be told apart from an explicit 0.
      long slideshowId = 0L;
      SlideshowState state = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null values keeps "slideshowId": null from reaching the unboxing into long
        // below, which would throw a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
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
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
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
          case "slideshowId": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // With Gson's built-in Long adapter, a fractional value such as 1.5 throws rather than
            // being truncated, while a quoted number such as "42" is accepted.
            slideshowId = long__adapter.read(jsonReader);
            break;
          }
          case "state": {
            TypeAdapter<SlideshowState> slideshowState_adapter = this.slideshowState_adapter;
            if (slideshowState_adapter == null) {
              this.slideshowState_adapter = slideshowState_adapter = gson.getAdapter(SlideshowState.class);
            }
            state = slideshowState_adapter.read(jsonReader);
            break;
          }
          // Unknown keys and their whole values, nested or not, are discarded.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Puts type back in fifth position for the constructor. id, mediaId and type are all
      // Strings, so a misordering here would still compile.
      return new AutoValue_SlideshowBlock(trackingInfo, id, mediaId, slideshowId, type, state);
    }
  }
}
