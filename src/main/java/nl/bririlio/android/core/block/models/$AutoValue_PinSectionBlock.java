/*
 * Converts PinSectionBlock values to and from JSON objects with Gson. Each value has seven string
 * properties and one int count, and the JSON keys match the accessor names. The nested adapter's
 * write emits every property in a fixed order, including explicit nulls. Its read rebuilds an
 * AutoValue_PinSectionBlock from whatever keys are present, in any order. Both directions fetch
 * the String and Integer adapters from the shared Gson instance on first use and keep them in
 * volatile fields, so later calls and other threads reuse them.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Abstract layer whose constructor hands all eight values to its superclass unchanged and in the
 * same order. The reader below builds the concrete AutoValue_PinSectionBlock with this same
 * parameter order.
 */
abstract class $AutoValue_PinSectionBlock extends $$AutoValue_PinSectionBlock {
  $AutoValue_PinSectionBlock(String type, String label, String name, String sectionSlug,
      @Nullable String logoMediaId, String pinTextPopup, String pinTextInline,
      int pinPopupArticleViews) {
    super(type, label, name, sectionSlug, logoMediaId, pinTextPopup, pinTextInline, pinPopupArticleViews);
  }

  /**
   * Gson TypeAdapter for PinSectionBlock. An instance holds only the Gson it was created with and
   * two lazily filled adapter caches, so it can be built before any String or Integer adapter
   * exists.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PinSectionBlock> {
    /**
     * Cached String adapter shared by all seven string properties in both write and read. It stays
     * null until the first non-null string is written or the first string is read.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Cached Integer adapter for the view count; the int is boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes a null block as JSON null. Otherwise it writes one object with all eight keys in
     * declaration order, so a block whose label is null still yields "label":null instead of
     * dropping the key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PinSectionBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the use see the same
        // reference. If two threads race here, each may fetch an adapter from Gson and the last
        // assignment wins. Each thread still writes with the adapter it fetched.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("label");
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.label());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("sectionSlug");
      if (object.sectionSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.sectionSlug());
      }
      jsonWriter.name("logoMediaId");
      if (object.logoMediaId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.logoMediaId());
      }
      jsonWriter.name("pinTextPopup");
      if (object.pinTextPopup() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.pinTextPopup());
      }
      jsonWriter.name("pinTextInline");
      if (object.pinTextInline() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.pinTextInline());
      }
      // This property has no null branch because a primitive always holds a value, so a block with
      // zero views is written as "pinPopupArticleViews":0.
      jsonWriter.name("pinPopupArticleViews");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.pinPopupArticleViews());
      }
      jsonWriter.endObject();
    }
    /**
     * Returns null for a JSON null. Otherwise it consumes one object and passes the collected
     * values to the AutoValue_PinSectionBlock constructor. Keys may come in any order, and a
     * repeated key keeps its last value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PinSectionBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults apply when a key is absent or explicitly null: each string stays null and
      // the count stays 0.
      String type = null;
      String label = null;
      String name = null;
      String sectionSlug = null;
      String logoMediaId = null;
      String pinTextPopup = null;
      String pinTextInline = null;
      int pinPopupArticleViews = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped here, so the field keeps its default. This
        // also means the Integer adapter is never asked to read a null that the int assignment
        // would then have to unbox. Example: {"pinPopupArticleViews":null} yields 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "label": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            label = string_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "sectionSlug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            sectionSlug = string_adapter.read(jsonReader);
            break;
          }
          case "logoMediaId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            logoMediaId = string_adapter.read(jsonReader);
            break;
          }
          case "pinTextPopup": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            pinTextPopup = string_adapter.read(jsonReader);
            break;
          }
          case "pinTextInline": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            pinTextInline = string_adapter.read(jsonReader);
            break;
          }
          case "pinPopupArticleViews": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The boxed Integer is unboxed into the int; because nulls were filtered above, a
            // number such as 12 simply becomes 12.
            pinPopupArticleViews = int__adapter.read(jsonReader);
            break;
          }
          // Keys outside the eight known names are skipped together with their whole value,
          // including nested objects or arrays, so extra fields don't stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PinSectionBlock(type, label, name, sectionSlug, logoMediaId, pinTextPopup, pinTextInline, pinPopupArticleViews);
    }
  }
}
