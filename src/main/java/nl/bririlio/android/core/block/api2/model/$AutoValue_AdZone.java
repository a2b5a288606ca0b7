/*
 * Converts AdZone to and from JSON with Gson. GsonTypeAdapter writes the four properties under
 * placement, configuration, sentiment and topic_ids, and reads them back in any order before
 * constructing an AutoValue_AdZone. It fetches the adapters for String, HashMap<String, String>
 * and List<String> from the Gson instance on first use and keeps them in fields for later calls.
 */
package nl.bririlio.android.core.block.api2.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

abstract class $AutoValue_AdZone extends $$AutoValue_AdZone {
  $AutoValue_AdZone(String placement, HashMap<String, String> configuration,
      @Nullable String sentiment, List<String> topicIds) {
    // Hands the values on unchanged to the superclass constructor, which throws for a null
    // placement, configuration or topicIds.
    super(placement, configuration, sentiment, topicIds);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdZone> {
    /**
     * Filled lazily and read into a local first; if two threads race, each fetches an adapter from
     * Gson and either result works. The same String adapter serves both placement and sentiment.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<HashMap<String, String>> hashMap__string_string_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdZone object) throws IOException {
      // A null AdZone writes JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Properties are written in a fixed order, each as JSON null when its getter returns null.
      jsonWriter.beginObject();
      jsonWriter.name("placement");
      if (object.placement() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.placement());
      }
      jsonWriter.name("configuration");
      if (object.configuration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<HashMap<String, String>> hashMap__string_string_adapter = this.hashMap__string_string_adapter;
        if (hashMap__string_string_adapter == null) {
          // TypeToken.getParameterized keeps the String type arguments, which a plain class
          // literal would lose to erasure.
          this.hashMap__string_string_adapter = hashMap__string_string_adapter = (TypeAdapter<HashMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, String.class));
        }
        hashMap__string_string_adapter.write(jsonWriter, object.configuration());
      }
      jsonWriter.name("sentiment");
      if (object.sentiment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.sentiment());
      }
      jsonWriter.name("topic_ids");
      if (object.topicIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.topicIds());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AdZone read(JsonReader jsonReader) throws IOException {
      // A JSON null reads as a null AdZone rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String placement = null;
      HashMap<String, String> configuration = null;
      String sentiment = null;
      List<String> topicIds = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property whose value is null is consumed and skipped, so it is treated the same as an
        // absent one and its local stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly; a repeated name overwrites the earlier value, since each case
        // just assigns.
        switch (_name) {
          case "placement": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            placement = string_adapter.read(jsonReader);
            break;
          }
          case "configuration": {
            TypeAdapter<HashMap<String, String>> hashMap__string_string_adapter = this.hashMap__string_string_adapter;
            if (hashMap__string_string_adapter == null) {
              this.hashMap__string_string_adapter = hashMap__string_string_adapter = (TypeAdapter<HashMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, String.class));
            }
            configuration = hashMap__string_string_adapter.read(jsonReader);
            break;
          }
          case "sentiment": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            sentiment = string_adapter.read(jsonReader);
            break;
          }
          case "topic_ids": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            topicIds = list__string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown properties are skipped whole, nested values included, so new API fields do
            // not break reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing values are passed as null; an object without placement, configuration or topic_ids
      // reaches the constructor with null there, while a missing sentiment is allowed.
      return new AutoValue_AdZone(placement, configuration, sentiment, topicIds);
    }
  }
}
