/*
 * Reads and writes Traffic as a JSON object with integer keys "count" and "total_length_km", the
 * latter mapped to totalLengthKm. Both fields go through a single Integer adapter fetched lazily
 * from Gson and cached in a volatile field. Reading starts each field from its configurable
 * default and overwrites it only for keys that are present and non-null; unknown keys are skipped.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Traffic extends $AutoValue_Traffic {
  AutoValue_Traffic(final int count, final int totalLengthKm) {
    super(count, totalLengthKm);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<Traffic> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private int defaultCount;
    private int defaultTotalLengthKm;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
      this.defaultCount = 0;
      this.defaultTotalLengthKm = 0;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Traffic object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("count");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.count());
      // The JSON key is snake case while the accessor is totalLengthKm, so a rename on either side
      // here must be matched in read.
      jsonWriter.name("total_length_km");
      // Same cached adapter as for count, under a second local name because intAdapter is already
      // declared in this method.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter1;
      }
      intAdapter1.write(jsonWriter, object.totalLengthKm());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Traffic read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"count":3,"foo":1} parses to count 3 and totalLengthKm 0 with default settings,
      // and the "foo" value is skipped.
      int count = this.defaultCount;
      int totalLengthKm = this.defaultTotalLengthKm;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "count": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The Integer result is unboxed into the int; the null check above ensures a JSON null
            // never reaches this line.
            count = intAdapter.read(jsonReader);
            break;
          }
          case "total_length_km": {
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              intAdapter1 = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter1;
            }
            totalLengthKm = intAdapter1.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Traffic(count, totalLengthKm);
    }
    /**
     * Returns this so defaults can be chained, as in
     * setDefaultCount(1).setDefaultTotalLengthKm(0); it affects only reads started afterwards.
     */
    public GsonTypeAdapter setDefaultCount(int count) {
      this.defaultCount = count;
      return this;
    }
    public GsonTypeAdapter setDefaultTotalLengthKm(int totalLengthKm) {
      this.defaultTotalLengthKm = totalLengthKm;
      return this;
    }
  }
}
