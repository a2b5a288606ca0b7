/*
 * Gson adapter for SectionResponse. It writes the object as {"section": ...} and reads it back,
 * delegating the nested Section to whatever adapter Gson supplies for that class. Reading starts
 * from a configurable default section, which a non-null "section" member overwrites. Unknown
 * members are skipped.
 */
package nl.bririlio.android.core.block.api2.model.section;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nl.bririlio.android.core.block.models.Section;

final class AutoValue_SectionResponse extends $AutoValue_SectionResponse {
  AutoValue_SectionResponse(Section section) {
    super(section);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SectionResponse> {
    private final Gson gson;
    /**
     * Fetched from Gson on first use and kept for later calls. The volatile modifier makes an
     * adapter cached by one thread visible to others.
     */
    private volatile TypeAdapter<Section> section_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SectionResponse object) throws IOException {
      // A null response becomes JSON null rather than an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("section");
      // The key is always written; a missing section becomes "section": null.
      if (object.section() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Section> section_adapter = this.section_adapter;
        if (section_adapter == null) {
          this.section_adapter = section_adapter = gson.getAdapter(Section.class);
        }
        section_adapter.write(out, object.section());
      }
      out.endObject();
    }

    @Override
    public SectionResponse read(JsonReader in) throws IOException {
      // A JSON null in place of the whole object reads as a null SectionResponse, not as an
      // instance holding the default.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Starts from the value set through setDefaultSection, so a payload without a usable
      // "section" member still produces that default.
      Section defaultSection = this.defaultSection;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null member value is consumed and ignored, which keeps the default. So {"section":
        // null} yields the default section, not null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "section": {
            TypeAdapter<Section> section_adapter = this.section_adapter;
            if (section_adapter == null) {
              this.section_adapter = section_adapter = gson.getAdapter(Section.class);
            }
            defaultSection = section_adapter.read(in);
            continue;
          }
          default: {
            // Members other than "section" are skipped whole, nested content included, so extra
            // server fields do not break parsing.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_SectionResponse(defaultSection);
    }

    private Section defaultSection = null;

    /**
     * Returns this so the call can be chained on a freshly built adapter. The value applies to
     * every later read through this adapter instance.
     */
    public GsonTypeAdapter setDefaultSection(Section defaultSection) {
      this.defaultSection = defaultSection;
      return this;
    }

  }

}
