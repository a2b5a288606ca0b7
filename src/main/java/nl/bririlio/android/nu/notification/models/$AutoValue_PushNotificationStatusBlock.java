/*
 * Supplies a Gson TypeAdapter for PushNotificationStatusBlock. write emits an object whose keys
 * come in the order id, type, isChannelEnabled. read takes keys in any order, skips unknown keys
 * and null values, and builds AutoValue_PushNotificationStatusBlock from whatever it found. The
 * String and Boolean adapters are fetched from the Gson instance on first use and cached in
 * volatile fields.
 */
package nl.bririlio.android.nu.notification.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.Boolean;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

abstract class $AutoValue_PushNotificationStatusBlock extends $$AutoValue_PushNotificationStatusBlock {
  $AutoValue_PushNotificationStatusBlock(String id, String type, boolean isChannelEnabled) {
    super(id, type, isChannelEnabled);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PushNotificationStatusBlock> {
    /**
     * Filled lazily. Two threads racing here can each call gson.getAdapter, and the later
     * assignment simply replaces the earlier one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PushNotificationStatusBlock object) throws
        IOException {
      // A null block is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("isChannelEnabled");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        // The primitive is boxed for the Boolean adapter, so it is written as true or false.
        boolean__adapter.write(jsonWriter, object.isChannelEnabled());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public PushNotificationStatusBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads back as a null block.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String type = null;
      // These defaults stay when a key is missing or its value is null: id and type remain null
      // and isChannelEnabled remains false.
      boolean isChannelEnabled = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped here, so the Boolean read below never unboxes null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "isChannelEnabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isChannelEnabled = boolean__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their values, so extra fields in the JSON are
            // ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"type":"x","id":"a","extra":1,"isChannelEnabled":null} this passes id a, type x and
      // false. A missing id or type reaches the constructor as null.
      return new AutoValue_PushNotificationStatusBlock(id, type, isChannelEnabled);
    }
  }
}
