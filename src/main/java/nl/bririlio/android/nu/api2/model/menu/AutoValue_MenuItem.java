/*
 * Converts MenuItem values to and from JSON through Gson. The nested GsonTypeAdapter writes every
 * field under a fixed key. On read it fills local variables key by key, ignores unknown keys and
 * JSON nulls, and then builds an AutoValue_MenuItem from them. Adapters for String, MenuItemStyle,
 * Boolean and List<MenuItem> are fetched from the shared Gson instance on first need and cached in
 * fields, so nested items and styles go through whatever adapters that Gson resolves.
 */
package nl.bririlio.android.nu.api2.model.menu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Holds a menu item's values; the constructor only hands all eight to $AutoValue_MenuItem, in the
 * same order in which the adapter's read collects them.
 */
final class AutoValue_MenuItem extends $AutoValue_MenuItem {

    AutoValue_MenuItem(
            String type,
            String title,
            String screen,
            String section,
            String url,
            MenuItemStyle style,
            boolean isPrivate,
            List<MenuItem> items) {
        super(type, title, screen, section, url, style, isPrivate, items);
    }

    /**
     * Each instance is bound to one Gson and reads or writes a single JSON object per MenuItem,
     * with the keys type, title, screen, section, url, style, is_private and items.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MenuItem> {
        private final Gson gson;
        /**
         * Each cached adapter starts null and is filled the first time a value of that type is
         * written or read. Volatile makes a stored adapter visible to other threads, and if two
         * threads race, both simply store an adapter fetched from the same Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<MenuItemStyle> menuItemStyleAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<List<MenuItem>> listMenuItemAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, MenuItem object) throws IOException {
            // A null MenuItem becomes a JSON null literal rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are always emitted in the order below. A null field is written as an explicit
            // null value, which the JsonWriter drops together with its name when it is not set to
            // serialize nulls.
            jsonWriter.beginObject();
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is copied into a local so that the null check and the use see the same
                // reference, even if another thread sets the field in between.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.type());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("screen");
            if (object.screen() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.screen());
            }
            jsonWriter.name("section");
            if (object.section() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.section());
            }
            jsonWriter.name("url");
            if (object.url() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.url());
            }
            jsonWriter.name("style");
            if (object.style() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MenuItemStyle> menuItemStyleAdapter = this.menuItemStyleAdapter;
                if (menuItemStyleAdapter == null) {
                    menuItemStyleAdapter = this.gson.getAdapter(MenuItemStyle.class);
                    this.menuItemStyleAdapter = menuItemStyleAdapter;
                }
                menuItemStyleAdapter.write(jsonWriter, object.style());
            }
            // isPrivate is a primitive, so is_private has no null branch and is always written,
            // boxed to Boolean; for example, false becomes the JSON literal false.
            jsonWriter.name("is_private");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isPrivate());
            jsonWriter.name("items");
            if (object.items() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MenuItem>> listMenuItemAdapter = this.listMenuItemAdapter;
                if (listMenuItemAdapter == null) {
                    // A Class cannot express List<MenuItem>, so a parameterized TypeToken is
                    // built; the cast is unchecked because getAdapter returns an adapter of that
                    // token's wildcard type.
                    listMenuItemAdapter = (TypeAdapter<List<MenuItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem.class));
                    this.listMenuItemAdapter = listMenuItemAdapter;
                }
                listMenuItemAdapter.write(jsonWriter, object.items());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public MenuItem read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null MenuItem instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = null;
            String title = null;
            String screen = null;
            String section = null;
            String url = null;
            MenuItemStyle style = null;
            // These are the results for keys that never appear: null for objects and false for
            // is_private. An input object {} therefore reads as an item with every field unset.
            boolean isPrivate = false;
            List<MenuItem> items = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and skipped, leaving the default; for example,
                // "is_private": null reads as false and "title": null reads as null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly, and if a key appears twice, the later value overwrites
                // the earlier one.
                switch (_name) {
                    case "type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        type = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        title = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "screen": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        screen = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "section": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        section = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        url = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "style": {
                        TypeAdapter<MenuItemStyle> menuItemStyleAdapter = this.menuItemStyleAdapter;
                        if (menuItemStyleAdapter == null) {
                            menuItemStyleAdapter = this.gson.getAdapter(MenuItemStyle.class);
                            this.menuItemStyleAdapter = menuItemStyleAdapter;
                        }
                        style = menuItemStyleAdapter.read(jsonReader);
                        break;
                    }
                    case "is_private": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The Boolean from the adapter is unboxed here; a JSON null cannot reach
                        // this point because it was consumed above.
                        isPrivate = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "items": {
                        TypeAdapter<List<MenuItem>> listMenuItemAdapter = this.listMenuItemAdapter;
                        if (listMenuItemAdapter == null) {
                            // Lists nest: each element of items is read by the adapter Gson
                            // resolves for MenuItem, so submenus can go as deep as the JSON does.
                            listMenuItemAdapter = (TypeAdapter<List<MenuItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem.class));
                            this.listMenuItemAdapter = listMenuItemAdapter;
                        }
                        items = listMenuItemAdapter.read(jsonReader);
                        break;
                    }
                    // For an unknown key, its whole value is skipped, including any nested objects
                    // or arrays, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // No check is made that a section item has a section or that an external item has a
            // url; whatever was read is passed on as is.
            return new AutoValue_MenuItem(type, title, screen, section, url, style, isPrivate, items);
        }
    }
}
