/*
 * Converts ArticleWeatherContextBlock to and from a JSON object with the keys header,
 * clickout_text, cta_text and cta_should_show, using a Gson TypeAdapter, and forwards constructor
 * arguments to $$AutoValue_ArticleWeatherContextBlock. write emits the four keys in that order.
 * read takes them in any order, ignores other keys, and builds an
 * AutoValue_ArticleWeatherContextBlock. A single String delegate serves all three text keys and a
 * Boolean delegate serves the flag; each is fetched from Gson once and then kept in a field.
 */
package nl.bririlio.android.nu.weather.article;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_ArticleWeatherContextBlock extends $$AutoValue_ArticleWeatherContextBlock {
  $AutoValue_ArticleWeatherContextBlock(@Nullable String header, @Nullable String clickoutText,
      @Nullable String ctaText, boolean ctaShouldShow) {
    super(header, clickoutText, ctaText, ctaShouldShow);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ArticleWeatherContextBlock> {
    /**
     * These lazily cached delegates are volatile so that an adapter stored by one thread is
     * visible to the others. If two threads race, each may fetch an adapter, and either one ends
     * up stored.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ArticleWeatherContextBlock object) throws IOException {
      // A null block is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("header");
      // A null string is written as JSON null. The key survives only if the writer's
      // serializeNulls setting is on.
      if (object.header() == null) {
        jsonWriter.nullValue();
      } else {
        // The three text branches share string_adapter, so whichever branch runs first caches the
        // adapter for the other two.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.header());
      }
      jsonWriter.name("clickout_text");
      if (object.clickoutText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.clickoutText());
      }
      jsonWriter.name("cta_text");
      if (object.ctaText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.ctaText());
      }
      // The flag has no null branch: the primitive is boxed and always written, as either true or
      // false.
      jsonWriter.name("cta_should_show");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.ctaShouldShow());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ArticleWeatherContextBlock read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null block, and the null token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The strings default to null and the flag to false, so a missing key yields those values.
      String header = null;
      String clickoutText = null;
      String ctaText = null;
      boolean ctaShouldShow = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped. For example, "cta_should_show": null leaves
        // the flag false, and a null Boolean is never unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "header": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            header = string_adapter.read(jsonReader);
            break;
          }
          case "clickout_text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            clickoutText = string_adapter.read(jsonReader);
            break;
          }
          case "cta_text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            ctaText = string_adapter.read(jsonReader);
            break;
          }
          case "cta_should_show": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean from the delegate is unboxed here. JSON null never reaches this line
            // because the check above skips it.
            ctaShouldShow = boolean__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, so they do not disturb the
            // fields read so far.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With duplicate keys, the last value read is passed here. For example,
      // {"header":"a","header":"b"} gives header "b".
      return new AutoValue_ArticleWeatherContextBlock(header, clickoutText, ctaText, ctaShouldShow);
    }
  }
}
