/*
 * Adds a Gson TypeAdapter to the date block that writes the type and two dates as a JSON object
 * and reads such an object back into AutoValue_DateBlock. The constructor forwards creationDate,
 * lastModifiedDate and type unchanged. The adapter caches separate String and Date adapters from
 * its Gson instance the first time each is needed, so the JSON form of the dates is whatever that
 * Gson's Date adapter produces and accepts.
 */
package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_DateBlock extends $$AutoValue_DateBlock {
  /**
   * The parameter order is creationDate, lastModifiedDate, type, which differs from the order the
   * adapter writes the JSON members.
   */
  $AutoValue_DateBlock(@Nullable Date creationDate, @Nullable Date lastModifiedDate, String type) {
    super(creationDate, lastModifiedDate, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DateBlock> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The Date adapter is cached the same way as the String one. It is volatile so a stored
     * adapter is visible across threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Date> date_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DateBlock object) throws IOException {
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
      // lastModifiedDate is written before creationDate, so the output order is type,
      // lastModifiedDate, creationDate, and any null date appears as an explicit JSON null.
      jsonWriter.name("lastModifiedDate");
      if (object.lastModifiedDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.lastModifiedDate());
      }
      jsonWriter.name("creationDate");
      if (object.creationDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.creationDate());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public DateBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      Date lastModifiedDate = null;
      Date creationDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and ignored, leaving that local null; with every member
        // null, the constructor receives three nulls.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Dispatch is by member name, so input order does not matter; unknown names fall through
        // to skipValue.
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "lastModifiedDate": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            lastModifiedDate = date_adapter.read(jsonReader);
            break;
          }
          case "creationDate": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            creationDate = date_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Locals are passed in the constructor's order. Both dates are Date, so swapping
      // creationDate and lastModifiedDate here would compile and silently exchange them.
      return new AutoValue_DateBlock(creationDate, lastModifiedDate, type);
    }
  }
}
