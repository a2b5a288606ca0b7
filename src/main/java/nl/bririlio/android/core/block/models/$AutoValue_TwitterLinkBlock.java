/*
 * Converts TwitterLinkBlock values to and from JSON objects with the keys url and external. It
 * uses String and Boolean adapters that are looked up lazily from the Gson instance and cached in
 * volatile fields. For a non-null object, write emits both keys. read accepts them in any order,
 * ignores unknown keys and builds an AutoValue_TwitterLinkBlock.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_TwitterLinkBlock extends $$AutoValue_TwitterLinkBlock {
  $AutoValue_TwitterLinkBlock(@Nullable String url, boolean external) {
    super(url, external);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TwitterLinkBlock> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Gson adapters work on objects, so this is an adapter for boxed Boolean: the primitive
     * external is boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TwitterLinkBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.name("external");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.external());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TwitterLinkBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String url = null;
      // external defaults to false, so a missing external key, or one set to JSON null (skipped
      // just below), reads back as false. url likewise stays null when it is absent.
      boolean external = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          case "external": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // Unboxing here never meets a JSON null, because null tokens were consumed and skipped
            // before the switch.
            external = boolean__adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TwitterLinkBlock(url, external);
    }
  }
}
