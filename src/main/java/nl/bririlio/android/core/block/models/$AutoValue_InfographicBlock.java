package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_InfographicBlock extends $$AutoValue_InfographicBlock {
  $AutoValue_InfographicBlock(String type, String id, @Nullable String heightPx, String title,
      String infographicUrl, @Nullable String infographicLightThemeUrl,
      @Nullable String infographicDarkThemeUrl, String componentUrl, String copyright,
      @Nullable String mediaId) {
    // All ten are passed on unchanged and in the same order to $$AutoValue_InfographicBlock.
    super(type, id, heightPx, title, infographicUrl, infographicLightThemeUrl, infographicDarkThemeUrl, componentUrl, copyright, mediaId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InfographicBlock> {
    /**
     * Starts null; whichever of write or read first meets a non-null member stores Gson's String
     * adapter here for all later calls. Two threads may both find it null and each fetch one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Every one of the ten names is written, even when its value is null, and always in
     * constructor order.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InfographicBlock object) throws IOException {
      // A null block is written as JSON null, so containers holding null blocks still serialize.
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
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      // heightPx is written as a JSON string, not a number: a value "400" comes out as
      // "heightPx":"400" with quotes.
      jsonWriter.name("heightPx");
      if (object.heightPx() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.heightPx());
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
      jsonWriter.name("infographicUrl");
      if (object.infographicUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.infographicUrl());
      }
      // Light and dark theme URLs are written independently of infographicUrl; nothing here fills
      // one from another when it is null.
      jsonWriter.name("infographicLightThemeUrl");
      if (object.infographicLightThemeUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.infographicLightThemeUrl());
      }
      jsonWriter.name("infographicDarkThemeUrl");
      if (object.infographicDarkThemeUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.infographicDarkThemeUrl());
      }
      jsonWriter.name("componentUrl");
      if (object.componentUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.componentUrl());
      }
      jsonWriter.name("copyright");
      if (object.copyright() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.copyright());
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
      // Closes the object begun above; every name and value pair must be written between
      // beginObject and endObject.
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public InfographicBlock read(JsonReader jsonReader) throws IOException {
      // JSON null in place of the object yields null after the null token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Ten locals, one per member, all null until their name is seen.
      String type = null;
      String id = null;
      String heightPx = null;
      String title = null;
      String infographicUrl = null;
      String infographicLightThemeUrl = null;
      String infographicDarkThemeUrl = null;
      String componentUrl = null;
      String copyright = null;
      String mediaId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are dropped here before the switch, so no case ever handles a JSON null.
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
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          // With Gson's built-in String adapter a JSON number is accepted and read as text, so
          // "heightPx":400 and "heightPx":"400" both give the string "400"; an object or array
          // here throws instead.
          case "heightPx": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            heightPx = string_adapter.read(jsonReader);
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
          case "infographicUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            infographicUrl = string_adapter.read(jsonReader);
            break;
          }
          // The two theme URLs are read independently; an input with only infographicUrl leaves
          // both null.
          case "infographicLightThemeUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            infographicLightThemeUrl = string_adapter.read(jsonReader);
            break;
          }
          case "infographicDarkThemeUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            infographicDarkThemeUrl = string_adapter.read(jsonReader);
            break;
          }
          case "componentUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            componentUrl = string_adapter.read(jsonReader);
            break;
          }
          case "copyright": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            copyright = string_adapter.read(jsonReader);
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
          // Any other name has its value skipped whole, so unknown members, however nested, are
          // tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Fails if the reader is not at the object's closing brace; the loop above ends only there.
      jsonReader.endObject();
      // Every argument is a String, so the compiler would accept a swapped pair; the order here
      // must match the constructor, with heightPx third and mediaId last.
      return new AutoValue_InfographicBlock(type, id, heightPx, title, infographicUrl, infographicLightThemeUrl, infographicDarkThemeUrl, componentUrl, copyright, mediaId);
    }
  }
}
