/*
 * Converts Menu values to and from JSON with Gson. The nested GsonTypeAdapter writes one object
 * with the keys slug, title, items and updated_at, and reads the same keys back into an
 * AutoValue_Menu. Each value goes through the adapter Gson supplies for its type. Those adapters
 * are fetched on first use and cached in volatile fields, so later calls on the same adapter
 * instance reuse them.
 */
package nl.bririlio.android.nu.api2.model.menu;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_Menu extends $$AutoValue_Menu {
  /**
   * Passes all four values straight on to the constructor that enforces the non-null rules.
   */
  $AutoValue_Menu(String slug, @Nullable String title, List<MenuItem> items, Date updatedAt) {
    super(slug, title, items, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Menu> {
    /**
     * Caches that start empty and are filled on first use by write or read; string_adapter serves
     * both slug and title. A thread race may run getAdapter twice, and the last store wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<MenuItem>> list__menuItem_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Menu object) throws IOException {
      // A null Menu is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("slug");
      // For slug, items and updatedAt, the null branch is reached only if a Menu implementation
      // returns null from that accessor; instances built through the checked constructor never do.
      if (object.slug() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write use the same
        // adapter even if another thread sets the field in between.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.slug());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<MenuItem>> list__menuItem_adapter = this.list__menuItem_adapter;
        if (list__menuItem_adapter == null) {
          // Builds the parameterized List<MenuItem> type at run time so Gson picks a list adapter
          // that treats each element as a MenuItem; the cast back is unchecked, which the method's
          // @SuppressWarnings covers.
          this.list__menuItem_adapter = list__menuItem_adapter = (TypeAdapter<List<MenuItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem.class));
        }
        list__menuItem_adapter.write(jsonWriter, object.items());
      }
      // The JSON key is updated_at, matching the @SerializedName on updatedAt().
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Menu read(JsonReader jsonReader) throws IOException {
      // JSON null reads back as a null Menu, and the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start null, so an absent key leaves its value null. The constructor then rejects a
      // missing slug, items or updated_at with NullPointerException, while a missing title is
      // allowed.
      String slug = null;
      String title = null;
      List<MenuItem> items = null;
      Date updatedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and treated the same as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "slug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            slug = string_adapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<MenuItem>> list__menuItem_adapter = this.list__menuItem_adapter;
            if (list__menuItem_adapter == null) {
              this.list__menuItem_adapter = list__menuItem_adapter = (TypeAdapter<List<MenuItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem.class));
            }
            items = list__menuItem_adapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            updatedAt = date_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, nested content included,
            // so extra fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"slug":"home","items":[],"updated_at":…} yields a Menu with a null title,
      // while input without items throws NullPointerException("Null items") here, after the whole
      // object has been read.
      return new AutoValue_Menu(slug, title, items, updatedAt);
    }
  }
}
