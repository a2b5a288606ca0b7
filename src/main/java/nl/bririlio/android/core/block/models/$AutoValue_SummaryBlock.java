/*
 * Serialises SummaryBlock to a JSON object and back through a Gson TypeAdapter. Writing emits the
 * keys type, title, bullets and section, with each null property written as JSON null. Reading
 * accepts the keys in any order, holds them in locals and passes them to the
 * AutoValue_SummaryBlock constructor. Three lazily cached delegates cover the field types: one
 * String adapter shared by type and title, one List<String> adapter and one Section adapter.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SummaryBlock extends $$AutoValue_SummaryBlock {
  $AutoValue_SummaryBlock(@Nullable String title, @Nullable List<String> bullets, @Nullable Section section, String type) {
    super(title, bullets, section, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SummaryBlock> {
    /**
     * Shared by type and title. Whichever field reaches it first stores the adapter, and the other
     * reuses it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<Section> section_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SummaryBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // A null list is written as JSON null, while an empty list goes to the list adapter and is
      // written as [].
      jsonWriter.name("bullets");
      if (object.bullets() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          // TypeToken.getParameterized keeps String as the element type, which a plain List.class
          // request would lose. The cast to TypeAdapter<List<String>> is unchecked, which is what
          // the suppression on the method covers.
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.bullets());
      }
      jsonWriter.name("section");
      if (object.section() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Section> section_adapter = this.section_adapter;
        if (section_adapter == null) {
          this.section_adapter = section_adapter = gson.getAdapter(Section.class);
        }
        section_adapter.write(jsonWriter, object.section());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public SummaryBlock read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a SummaryBlock with all fields unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String title = null;
      // Stays null both when the key is missing and when it holds JSON null, so the result cannot
      // tell those two cases apart.
      List<String> bullets = null;
      Section section = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping explicit nulls here leaves the local at its initial value. This check applies
        // only to the value of the key itself, not to null elements inside the bullets array.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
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
          case "bullets": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            // The list is whatever the delegate builds from the array, so any element handling
            // belongs to that delegate.
            bullets = list__string_adapter.read(jsonReader);
            break;
          }
          case "section": {
            TypeAdapter<Section> section_adapter = this.section_adapter;
            if (section_adapter == null) {
              this.section_adapter = section_adapter = gson.getAdapter(Section.class);
            }
            section = section_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, so additional fields in the input do not
          // stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor takes title, bullets, section, type, which is a different order from the
      // write and read order; keep these aligned when adding a property.
      return new AutoValue_SummaryBlock(title, bullets, section, type);
    }
  }
}
