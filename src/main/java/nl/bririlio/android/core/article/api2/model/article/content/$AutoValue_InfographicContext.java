package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $AutoValue_InfographicContext extends $$AutoValue_InfographicContext {
  /**
   * Parameter order differs from the JSON key order; read hands its locals over by position, so
   * swapping two String parameters here would silently swap those fields unless the final call in
   * read changes with it.
   */
  $AutoValue_InfographicContext(@Nullable String title, String url, InfographicThemeUrlMap themeUrlMap, @Nullable String heightPx, @Nullable String provider, @Nullable String providerUrl, @Nullable String copyright, Media media) {
    super(title, url, themeUrlMap, heightPx, provider, providerUrl, copyright, media);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InfographicContext> {
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Media> media_adapter;
    private volatile TypeAdapter<InfographicThemeUrlMap> infographicThemeUrlMap_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InfographicContext object) throws IOException {
      // A null InfographicContext is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // heightPx is text, so it is written as a JSON string, for example "480" rather than 480.
      jsonWriter.name("height_px");
      if (object.heightPx() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.heightPx());
      }
      jsonWriter.name("media");
      if (object.media() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Media> media_adapter = this.media_adapter;
        if (media_adapter == null) {
          this.media_adapter = media_adapter = gson.getAdapter(Media.class);
        }
        media_adapter.write(jsonWriter, object.media());
      }
      jsonWriter.name("provider");
      if (object.provider() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.provider());
      }
      jsonWriter.name("provider_url");
      if (object.providerUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.providerUrl());
      }
      // The theme map is written as a nested object by gson's InfographicThemeUrlMap adapter, or
      // as JSON null when absent.
      jsonWriter.name("theme_url_map");
      if (object.themeUrlMap() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<InfographicThemeUrlMap> infographicThemeUrlMap_adapter = this.infographicThemeUrlMap_adapter;
        if (infographicThemeUrlMap_adapter == null) {
          this.infographicThemeUrlMap_adapter = infographicThemeUrlMap_adapter = gson.getAdapter(InfographicThemeUrlMap.class);
        }
        infographicThemeUrlMap_adapter.write(jsonWriter, object.themeUrlMap());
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
      // url is written last even though it is the second constructor argument.
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public InfographicContext read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole value returns null instead of an object with eight null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String copyright = null;
      String heightPx = null;
      Media media = null;
      String provider = null;
      String providerUrl = null;
      InfographicThemeUrlMap themeUrlMap = null;
      String title = null;
      String url = null;
      // Each local starts null and only changes when its key appears with a non-null value, so any
      // missing key reaches the constructor as null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so "title": null and a missing title give
        // the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "copyright": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            copyright = string_adapter.read(jsonReader);
            break;
          }
          case "height_px": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // With Gson's built-in String adapter a JSON number is also accepted here, so
            // "height_px": 480 reads as the text "480".
            heightPx = string_adapter.read(jsonReader);
            break;
          }
          case "media": {
            TypeAdapter<Media> media_adapter = this.media_adapter;
            if (media_adapter == null) {
              this.media_adapter = media_adapter = gson.getAdapter(Media.class);
            }
            media = media_adapter.read(jsonReader);
            break;
          }
          case "provider": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            provider = string_adapter.read(jsonReader);
            break;
          }
          case "provider_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            providerUrl = string_adapter.read(jsonReader);
            break;
          }
          case "theme_url_map": {
            TypeAdapter<InfographicThemeUrlMap> infographicThemeUrlMap_adapter = this.infographicThemeUrlMap_adapter;
            if (infographicThemeUrlMap_adapter == null) {
              this.infographicThemeUrlMap_adapter = infographicThemeUrlMap_adapter = gson.getAdapter(InfographicThemeUrlMap.class);
            }
            // Only reached for a non-null value, because null members were skipped above.
            themeUrlMap = infographicThemeUrlMap_adapter.read(jsonReader);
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
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their entire value, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A key that appears twice keeps the value read last; locals are passed in constructor
      // order, not in the order they were read.
      return new AutoValue_InfographicContext(title, url, themeUrlMap, heightPx, provider, providerUrl, copyright, media);
    }
  }
}
