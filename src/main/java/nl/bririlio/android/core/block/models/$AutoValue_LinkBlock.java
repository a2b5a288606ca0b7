/*
 * Converts LinkBlock values to and from JSON objects through Gson's streaming API, using one key
 * per property named after its accessor. write emits all nineteen keys in a fixed order. read
 * accepts the keys in any order, ignores unknown ones and builds an AutoValue_LinkBlock from what
 * it collected. Both directions share the five delegate adapter fields, which are fetched lazily
 * from the Gson passed to the adapter's constructor and then reused. The class constructor only
 * forwards every value to the superclass in declaration order.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_LinkBlock extends $$AutoValue_LinkBlock {
  /**
   * This parameter order fixes the order in which read must pass its locals. Many parameters are
   * Strings, so swapping two of them on either side still compiles but silently exchanges their
   * values.
   */
  $AutoValue_LinkBlock(String type, @Nullable String id, @Nullable String url, boolean isPrivate,
      @Nullable String section, @Nullable String itemId, LinkType linkType, @Nullable String text,
      String androidAppId, String iosAppScheme, boolean newWindow, int matchId,
      @Nullable String slug, long articleId, int competitionId, String style, String template,
      @Nullable String mediaId, int logoId) {
    super(type, id, url, isPrivate, section, itemId, linkType, text, androidAppId, iosAppScheme, newWindow, matchId, slug, articleId, competitionId, style, template, mediaId, logoId);
  }

  /**
   * Apart from the cached delegate adapters it keeps no state between calls, so one instance can
   * serve repeated reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LinkBlock> {
    /**
     * Each delegate starts as null and is fetched from gson the first time it is needed. volatile
     * makes a fetched adapter visible to other threads. In a race, two threads may both call
     * getAdapter, and the later assignment replaces the earlier one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<LinkType> linkType_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    /**
     * Supplies every delegate adapter. No lookup happens in the constructor; each one happens on
     * first use in write or read.
     */
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LinkBlock object) throws IOException {
      // A null block is written as a JSON null rather than an empty object, which mirrors the null
      // branch at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // Object-typed properties get an explicit null after their name. Whether that name/null pair
      // actually appears in the output depends on the writer's serializeNulls setting.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local so that the null check and the write use the same
        // reference, even if another thread sets the field in between.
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
      // Primitive properties have no null branch. The boolean is boxed and always written, so
      // false appears in the output as a value.
      jsonWriter.name("isPrivate");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isPrivate());
      }
      jsonWriter.name("section");
      if (object.section() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.section());
      }
      jsonWriter.name("itemId");
      if (object.itemId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.itemId());
      }
      jsonWriter.name("linkType");
      if (object.linkType() == null) {
        jsonWriter.nullValue();
      } else {
        // LinkType goes through whatever adapter gson supplies for that class, so its JSON form is
        // set by the Gson configuration and not by this class.
        TypeAdapter<LinkType> linkType_adapter = this.linkType_adapter;
        if (linkType_adapter == null) {
          this.linkType_adapter = linkType_adapter = gson.getAdapter(LinkType.class);
        }
        linkType_adapter.write(jsonWriter, object.linkType());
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
      jsonWriter.name("androidAppId");
      if (object.androidAppId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.androidAppId());
      }
      jsonWriter.name("iosAppScheme");
      if (object.iosAppScheme() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.iosAppScheme());
      }
      jsonWriter.name("newWindow");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.newWindow());
      }
      // matchId, competitionId and logoId all share the single Integer adapter.
      jsonWriter.name("matchId");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.matchId());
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
      // articleId is the only long property and the only one that uses the Long adapter, so it
      // keeps values outside the int range.
      jsonWriter.name("articleId");
      {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.articleId());
      }
      jsonWriter.name("competitionId");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.competitionId());
      }
      jsonWriter.name("style");
      if (object.style() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.style());
      }
      jsonWriter.name("template");
      if (object.template() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.template());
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
      jsonWriter.name("logoId");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.logoId());
      }
      // The keys are always written in this order. read does not depend on the order, so changing
      // it here does not affect parsing.
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public LinkBlock read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null LinkBlock. The null token is consumed so the reader
      // ends up positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults kept when a key is absent or null: null for objects, false for
      // booleans and 0 for numbers. For example, both {} and {"matchId":null} leave matchId at 0.
      String type = null;
      String id = null;
      String url = null;
      boolean isPrivate = false;
      String section = null;
      String itemId = null;
      LinkType linkType = null;
      String text = null;
      String androidAppId = null;
      String iosAppScheme = null;
      boolean newWindow = false;
      int matchId = 0;
      String slug = null;
      long articleId = 0L;
      int competitionId = 0;
      String style = null;
      String template = null;
      String mediaId = null;
      int logoId = 0;
      // Keys are handled in whatever order they arrive. If a key appears twice, the later value
      // overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the default stays. This also means the unboxing
        // below never receives null from the Boolean, Integer or Long adapters.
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
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          case "isPrivate": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The boxed result is unboxed into the primitive local here. This is safe against null
            // only because of the null-token check above.
            isPrivate = boolean__adapter.read(jsonReader);
            break;
          }
          case "section": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            section = string_adapter.read(jsonReader);
            break;
          }
          case "itemId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            itemId = string_adapter.read(jsonReader);
            break;
          }
          case "linkType": {
            TypeAdapter<LinkType> linkType_adapter = this.linkType_adapter;
            if (linkType_adapter == null) {
              this.linkType_adapter = linkType_adapter = gson.getAdapter(LinkType.class);
            }
            // The value must be in the JSON form that gson's LinkType adapter produces, which is
            // the same adapter write uses.
            linkType = linkType_adapter.read(jsonReader);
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
          case "androidAppId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            androidAppId = string_adapter.read(jsonReader);
            break;
          }
          case "iosAppScheme": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            iosAppScheme = string_adapter.read(jsonReader);
            break;
          }
          case "newWindow": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            newWindow = boolean__adapter.read(jsonReader);
            break;
          }
          case "matchId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            matchId = int__adapter.read(jsonReader);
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
          case "articleId": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // The Long result is unboxed into articleId. For example, {"articleId":42} gives 42L.
            articleId = long__adapter.read(jsonReader);
            break;
          }
          case "competitionId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            competitionId = int__adapter.read(jsonReader);
            break;
          }
          case "style": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            style = string_adapter.read(jsonReader);
            break;
          }
          case "template": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            template = string_adapter.read(jsonReader);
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
          case "logoId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            logoId = int__adapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is skipped, including nested objects and arrays, so
          // extra keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This consumes the closing brace. It is reached only after hasNext reports that no members
      // are left.
      jsonReader.endObject();
      // The locals are passed in the constructor's parameter order. A missing key reaches the
      // constructor as null even for parameters not marked @Nullable, such as type, linkType or
      // style.
      return new AutoValue_LinkBlock(type, id, url, isPrivate, section, itemId, linkType, text, androidAppId, iosAppScheme, newWindow, matchId, slug, articleId, competitionId, style, template, mediaId, logoId);
    }
  }
}
