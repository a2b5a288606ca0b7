/*
 * Converts Contribution values to and from JSON with Gson. The nested GsonTypeAdapter writes
 * article_id, text and media as one object and reads those keys back into an
 * AutoValue_Contribution. Strings go through Gson's String adapter and the media list through the
 * adapter for List<ContributionMedia>. Both adapters are fetched on first use and cached in
 * volatile fields for reuse.
 */
package nl.bririlio.android.nu.api2.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Contribution extends $$AutoValue_Contribution {
  $AutoValue_Contribution(
      String articleId,
      String text,
      List<ContributionMedia> media) {
    super(articleId, text, media);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Contribution> {
    /**
     * string_adapter is shared by article_id and text. Being volatile, a cached adapter stored by
     * one thread becomes visible to others; a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<ContributionMedia>> list__contributionMedia_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Contribution object) throws IOException {
      // A null contribution is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("article_id");
      // A null article id or text is written as an explicit JSON null, so the output always has
      // all three keys.
      if (object.articleId() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the cache once into a local, so the check and the write use the same adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.articleId());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("media");
      if (object.media() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContributionMedia>> list__contributionMedia_adapter = this.list__contributionMedia_adapter;
        if (list__contributionMedia_adapter == null) {
          // Builds List<ContributionMedia> at run time so Gson supplies a list adapter that
          // handles each element as ContributionMedia; the cast back is unchecked.
          this.list__contributionMedia_adapter = list__contributionMedia_adapter = (TypeAdapter<List<ContributionMedia>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContributionMedia.class));
        }
        list__contributionMedia_adapter.write(jsonWriter, object.media());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Contribution read(JsonReader jsonReader) throws IOException {
      // JSON null reads back as a null contribution, and the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start null, so any key missing from the input stays null.
      String articleId = null;
      String text = null;
      List<ContributionMedia> media = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so "text": null and a missing text both give
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value wins.
        switch (_name) {
          case "article_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            articleId = string_adapter.read(jsonReader);
            break;
          }
          case "text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            text = string_adapter.read(jsonReader);
            break;
          }
          case "media": {
            TypeAdapter<List<ContributionMedia>> list__contributionMedia_adapter = this.list__contributionMedia_adapter;
            if (list__contributionMedia_adapter == null) {
              this.list__contributionMedia_adapter = list__contributionMedia_adapter = (TypeAdapter<List<ContributionMedia>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContributionMedia.class));
            }
            media = list__contributionMedia_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, so extra fields do not
            // break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null media makes the constructor throw NullPointerException("Null media")
      // here, while article_id and text may be absent. For example, {"text":"hi","media":[]} gives
      // a Contribution with a null articleId.
      return new AutoValue_Contribution(articleId, text, media);
    }
  }
}
