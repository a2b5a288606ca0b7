/*
 * Converts a UserPreferenceWrapper to and from a JSON object with one key, preferences, whose
 * value is passed to the Gson adapter for UserPreferences. That nested adapter is fetched from the
 * Gson instance on first use and kept in a field that write and read share. A JSON null at the top
 * level becomes a null wrapper, and a wrapper read from JSON is built through the package-private
 * constructor here.
 */
package nl.bririlio.android.nu.api2.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
final class AutoValue_UserPreferenceWrapper extends $AutoValue_UserPreferenceWrapper {

  AutoValue_UserPreferenceWrapper(final UserPreferences preferences) {
    super(preferences);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<UserPreferenceWrapper> {

    private final Gson gson;
    /**
     * Stays null until the first non-null preferences value is written or read. If two threads
     * race, both may look it up, but each call works only on its local copy, so either stored
     * result is used correctly.
     */
    private volatile TypeAdapter<UserPreferences> userPreferences_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UserPreferenceWrapper object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("preferences");
      if (object.preferences() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserPreferences> userPreferences_adapter = this.userPreferences_adapter;
        if (userPreferences_adapter == null) {
          this.userPreferences_adapter = userPreferences_adapter = gson.getAdapter(UserPreferences.class);
        }
        userPreferences_adapter.write(jsonWriter, object.preferences());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserPreferenceWrapper read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null rather than a wrapper.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserPreferences preferences = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so preferences stays null exactly as when the key
        // is absent; if the key repeats, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
        }
        switch (_name) {
          case "preferences": {
            TypeAdapter<UserPreferences> userPreferences_adapter = this.userPreferences_adapter;
            if (userPreferences_adapter == null) {
              this.userPreferences_adapter = userPreferences_adapter = gson.getAdapter(UserPreferences.class);

            }
            preferences = userPreferences_adapter.read(jsonReader);
            break;
          }
          default: {
            // Extra keys are skipped whole, nested content included, so they do not fail the read.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserPreferenceWrapper(preferences);
    }
  }

}
