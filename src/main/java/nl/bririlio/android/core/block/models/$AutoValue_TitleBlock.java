package nl.bririlio.android.core.block.models;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;

abstract class $AutoValue_TitleBlock extends $$AutoValue_TitleBlock {
  $AutoValue_TitleBlock(
      @Nullable TrackingInfo trackingInfo,
      String title,
      TrackingSlug trackingSlug,
      String slug,
      int color,
      @Nullable String icon,
      @Nullable String subtitle,
      String type,
      @Nullable ContentListContext.Source source) {
    super(trackingInfo, title, trackingSlug, slug, color, icon, subtitle, type, source);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TitleBlock> {
    private volatile TypeAdapter<TrackingInfo> trackingInfo_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<TrackingSlug> trackingSlug_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<ContentListContext.Source> contentListContext_Source_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TitleBlock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trackingInfo");
      if (object.trackingInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
        if (trackingInfo_adapter == null) {
          this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
        }
        trackingInfo_adapter.write(jsonWriter, object.trackingInfo());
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
      jsonWriter.name("trackingSlug");
      if (object.trackingSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TrackingSlug> trackingSlug_adapter = this.trackingSlug_adapter;
        if (trackingSlug_adapter == null) {
          this.trackingSlug_adapter = trackingSlug_adapter = gson.getAdapter(TrackingSlug.class);
        }
        trackingSlug_adapter.write(jsonWriter, object.trackingSlug());
      }
      jsonWriter.name("slug");
      if (object.slug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.slug());
      }
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.color());
      }
      jsonWriter.name("icon");
      if (object.icon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.icon());
      }
      jsonWriter.name("subtitle");
      if (object.subtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.subtitle());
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
      jsonWriter.name("source");
      if (object.source() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ContentListContext.Source> contentListContext_Source_adapter = this.contentListContext_Source_adapter;
        if (contentListContext_Source_adapter == null) {
          this.contentListContext_Source_adapter = contentListContext_Source_adapter = gson.getAdapter(ContentListContext.Source.class);
        }
        contentListContext_Source_adapter.write(jsonWriter, object.source());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TitleBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TrackingInfo trackingInfo = null;
      String title = null;
      TrackingSlug trackingSlug = null;
      String slug = null;
      int color = 0;
      String icon = null;
      String subtitle = null;
      String type = null;
      ContentListContext.Source source = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "trackingInfo": {
            TypeAdapter<TrackingInfo> trackingInfo_adapter = this.trackingInfo_adapter;
            if (trackingInfo_adapter == null) {
              this.trackingInfo_adapter = trackingInfo_adapter = gson.getAdapter(TrackingInfo.class);
            }
            trackingInfo = trackingInfo_adapter.read(jsonReader);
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
          case "trackingSlug": {
            TypeAdapter<TrackingSlug> trackingSlug_adapter = this.trackingSlug_adapter;
            if (trackingSlug_adapter == null) {
              this.trackingSlug_adapter = trackingSlug_adapter = gson.getAdapter(TrackingSlug.class);
            }
            trackingSlug = trackingSlug_adapter.read(jsonReader);
            break;
          }
          case "slug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            slug = string_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            color = integer_adapter.read(jsonReader);
            break;
          }
          case "icon": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            icon = string_adapter.read(jsonReader);
            break;
          }
          case "subtitle": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            subtitle = string_adapter.read(jsonReader);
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
          case "source": {
            TypeAdapter<ContentListContext.Source> contentListContext_Source_adapter = this.contentListContext_Source_adapter;
            if (contentListContext_Source_adapter == null) {
              this.contentListContext_Source_adapter = contentListContext_Source_adapter = gson.getAdapter(ContentListContext.Source.class);
            }
            source = contentListContext_Source_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TitleBlock(trackingInfo, title, trackingSlug, slug, color, icon, subtitle, type, source);
    }
  }
}
