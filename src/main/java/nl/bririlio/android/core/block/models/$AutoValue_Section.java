/*
 * Converts Section values to and from flat JSON objects with twenty-two keys. The nested
 * GsonTypeAdapter holds a Gson instance and seven lazily fetched adapters, one per distinct field
 * type, which write and read share. Most keys equal the accessor names, but parentSlug,
 * topSectionId and pinningData use the keys "section_parent", "section_top" and "pinning_data".
 * Reading tolerates missing, null, repeated and unknown keys, then hands every value to the
 * AutoValue_Section constructor in its parameter order.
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
import nl.bririlio.android.core.block.api2.model.section.SectionStyle;

/**
 * Carries the Gson adapter as a nested type and forwards all twenty-two constructor values to
 * $$AutoValue_Section unchanged and in the same order.
 */
abstract class $AutoValue_Section extends $$AutoValue_Section {
  /**
   * Every reference parameter is marked nullable. canonical, hideLogo, enriched and color are
   * primitives, so when read finds no value for them they receive false or 0.
   */
  $AutoValue_Section(
      @Nullable String id,
      @Nullable String name,
      @Nullable Partner partner,
      @Nullable String parentName,
      @Nullable String parentSlug,
      @Nullable String topSectionId,
      @Nullable String type,
      @Nullable String mediaId,
      boolean canonical,
      @Nullable String logoMediaId,
      @Nullable SectionStyle style,
      boolean hideLogo,
      @Nullable String titleBarColor,
      @Nullable String titleBarBgColor,
      @Nullable String sponsoredByShort,
      @Nullable String sponsoredByLong,
      @Nullable String articleHeadColor,
      @Nullable String label,
      @Nullable List<String> flags,
      @Nullable PinningData pinningData,
      boolean enriched,
      int color) {
    super(id, name, partner, parentName, parentSlug, topSectionId, type, mediaId, canonical, logoMediaId, style, hideLogo, titleBarColor, titleBarBgColor, sponsoredByShort, sponsoredByLong, articleHeadColor, label, flags, pinningData, enriched, color);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Section> {
    /**
     * Shared by the fourteen String fields, from id through label. The first non-null string
     * handled by either method fills it for all the others.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Partner> partner_adapter;
    /**
     * Shared by canonical, hideLogo and enriched, which are boxed to Boolean on write and unboxed
     * on read.
     */
    private volatile TypeAdapter<Boolean> boolean_adapter;
    private volatile TypeAdapter<SectionStyle> sectionStyle_adapter;
    /**
     * A class literal cannot carry the String element type, so this adapter is fetched through a
     * parameterized TypeToken instead.
     */
    private volatile TypeAdapter<List<String>> list_String_adapter;
    private volatile TypeAdapter<PinningData> pinningData_adapter;
    /**
     * Used only for the int color field.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Every cached adapter comes from this instance, so its registered adapters decide how
     * Partner, SectionStyle and PinningData look in JSON.
     */
    private final Gson gson;

    /**
     * Only stores gson; no adapter is fetched until the first write or read, so creating this
     * adapter costs nothing.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Section object) throws IOException {
      // A null Section becomes a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each nullable field gets an explicit null. The writer's serializeNulls setting decides
      // whether the name and null are kept or dropped.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied once into a local; if it is still empty, the lookup result
        // is stored in both, so later fields and later calls skip gson.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("partner");
      if (object.partner() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Partner> partner_adapter = this.partner_adapter;
        if (partner_adapter == null) {
          this.partner_adapter = partner_adapter = gson.getAdapter(Partner.class);
        }
        partner_adapter.write(jsonWriter, object.partner());
      }
      jsonWriter.name("parentName");
      if (object.parentName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parentName());
      }
      // The parentSlug accessor is written under "section_parent", and read maps the same key
      // back. Renaming the key on only one side would lose the value on a round trip.
      jsonWriter.name("section_parent");
      if (object.parentSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parentSlug());
      }
      // The same renaming applies here: topSectionId is written as "section_top".
      jsonWriter.name("section_top");
      if (object.topSectionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.topSectionId());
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
      jsonWriter.name("mediaId");
      if (object.mediaId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.mediaId());
      }
      // Primitive boolean, so there is no null branch and false is written explicitly.
      jsonWriter.name("canonical");
      {
        TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
        if (boolean_adapter == null) {
          this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
        }
        boolean_adapter.write(jsonWriter, object.canonical());
      }
      jsonWriter.name("logoMediaId");
      if (object.logoMediaId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.logoMediaId());
      }
      // SectionStyle comes from the api2 section package, and its encoding depends entirely on the
      // adapter gson returns for it.
      jsonWriter.name("style");
      if (object.style() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SectionStyle> sectionStyle_adapter = this.sectionStyle_adapter;
        if (sectionStyle_adapter == null) {
          this.sectionStyle_adapter = sectionStyle_adapter = gson.getAdapter(SectionStyle.class);
        }
        sectionStyle_adapter.write(jsonWriter, object.style());
      }
      jsonWriter.name("hideLogo");
      {
        TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
        if (boolean_adapter == null) {
          this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
        }
        boolean_adapter.write(jsonWriter, object.hideLogo());
      }
      // titleBarColor, titleBarBgColor and articleHeadColor are plain strings, written as given
      // with no format check, unlike the int color at the end.
      jsonWriter.name("titleBarColor");
      if (object.titleBarColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titleBarColor());
      }
      jsonWriter.name("titleBarBgColor");
      if (object.titleBarBgColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titleBarBgColor());
      }
      jsonWriter.name("sponsoredByShort");
      if (object.sponsoredByShort() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.sponsoredByShort());
      }
      jsonWriter.name("sponsoredByLong");
      if (object.sponsoredByLong() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.sponsoredByLong());
      }
      jsonWriter.name("articleHeadColor");
      if (object.articleHeadColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.articleHeadColor());
      }
      jsonWriter.name("label");
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.label());
      }
      // The list is written as a JSON array by the element adapter: an empty list becomes [] and a
      // null list becomes null.
      jsonWriter.name("flags");
      if (object.flags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list_String_adapter = this.list_String_adapter;
        if (list_String_adapter == null) {
          // getAdapter with a TypeToken built this way returns a wildcard adapter, so the cast is
          // unchecked, which the method-level annotation silences.
          this.list_String_adapter = list_String_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list_String_adapter.write(jsonWriter, object.flags());
      }
      // The pinningData accessor is written under "pinning_data", and read must use the same key.
      jsonWriter.name("pinning_data");
      if (object.pinningData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PinningData> pinningData_adapter = this.pinningData_adapter;
        if (pinningData_adapter == null) {
          this.pinningData_adapter = pinningData_adapter = gson.getAdapter(PinningData.class);
        }
        pinningData_adapter.write(jsonWriter, object.pinningData());
      }
      jsonWriter.name("enriched");
      {
        TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
        if (boolean_adapter == null) {
          this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
        }
        boolean_adapter.write(jsonWriter, object.enriched());
      }
      // color is an int written through the boxed Integer adapter, so 0 appears as 0 rather than
      // being omitted.
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.color());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Section read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These locals hold the defaults used when a key is missing or null: null for every
      // reference, false for the three booleans and 0 for color.
      String id = null;
      String name = null;
      Partner partner = null;
      String parentName = null;
      String parentSlug = null;
      String topSectionId = null;
      String type = null;
      String mediaId = null;
      boolean canonical = false;
      String logoMediaId = null;
      SectionStyle style = null;
      boolean hideLogo = false;
      String titleBarColor = null;
      String titleBarBgColor = null;
      String sponsoredByShort = null;
      String sponsoredByLong = null;
      String articleHeadColor = null;
      String label = null;
      List<String> flags = null;
      PinningData pinningData = null;
      boolean enriched = false;
      int color = 0;
      // Example: {"id":"a","section_parent":"b","hideLogo":true,"color":null,"extra":{"k":1}}
      // gives id "a", parentSlug "b", hideLogo true and color 0, skips extra, and leaves every
      // other field at its default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed here before any adapter sees them. This keeps the defaults and stops
        // a null Boolean or Integer from being unboxed into a primitive.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, so a key spelled "parentSlug" falls to default
        // and is skipped rather than filling parentSlug. A repeated key overwrites the earlier
        // value, so the last one wins.
        switch (_name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "partner": {
            TypeAdapter<Partner> partner_adapter = this.partner_adapter;
            if (partner_adapter == null) {
              this.partner_adapter = partner_adapter = gson.getAdapter(Partner.class);
            }
            partner = partner_adapter.read(jsonReader);
            break;
          }
          case "parentName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            parentName = string_adapter.read(jsonReader);
            break;
          }
          // The JSON key "section_parent" fills parentSlug, mirroring write.
          case "section_parent": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            parentSlug = string_adapter.read(jsonReader);
            break;
          }
          // The JSON key "section_top" fills topSectionId.
          case "section_top": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            topSectionId = string_adapter.read(jsonReader);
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
          case "mediaId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            mediaId = string_adapter.read(jsonReader);
            break;
          }
          case "canonical": {
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
              this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            // The adapter's Boolean is unboxed here; it cannot be null because null tokens were
            // filtered out above.
            canonical = boolean_adapter.read(jsonReader);
            break;
          }
          case "logoMediaId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            logoMediaId = string_adapter.read(jsonReader);
            break;
          }
          case "style": {
            TypeAdapter<SectionStyle> sectionStyle_adapter = this.sectionStyle_adapter;
            if (sectionStyle_adapter == null) {
              this.sectionStyle_adapter = sectionStyle_adapter = gson.getAdapter(SectionStyle.class);
            }
            style = sectionStyle_adapter.read(jsonReader);
            break;
          }
          case "hideLogo": {
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
              this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            hideLogo = boolean_adapter.read(jsonReader);
            break;
          }
          case "titleBarColor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            titleBarColor = string_adapter.read(jsonReader);
            break;
          }
          case "titleBarBgColor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            titleBarBgColor = string_adapter.read(jsonReader);
            break;
          }
          case "sponsoredByShort": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            sponsoredByShort = string_adapter.read(jsonReader);
            break;
          }
          case "sponsoredByLong": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            sponsoredByLong = string_adapter.read(jsonReader);
            break;
          }
          case "articleHeadColor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            articleHeadColor = string_adapter.read(jsonReader);
            break;
          }
          case "label": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            label = string_adapter.read(jsonReader);
            break;
          }
          case "flags": {
            TypeAdapter<List<String>> list_String_adapter = this.list_String_adapter;
            if (list_String_adapter == null) {
              // This is the same unchecked, parameterized lookup that write uses. Whichever method
              // runs first caches the adapter for the other.
              this.list_String_adapter = list_String_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            flags = list_String_adapter.read(jsonReader);
            break;
          }
          // The JSON key "pinning_data" fills pinningData.
          case "pinning_data": {
            TypeAdapter<PinningData> pinningData_adapter = this.pinningData_adapter;
            if (pinningData_adapter == null) {
              this.pinningData_adapter = pinningData_adapter = gson.getAdapter(PinningData.class);
            }
            pinningData = pinningData_adapter.read(jsonReader);
            break;
          }
          case "enriched": {
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
              this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            enriched = boolean_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // Unboxed into the int. A value the Integer adapter cannot represent as an int, such
            // as 1.5, makes it throw and aborts the whole read.
            color = integer_adapter.read(jsonReader);
            break;
          }
          // Any other key has its entire value skipped, nested objects and arrays included, so the
          // reader stays positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This succeeds because every loop pass consumed exactly one name and one value, leaving the
      // reader at the closing brace.
      jsonReader.endObject();
      // The arguments must follow the constructor's parameter order. Many of them are adjacent
      // Strings, so swapping two would still compile but would put values in the wrong fields.
      return new AutoValue_Section(id, name, partner, parentName, parentSlug, topSectionId, type, mediaId, canonical, logoMediaId, style, hideLogo, titleBarColor, titleBarBgColor, sponsoredByShort, sponsoredByLong, articleHeadColor, label, flags, pinningData, enriched, color);
    }
  }
}
