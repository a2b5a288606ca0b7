/*
 * Converts SponsorBlock values to and from JSON objects that hold a string type and a nested
 * section. The Section value goes to whatever adapter the Gson instance supplies for Section, so
 * that adapter, not this one, decides the nested object's shape. Both adapters are fetched on
 * first use and cached in volatile fields that write and read share.
 */
package nl.bririlio.android.core.article.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.models.Section;

abstract class $AutoValue_SponsorBlock extends $$AutoValue_SponsorBlock {
  $AutoValue_SponsorBlock(Section section, String type) {
    super(section, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SponsorBlock> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Fetched from Gson only when a non-null section is first written or read; a race between
     * threads at most repeats the lookup.
     */
    private volatile TypeAdapter<Section> section_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SponsorBlock object) throws IOException {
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
      jsonWriter.name("section");
      if (object.section() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Section> section_adapter = this.section_adapter;
        if (section_adapter == null) {
          this.section_adapter = section_adapter = gson.getAdapter(Section.class);
        }
        // The nested adapter writes the whole section value in place, between the "section" name
        // and endObject.
        section_adapter.write(jsonWriter, object.section());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public SponsorBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      Section section = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null values and unknown keys both leave the locals untouched, so {"type":
        // "sponsor"} yields a block whose section is null.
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
          case "section": {
            TypeAdapter<Section> section_adapter = this.section_adapter;
            if (section_adapter == null) {
              this.section_adapter = section_adapter = gson.getAdapter(Section.class);
            }
            section = section_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's order, section before type.
      return new AutoValue_SponsorBlock(section, type);
    }
  }
}
