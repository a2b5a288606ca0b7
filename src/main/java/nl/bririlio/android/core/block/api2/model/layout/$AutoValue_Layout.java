/*
 * Converts Layout values to and from JSON objects with the keys id, name, zones, meta, variant,
 * share_url and ad_zone. The outer class only passes its constructor arguments to
 * $$AutoValue_Layout. The nested GsonTypeAdapter writes every key in a fixed order, reads keys in
 * any order, and then builds an AutoValue_Layout. Adapters for the nested types come from the
 * injected Gson and are cached lazily in volatile fields.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Meta;

abstract class $AutoValue_Layout extends $$AutoValue_Layout {
  $AutoValue_Layout(int id, String name, List<Zone> zones, Meta metadata, @Nullable String variant,
      @Nullable String shareUrl, AdZone adZone) {
    super(id, name, zones, metadata, variant, shareUrl, adZone);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Layout> {
    /**
     * This holds the boxed Integer adapter because gson looks adapters up by class, so id is boxed
     * on write and unboxed on read.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * Shared by name, variant and share_url, since all three are strings.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<Zone>> list__zone_adapter;
    private volatile TypeAdapter<Meta> meta_adapter;
    private volatile TypeAdapter<AdZone> adZone_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Layout object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id has no null branch because it is a primitive int, so it is always written as a number,
      // including 0.
      jsonWriter.name("id");
      {
        // Reading the volatile field once into a local keeps the check and the write on one
        // reference. Concurrent first calls may each look up an adapter, and one of them stays
        // cached.
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      // The check covers any Layout passed in. For instances built through the $$AutoValue_Layout
      // constructor, name is never null, so this branch is not taken for them.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("zones");
      if (object.zones() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Zone>> list__zone_adapter = this.list__zone_adapter;
        if (list__zone_adapter == null) {
          this.list__zone_adapter = list__zone_adapter = (TypeAdapter<List<Zone>>) gson.getAdapter(TypeToken.getParameterized(List.class, Zone.class));
        }
        list__zone_adapter.write(jsonWriter, object.zones());
      }
      // Written under "meta", which matches the @SerializedName on metadata().
      jsonWriter.name("meta");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Meta> meta_adapter = this.meta_adapter;
        if (meta_adapter == null) {
          this.meta_adapter = meta_adapter = gson.getAdapter(Meta.class);
        }
        meta_adapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.name("variant");
      if (object.variant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.variant());
      }
      jsonWriter.name("share_url");
      if (object.shareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.shareUrl());
      }
      jsonWriter.name("ad_zone");
      if (object.adZone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AdZone> adZone_adapter = this.adZone_adapter;
        if (adZone_adapter == null) {
          this.adZone_adapter = adZone_adapter = gson.getAdapter(AdZone.class);
        }
        adZone_adapter.write(jsonWriter, object.adZone());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Layout read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // id starts at 0, so a missing or null "id" yields id 0 rather than an error.
      int id = 0;
      // If name, zones, meta or ad_zone is absent, it stays null and goes to the AutoValue_Layout
      // constructor as null. In $$AutoValue_Layout, a null for any of these four raises a
      // NullPointerException such as "Null adZone".
      String name = null;
      List<Zone> zones = null;
      Meta metadata = null;
      String variant = null;
      String shareUrl = null;
      AdZone adZone = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are consumed and skipped, so "variant": null leaves variant null and
        // "id": null leaves id at 0. This also means the Integer adapter never returns a null that
        // would then fail on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The returned Integer is unboxed into id, and a null value cannot reach this point
            // because of the check above.
            id = int__adapter.read(jsonReader);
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
          case "zones": {
            TypeAdapter<List<Zone>> list__zone_adapter = this.list__zone_adapter;
            if (list__zone_adapter == null) {
              this.list__zone_adapter = list__zone_adapter = (TypeAdapter<List<Zone>>) gson.getAdapter(TypeToken.getParameterized(List.class, Zone.class));
            }
            zones = list__zone_adapter.read(jsonReader);
            break;
          }
          case "meta": {
            TypeAdapter<Meta> meta_adapter = this.meta_adapter;
            if (meta_adapter == null) {
              this.meta_adapter = meta_adapter = gson.getAdapter(Meta.class);
            }
            metadata = meta_adapter.read(jsonReader);
            break;
          }
          case "variant": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            variant = string_adapter.read(jsonReader);
            break;
          }
          case "share_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            shareUrl = string_adapter.read(jsonReader);
            break;
          }
          case "ad_zone": {
            TypeAdapter<AdZone> adZone_adapter = this.adZone_adapter;
            if (adZone_adapter == null) {
              this.adZone_adapter = adZone_adapter = gson.getAdapter(AdZone.class);
            }
            adZone = adZone_adapter.read(jsonReader);
            break;
          }
          // Unknown keys, including nested structures, are consumed by skipValue and ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments must follow the constructor order: id, name, zones, metadata, variant,
      // shareUrl, adZone. name, variant and shareUrl are all Strings, so swapping any two of them
      // would still compile.
      return new AutoValue_Layout(id, name, zones, metadata, variant, shareUrl, adZone);
    }
  }
}
