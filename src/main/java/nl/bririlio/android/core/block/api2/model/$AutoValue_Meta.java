/*
 * Converts Meta values to and from a JSON object with the keys is_localized, is_personalized, link
 * and has_items, using Gson's streaming reader and writer. The nested adapter fetches Gson's
 * Boolean and String adapters on first use and keeps them in fields that write and read share.
 * Writing always emits all four keys, with an explicit null for a missing link. Reading starts
 * from false and null defaults, fills in whichever known keys carry non-null values, and builds an
 * AutoValue_Meta from the result.
 */
package nl.bririlio.android.core.block.api2.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Meta extends $$AutoValue_Meta {
  $AutoValue_Meta(boolean localized, boolean personalized, @Nullable String link,
      boolean hasItems) {
    super(localized, personalized, link, hasItems);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Meta> {
    /**
     * Filled lazily from gson and cached per adapter instance; volatile makes a value set by one
     * thread visible to the others, and two threads racing on first use both fetch the adapter for
     * the same class.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Meta object) throws IOException {
      // A null Meta becomes JSON null rather than an empty object, and read turns JSON null back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_localized");
      {
        // The field is copied into a local so that the null check and the call below use the same
        // reference.
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.localized());
      }
      jsonWriter.name("is_personalized");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.personalized());
      }
      jsonWriter.name("link");
      // The link key is written even when the value is absent, as "link": null, rather than being
      // left out.
      if (object.link() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.link());
      }
      jsonWriter.name("has_items");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.hasItems());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Meta read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand for keys absent from the input: for example {"has_items": true} reads
      // as localized false, personalized false, link null and hasItems true.
      boolean localized = false;
      boolean personalized = false;
      String link = null;
      boolean hasItems = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the variable keeps its
        // default; this also keeps a null Boolean from reaching the unboxing below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_localized": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The adapter's Boolean is unboxed into the primitive; if a key repeats, the later
            // value overwrites the earlier one.
            localized = boolean__adapter.read(jsonReader);
            break;
          }
          case "is_personalized": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            personalized = boolean__adapter.read(jsonReader);
            break;
          }
          case "link": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            link = string_adapter.read(jsonReader);
            break;
          }
          case "has_items": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            hasItems = boolean__adapter.read(jsonReader);
            break;
          }
          // For an unknown key the whole value, including a nested object or array, is skipped so
          // that the next nextName call lands on a name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Meta(localized, personalized, link, hasItems);
    }
  }
}
