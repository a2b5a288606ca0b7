/*
 * Serializes Stock values as a JSON object with keys "symbol", "last", "name" and "change", and
 * parses such objects back into the concrete value class. One String adapter and one Float adapter
 * are fetched from Gson when first needed and shared by all four fields. Writing emits every key
 * in a fixed order, using JSON null for a null symbol or name. Reading fills each field from a
 * per-adapter default, overwritten only by keys that are present and non-null. The setDefault
 * methods return the adapter for chaining, and because read copies the defaults at the start of
 * each call, a change applies only to reads started afterwards.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Stock extends $AutoValue_Stock {
  AutoValue_Stock(
      final String symbol,
      final float last,
      final String name,
      final float change) {
    super(symbol, last, name, change);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<Stock> {
    private final Gson gson;
    /**
     * Cached lazily and marked volatile so other threads see the stored adapter; a race only
     * repeats the Gson lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Float> floatAdapter;
    private String defaultSymbol;
    private float defaultLast;
    private String defaultName;
    private float defaultChange;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
      this.defaultSymbol = null;
      this.defaultLast = 0.0f;
      this.defaultName = null;
      this.defaultChange = 0.0f;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Stock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("symbol");
      // A null string is written as JSON null directly, so the String adapter is only handed
      // non-null values here.
      if (object.symbol() == null) {
        jsonWriter.nullValue();
      } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.symbol());
      }
      jsonWriter.name("last");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      // last() returns a primitive float, so it is boxed for the Float adapter and can't be
      // written as null.
      floatAdapter.write(jsonWriter, object.last());
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("change");
      // Reuses the same floatAdapter field as "last"; the separate local name only avoids clashing
      // with the variable declared earlier in this method.
      TypeAdapter<Float> floatAdapter1 = this.floatAdapter;
      if (floatAdapter1 == null) {
        floatAdapter1 = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter1;
      }
      floatAdapter1.write(jsonWriter, object.change());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Stock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults apply per field: {"symbol":"X"} yields symbol "X", name null, and last and change
      // 0.0 unless the defaults were changed.
      String symbol = this.defaultSymbol;
      float last = this.defaultLast;
      String name = this.defaultName;
      float change = this.defaultChange;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so the field keeps its default instead of
        // having null unboxed into a float.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "symbol": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
              symbol = stringAdapter.read(jsonReader);
            break;
          }
          case "last": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            last = floatAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
              name = stringAdapter.read(jsonReader);
            break;
          }
          case "change": {
            TypeAdapter<Float> floatAdapter1 = this.floatAdapter;
            if (floatAdapter1 == null) {
              floatAdapter1 = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter1;
            }
            change = floatAdapter1.read(jsonReader);
            break;
          }
          // Keys other than the four known ones are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Stock(symbol, last, name, change);
    }
    public GsonTypeAdapter setDefaultSymbol(String symbol) {
      this.defaultSymbol = symbol;
      return this;
    }
    public GsonTypeAdapter setDefaultLast(float last) {
      this.defaultLast = last;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String name) {
      this.defaultName = name;
      return this;
    }
    public GsonTypeAdapter setDefaultChange(float change) {
      this.defaultChange = change;
      return this;
    }
  }
}
