/*
 * Concrete WidgetsResponse with Gson conversion. The nested adapter writes a response as an object
 * with a single widgets key and reads it back, passing the Widgets value to the adapter Gson
 * supplies for that type. That adapter is fetched on first use and kept for later calls. A default
 * Widgets set beforehand is used whenever the JSON lacks the key or holds null for it.
 */
package nl.bririlio.android.core.block.api.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nl.bririlio.android.core.block.api.data.Widgets;

final class AutoValue_WidgetsResponse extends $AutoValue_WidgetsResponse {

  AutoValue_WidgetsResponse(
      Widgets widgets) {
    super(widgets);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WidgetsResponse> {
    private final Gson gson;
    /**
     * Filled on first use; volatile so a value stored by one thread is seen by others, and two
     * threads racing only fetch the adapter twice.
     */
    private volatile TypeAdapter<Widgets> widgets_adapter;
    private Widgets defaultWidgets = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public GsonTypeAdapter setDefaultWidgets(Widgets object) {
      this.defaultWidgets = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WidgetsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("widgets");
      if (object.widgets() == null) {
        jsonWriter.nullValue();
      } else {
        // Read into a local once, so the null check and the call use the same adapter.
        TypeAdapter<Widgets> widgets_adapter = this.widgets_adapter;
        if (widgets_adapter == null) {
          this.widgets_adapter = widgets_adapter = gson.getAdapter(Widgets.class);
        }
        widgets_adapter.write(jsonWriter, object.widgets());
      }
      jsonWriter.endObject();
    }

    @Override
    public WidgetsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default, which is null unless setDefaultWidgets was called; a missing
      // widgets key leaves this value in place.
      Widgets widgets = this.defaultWidgets;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed and skipped for every key, so an explicit "widgets": null keeps the
        // default instead of overriding it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "widgets": {
            TypeAdapter<Widgets> widgets_adapter = this.widgets_adapter;
            if (widgets_adapter == null) {
              this.widgets_adapter = widgets_adapter = gson.getAdapter(Widgets.class);
            }
            widgets = widgets_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the JSON do not break reading.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WidgetsResponse(widgets);
    }
  }

}
