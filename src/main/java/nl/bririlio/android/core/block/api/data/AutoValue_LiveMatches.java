/*
 * Converts LiveMatches values to and from a JSON object with a single "football" integer key,
 * using a Gson TypeAdapter nested in the concrete value class. The adapter asks Gson for its
 * Integer adapter on first use and caches it, and read starts from a configurable default so that
 * a missing or null key still yields a value.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LiveMatches extends $AutoValue_LiveMatches {
  AutoValue_LiveMatches(final int football) {
    super(football);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<LiveMatches> {
    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is seen by others; two threads racing past the
     * null check only repeat the Gson lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private int defaultFootball;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
      this.defaultFootball = 0;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LiveMatches object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("football");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.football());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public LiveMatches read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If the object has no "football" key, or its value is null, the result keeps this default,
      // which is 0 unless setDefaultFootball changed it; for example {} reads as football 0.
      int football = this.defaultFootball;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "football": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            football = intAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, so extra fields, even nested
          // objects, don't stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LiveMatches(football);
    }
    public GsonTypeAdapter setDefaultFootball(int football) {
      this.defaultFootball = football;
      return this;
    }
  }
}
