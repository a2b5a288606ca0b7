/*
 * Converts a slideshow response to and from JSON whose root object holds the container under the
 * key "slideshow". The nested GsonTypeAdapter handles only that wrapper and delegates the
 * container itself to Gson's adapter for SlideShowContainer. That adapter is looked up on first
 * use and cached in a volatile field shared by read and write. setDefaultResponse supplies the
 * value read() uses when the key is absent or null.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SlideShowResponse extends $AutoValue_SlideShowResponse {

  AutoValue_SlideShowResponse(
      SlideShowContainer response) {
    super(response);
  }

    public static final class GsonTypeAdapter extends TypeAdapter<SlideShowResponse> {
    private final Gson gson;
    private volatile TypeAdapter<SlideShowContainer> slideShowContainerAdapter;
    /**
     * Used as the result's container when the JSON has no non-null "slideshow" entry; it stays
     * null unless setDefaultResponse was called.
     */
    private SlideShowContainer defaultResponse = null;

        public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public GsonTypeAdapter setDefaultResponse(SlideShowContainer defaultResponse) {
      this.defaultResponse = defaultResponse;
      return this;
    }

    @Override
        public void write(JsonWriter jsonWriter, SlideShowResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("slideshow");
      if (object.response() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied to a local so the null check and the use see the same reference; if
        // two threads race, both just look up the same adapter.
        TypeAdapter<SlideShowContainer> slideShowContainerAdapter = this.slideShowContainerAdapter;
        if (slideShowContainerAdapter == null) {
          slideShowContainerAdapter = gson.getAdapter(SlideShowContainer.class);
          this.slideShowContainerAdapter = slideShowContainerAdapter;
        }
        slideShowContainerAdapter.write(jsonWriter, object.response());
      }
      jsonWriter.endObject();
    }

    @Override
    public SlideShowResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object yields a null response instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SlideShowContainer response = defaultResponse;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and skipped, so {"slideshow": null} leaves response at
        // defaultResponse instead of overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "slideshow": {
            TypeAdapter<SlideShowContainer> slideShowContainerAdapter = this.slideShowContainerAdapter;
            if (slideShowContainerAdapter == null) {
              slideShowContainerAdapter = gson.getAdapter(SlideShowContainer.class);
              this.slideShowContainerAdapter = slideShowContainerAdapter;
            }
            response = slideShowContainerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so for {"slideshow": {...}, "extra": 1} only the container
            // is read.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SlideShowResponse(
          response);
    }

  }

}
