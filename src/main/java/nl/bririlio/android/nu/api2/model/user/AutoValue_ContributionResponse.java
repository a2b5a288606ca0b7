/*
 * Converts ContributionResponse to and from a JSON object with the single field "detail". write
 * always emits the key, with JSON null when detail is absent. read returns null for a top-level
 * null. Inside an object it ignores null values and unknown fields. The String adapter is fetched
 * from Gson on first use and cached in a volatile field.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ContributionResponse extends $AutoValue_ContributionResponse {

  AutoValue_ContributionResponse(
      @Nullable final String detail) {
    super(detail);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ContributionResponse> {

    private final Gson gson;
    /**
     * Shared by write and read. A race between threads may fetch it twice, and the last assignment
     * stays.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ContributionResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("detail");
      if (object.detail() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local, so the check and the write use the same adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.detail());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ContributionResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String detail = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // For example, {"detail":null} leaves detail null, the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "detail": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            detail = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // For example, {"detail":"x","code":5} gives detail "x", and the number is skipped.
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // detail stays null if no non-null "detail" field was seen.
      return new AutoValue_ContributionResponse(
          detail);
    }
  }

}
