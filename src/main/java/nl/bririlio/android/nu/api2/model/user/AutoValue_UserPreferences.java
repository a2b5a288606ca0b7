package nl.bririlio.android.nu.api2.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
final class AutoValue_UserPreferences extends $AutoValue_UserPreferences {

  AutoValue_UserPreferences(
      final List<String> pinnedSections,
      final String lastModified,
      final String id,
      final boolean isMyNewsEnabled) {
    super(pinnedSections, lastModified, id, isMyNewsEnabled);
  }

  /**
   * Writes keys in the fixed order pinned_sections, last_modified, id, is_my_news_enabled. Every
   * key is always written, as JSON null when its value is null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<UserPreferences> {

    private final Gson gson;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    /**
     * last_modified and id share one String adapter, so whichever is handled first caches it for
     * both.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UserPreferences object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pinned_sections");
      if (object.pinnedSections() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied to a local so the null check and the call see the same reference. A
        // race only looks the adapter up twice.
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.pinnedSections());
      }
      jsonWriter.name("last_modified");
      if (object.lastModified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.lastModified());
      }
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
      jsonWriter.name("is_my_news_enabled");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isMyNewsEnabled());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserPreferences read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are missing or null in the JSON leave these null. The builder's empty-list
      // default for pinnedSections does not apply on this path.
      List<String> pinnedSections = null;
      String lastModified = null;
      String id = null;
      boolean isMyNewsEnabled = false;
      // If a key repeats, the last value read wins, because each case overwrites its local.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pinned_sections": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));

            }
            pinnedSections = list__string_adapter.read(jsonReader);
            break;
          }
          case "last_modified": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);

            }
            lastModified = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);

            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "is_my_news_enabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isMyNewsEnabled = boolean__adapter.read(jsonReader);
            break;
          }
          default: {
            // Extra keys in the JSON are consumed and ignored, so they do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserPreferences(pinnedSections, lastModified, id, isMyNewsEnabled);
    }
  }

}
