/*
 * Converts Link values to and from JSON objects through Gson's streaming API. The outer
 * constructor forwards all five arguments to $$AutoValue_Link, which rejects a null id or context
 * with NullPointerException. The nested adapter caches four delegate adapters, fetched lazily from
 * its Gson instance and shared by write and read. write emits id, type, zone, meta and context in
 * that order. read gathers them in any order and then builds an AutoValue_Link.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

abstract class $AutoValue_Link extends $$AutoValue_Link {
  $AutoValue_Link(String id, @Nullable String type, @Nullable Type zone, @Nullable Meta meta,
      LinkContext context) {
    // Through this call, a null id or context from read ends in the NullPointerException thrown by
    // $$AutoValue_Link.
    super(id, type, zone, meta, context);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Link> {
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Type> type_adapter;
    private volatile TypeAdapter<Meta> meta_adapter;
    /**
     * Set on the first non-null context that is written or read. It stays null if no context has
     * been handled yet.
     */
    private volatile TypeAdapter<LinkContext> linkContext_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Link object) throws IOException {
      // A null Link becomes a JSON null, matching read's handling of a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // A Link instance's constructor rejects a null id, so this branch goes on to write the id
      // through the String delegate.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local lets the null test and the use share one
        // reference. Racing first calls may each fetch and store an adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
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
      jsonWriter.name("zone");
      if (object.zone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Type> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = gson.getAdapter(Type.class);
        }
        type_adapter.write(jsonWriter, object.zone());
      }
      jsonWriter.name("meta");
      if (object.meta() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Meta> meta_adapter = this.meta_adapter;
        if (meta_adapter == null) {
          this.meta_adapter = meta_adapter = gson.getAdapter(Meta.class);
        }
        meta_adapter.write(jsonWriter, object.meta());
      }
      // context is written last, after meta, so output always ends with this key.
      jsonWriter.name("context");
      if (object.context() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LinkContext> linkContext_adapter = this.linkContext_adapter;
        if (linkContext_adapter == null) {
          this.linkContext_adapter = linkContext_adapter = gson.getAdapter(LinkContext.class);
        }
        linkContext_adapter.write(jsonWriter, object.context());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Link read(JsonReader jsonReader) throws IOException {
      // Consumes a JSON null and returns null instead of building a Link.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String type = null;
      Type zone = null;
      Meta meta = null;
      LinkContext context = null;
      // Keys may come in any order. A repeated key overwrites its local, so {"id":"a","id":"b"}
      // yields id "b".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so a null id or context here ends the same way
        // as a missing one: null reaches the constructor.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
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
          case "zone": {
            TypeAdapter<Type> type_adapter = this.type_adapter;
            if (type_adapter == null) {
              this.type_adapter = type_adapter = gson.getAdapter(Type.class);
            }
            zone = type_adapter.read(jsonReader);
            break;
          }
          case "meta": {
            TypeAdapter<Meta> meta_adapter = this.meta_adapter;
            if (meta_adapter == null) {
              this.meta_adapter = meta_adapter = gson.getAdapter(Meta.class);
            }
            meta = meta_adapter.read(jsonReader);
            break;
          }
          case "context": {
            TypeAdapter<LinkContext> linkContext_adapter = this.linkContext_adapter;
            if (linkContext_adapter == null) {
              this.linkContext_adapter = linkContext_adapter = gson.getAdapter(LinkContext.class);
            }
            context = linkContext_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their value skipped whole, nested parts included, so the loop
          // continues at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If the JSON lacked a non-null id or context, the constructor chain throws
      // NullPointerException with "Null id" or "Null context", and no Link is returned.
      return new AutoValue_Link(id, type, zone, meta, context);
    }
  }
}
