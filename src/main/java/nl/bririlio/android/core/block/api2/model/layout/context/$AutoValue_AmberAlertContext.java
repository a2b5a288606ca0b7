/*
 * Gson adapter for the fieldless AmberAlertContext. It writes an empty JSON object and reads any
 * object back as a new AutoValue_AmberAlertContext, ignoring the object's content.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_AmberAlertContext extends $$AutoValue_AmberAlertContext {
  $AutoValue_AmberAlertContext() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AmberAlertContext> {
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AmberAlertContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A non-null context always serializes as {} because there are no fields to emit.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AmberAlertContext read(JsonReader jsonReader) throws IOException {
      // A JSON null yields null rather than an empty context.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every key is consumed and its value discarded, whether null or not, so {"x":1} and {} read
      // the same.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AmberAlertContext();
    }
  }
}
