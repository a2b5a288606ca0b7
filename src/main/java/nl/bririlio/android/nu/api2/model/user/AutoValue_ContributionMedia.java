/*
 * Converts ContributionMedia to and from a JSON object with the fields "type" and "key". write
 * always emits both names, using JSON null for an absent value. read accepts the fields in any
 * order, skips null values and unknown names, and leaves any missing field null. The delegate
 * adapters are fetched from Gson on first use and cached in volatile fields that reads and writes
 * share.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ContributionMedia extends $AutoValue_ContributionMedia {

  AutoValue_ContributionMedia(
      @Nullable final ContributionMedia.Type type,
      final String key) {
    super(type, key);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ContributionMedia> {

    private final Gson gson;
    /**
     * Filled lazily. If two threads race, both may fetch an adapter from Gson and the last
     * assignment stays.
     */
    private volatile TypeAdapter<ContributionMedia.Type> type_adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ContributionMedia object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null type is written as an explicit "type": null rather than leaving the key out.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the call use the same
        // adapter.
        TypeAdapter<ContributionMedia.Type> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = gson.getAdapter(ContributionMedia.Type.class);
        }
        type_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("key");
      if (object.key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.key());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ContributionMedia read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null result instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ContributionMedia.Type type = null;
      String key = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null field value is consumed and skipped, so, for example, {"type":null,"key":"a"}
        // gives type null and key "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "type": {
            TypeAdapter<ContributionMedia.Type> type_adapter = this.type_adapter;
            if (type_adapter == null) {
              this.type_adapter = type_adapter = gson.getAdapter(ContributionMedia.Type.class);
            }
            // Gson's enum adapter maps the names from @SerializedName, so "video" becomes VIDEO
            // and "image" becomes IMAGE.
            type = type_adapter.read(jsonReader);
            continue;
          }
          case "key": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            key = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown fields are skipped whole, even nested objects, so new server fields do not
            // break parsing.
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ContributionMedia(
          type,
          key);
    }
  }

}
