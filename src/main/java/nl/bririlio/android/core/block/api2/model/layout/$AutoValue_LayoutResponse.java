/*
 * Converts a LayoutResponse to and from a JSON object with a single "layout" key, handing the
 * nested value to the Layout adapter supplied by the injected Gson. The outer class only passes
 * its Layout to $$AutoValue_LayoutResponse. The nested GsonTypeAdapter keeps the Layout adapter
 * cached after its first lookup.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_LayoutResponse extends $$AutoValue_LayoutResponse {
  $AutoValue_LayoutResponse(Layout layout) {
    super(layout);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LayoutResponse> {
    private volatile TypeAdapter<Layout> layout_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LayoutResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("layout");
      // A null layout is written as "layout": null rather than left out.
      if (object.layout() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Layout> layout_adapter = this.layout_adapter;
        if (layout_adapter == null) {
          this.layout_adapter = layout_adapter = gson.getAdapter(Layout.class);
        }
        layout_adapter.write(jsonWriter, object.layout());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public LayoutResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // layout stays null if the "layout" key is absent or null, or if only other keys appear. It
      // is still passed to AutoValue_LayoutResponse, and the $$AutoValue_LayoutResponse
      // constructor throws "Null layout" for a null value.
      Layout layout = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "layout": {
            TypeAdapter<Layout> layout_adapter = this.layout_adapter;
            if (layout_adapter == null) {
              this.layout_adapter = layout_adapter = gson.getAdapter(Layout.class);
            }
            layout = layout_adapter.read(jsonReader);
            break;
          }
          // Other keys are skipped, so {"layout": {...}, "extra": 1} reads as if "extra" were not
          // there.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LayoutResponse(layout);
    }
  }
}
