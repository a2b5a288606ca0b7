/*
 * Converts MenuItemStyle values, which carry only a theme string, to and from JSON objects of the
 * form {"theme": ...}. It follows the same pattern as the MenuItem adapter: write emits the key,
 * and read collects it and skips anything else.
 */
package nl.bririlio.android.nu.api2.model.menu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MenuItemStyle extends $AutoValue_MenuItemStyle {

    /**
     * The theme is passed unchanged to $AutoValue_MenuItemStyle; null reaches here when read found
     * no theme key.
     */
    AutoValue_MenuItemStyle(String theme) {
        super(theme);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MenuItemStyle> {
        private final Gson gson;
        /**
         * Fetched from Gson on the first non-null theme written or the first theme read, then
         * reused.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, MenuItemStyle object) throws IOException {
            // A null style is written as JSON null rather than as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("theme");
            if (object.theme() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.theme());
            }
            jsonWriter.endObject();
        }

        @Override
        public MenuItemStyle read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String theme = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values and unknown keys are both dropped, so {"theme": null, "color": "x"}
                // reads as a style with a null theme.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "theme": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        theme = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A style is returned even when the object was empty, so callers get a non-null style
            // with a null theme rather than null.
            return new AutoValue_MenuItemStyle(theme);
        }
    }
}
