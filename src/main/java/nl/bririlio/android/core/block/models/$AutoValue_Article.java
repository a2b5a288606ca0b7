/*
 * Binds the Article value type to Gson. A thin abstract subclass forwards 25 properties to
 * $$AutoValue_Article, and the nested GsonTypeAdapter converts an Article to and from a JSON
 * object. write emits every property under its own name in a fixed order, while read accepts keys
 * in any order, keeps defaults for keys that are missing or null, and skips unknown keys. Both
 * directions fetch per-type adapters from the supplied Gson lazily and cache them in volatile
 * fields shared across calls, so nested types such as Block, Section, AdZone and NUjijCommentModel
 * are handled by whatever adapters that Gson provides.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;

/**
 * Holds no state of its own; the constructor forwards its 25 arguments unchanged and in the same
 * order to $$AutoValue_Article.
 */
abstract class $AutoValue_Article extends $$AutoValue_Article {
  $AutoValue_Article(String title, String mediaId, Date publishedAt, Date updatedAt, String excerpt,
      List<Block> blocks, List<String> tags, String copyright, String copyrightUrl,
      List<Date> updates, String mediaCopyright, String id, String label, List<Section> sections,
      Section activeSection, String url, AdZone adZone, List<String> flags, long directLinkBlockId,
      String parentLayout, String slug, PinSectionBlock pinSectionBlock, boolean hasSponsor,
      boolean isCommentsEnabled, NUjijCommentModel comments) {
    super(title, mediaId, publishedAt, updatedAt, excerpt, blocks, tags, copyright, copyrightUrl, updates, mediaCopyright, id, label, sections, activeSection, url, adZone, flags, directLinkBlockId, parentLayout, slug, pinSectionBlock, hasSponsor, isCommentsEnabled, comments);
  }

  /**
   * One instance serves any number of reads and writes; each property type has one cache field,
   * and properties of the same type share it, e.g. title, excerpt, id and slug all use
   * string_adapter, and tags and flags both use list__string_adapter.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Article> {
    /**
     * Volatile so that an adapter cached by one thread is visible to others; two threads racing on
     * a null field may each call gson.getAdapter, and the later assignment replaces the earlier
     * one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<List<Block>> list__block_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<List<Date>> list__date_adapter;
    private volatile TypeAdapter<List<Section>> list__section_adapter;
    private volatile TypeAdapter<Section> section_adapter;
    private volatile TypeAdapter<AdZone> adZone_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<PinSectionBlock> pinSectionBlock_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<NUjijCommentModel> nUjijCommentModel_adapter;
    private final Gson gson;
    /**
     * The Gson is kept for lazy lookups, so each delegate adapter is resolved on the first use of
     * its type, not at construction; that Gson's registered adapters and settings decide how
     * nested values and dates look in JSON.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes one JSON object whose keys run in a fixed order from title to comments; each key name
     * matches a case label in read.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Article object) throws IOException {
      // A null Article becomes a JSON null rather than an empty object, and read turns a JSON null
      // back into a null Article.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // A null reference property is written as an explicit null after its name; if the JsonWriter
      // has serializeNulls off, it drops the name and the null together. The same pattern repeats
      // for every nullable property below.
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the cache into a local so the volatile field is read once, and fetches from gson
        // only on first use; every later String property reuses this adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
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
      jsonWriter.name("publishedAt");
      if (object.publishedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.publishedAt());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("excerpt");
      if (object.excerpt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.excerpt());
      }
      jsonWriter.name("blocks");
      if (object.blocks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Block>> list__block_adapter = this.list__block_adapter;
        if (list__block_adapter == null) {
          // A raw List.class token would lose the element type, so the parameterized token lets
          // Gson apply its Block adapter to each element; the cast is unchecked because getAdapter
          // returns an adapter typed by a wildcard token.
          this.list__block_adapter = list__block_adapter = (TypeAdapter<List<Block>>) gson.getAdapter(TypeToken.getParameterized(List.class, Block.class));
        }
        list__block_adapter.write(jsonWriter, object.blocks());
      }
      jsonWriter.name("tags");
      if (object.tags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.tags());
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
      jsonWriter.name("copyrightUrl");
      if (object.copyrightUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.copyrightUrl());
      }
      jsonWriter.name("updates");
      if (object.updates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Date>> list__date_adapter = this.list__date_adapter;
        if (list__date_adapter == null) {
          // List<Date> has its own cache field, separate from date_adapter, which serves
          // publishedAt and updatedAt.
          this.list__date_adapter = list__date_adapter = (TypeAdapter<List<Date>>) gson.getAdapter(TypeToken.getParameterized(List.class, Date.class));
        }
        list__date_adapter.write(jsonWriter, object.updates());
      }
      jsonWriter.name("mediaCopyright");
      if (object.mediaCopyright() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.mediaCopyright());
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
      jsonWriter.name("sections");
      if (object.sections() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Section>> list__section_adapter = this.list__section_adapter;
        if (list__section_adapter == null) {
          this.list__section_adapter = list__section_adapter = (TypeAdapter<List<Section>>) gson.getAdapter(TypeToken.getParameterized(List.class, Section.class));
        }
        list__section_adapter.write(jsonWriter, object.sections());
      }
      jsonWriter.name("activeSection");
      if (object.activeSection() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Section> section_adapter = this.section_adapter;
        if (section_adapter == null) {
          // A single Section is written with section_adapter, a cache separate from
          // list__section_adapter, which serves sections.
          this.section_adapter = section_adapter = gson.getAdapter(Section.class);
        }
        section_adapter.write(jsonWriter, object.activeSection());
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
      jsonWriter.name("adZone");
      if (object.adZone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AdZone> adZone_adapter = this.adZone_adapter;
        if (adZone_adapter == null) {
          this.adZone_adapter = adZone_adapter = gson.getAdapter(AdZone.class);
        }
        adZone_adapter.write(jsonWriter, object.adZone());
      }
      jsonWriter.name("flags");
      if (object.flags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          // flags reuses the list adapter first fetched for tags, and fetches it here only if no
          // earlier read or write has cached it.
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.flags());
      }
      // directLinkBlockId is a primitive long, so it has no null branch and is always written,
      // boxed to Long for the adapter; a value of 0 appears as 0, not as an absent key.
      jsonWriter.name("directLinkBlockId");
      {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.directLinkBlockId());
      }
      jsonWriter.name("parentLayout");
      if (object.parentLayout() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parentLayout());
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
      jsonWriter.name("pinSectionBlock");
      if (object.pinSectionBlock() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PinSectionBlock> pinSectionBlock_adapter = this.pinSectionBlock_adapter;
        if (pinSectionBlock_adapter == null) {
          this.pinSectionBlock_adapter = pinSectionBlock_adapter = gson.getAdapter(PinSectionBlock.class);
        }
        pinSectionBlock_adapter.write(jsonWriter, object.pinSectionBlock());
      }
      // hasSponsor and isCommentsEnabled are primitives, so both are always written as true or
      // false, and they share boolean__adapter.
      jsonWriter.name("hasSponsor");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.hasSponsor());
      }
      jsonWriter.name("isCommentsEnabled");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isCommentsEnabled());
      }
      jsonWriter.name("comments");
      if (object.comments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NUjijCommentModel> nUjijCommentModel_adapter = this.nUjijCommentModel_adapter;
        if (nUjijCommentModel_adapter == null) {
          this.nUjijCommentModel_adapter = nUjijCommentModel_adapter = gson.getAdapter(NUjijCommentModel.class);
        }
        nUjijCommentModel_adapter.write(jsonWriter, object.comments());
      }
      // Closes the object opened by beginObject; it must come after the last property, comments.
      jsonWriter.endObject();
    }
    /**
     * Accepts keys in any order because each name is dispatched through the switch; a key missing
     * from the input leaves its local at the default set below.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Article read(JsonReader jsonReader) throws IOException {
      // A JSON null token is consumed and yields a null Article, mirroring how write handles a
      // null object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not the start of an object, e.g. an array or a
      // string.
      jsonReader.beginObject();
      // Defaults for keys that are absent or null: null for references, 0L for directLinkBlockId
      // and false for the two flags, so an input of {} builds an Article with every property at
      // these values.
      String title = null;
      String mediaId = null;
      Date publishedAt = null;
      Date updatedAt = null;
      String excerpt = null;
      List<Block> blocks = null;
      List<String> tags = null;
      String copyright = null;
      String copyrightUrl = null;
      List<Date> updates = null;
      String mediaCopyright = null;
      String id = null;
      String label = null;
      List<Section> sections = null;
      Section activeSection = null;
      String url = null;
      AdZone adZone = null;
      List<String> flags = null;
      long directLinkBlockId = 0L;
      String parentLayout = null;
      String slug = null;
      PinSectionBlock pinSectionBlock = null;
      boolean hasSponsor = false;
      boolean isCommentsEnabled = false;
      NUjijCommentModel comments = null;
      // Runs until the reader has no more names in this object; each pass consumes one name and
      // its value.
      while (jsonReader.hasNext()) {
        // If a key occurs twice, its later value overwrites the earlier one in the local.
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped before the switch, so the local keeps its default,
        // and the Long and Boolean results unboxed below never come from a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Case labels must match the names written by write exactly, including case; a key such as
        // Title falls to default and is skipped.
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // With Gson's built-in String adapter, a JSON number or boolean here is returned as
            // its text.
            title = string_adapter.read(jsonReader);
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
          case "publishedAt": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            // Dates are parsed by whatever Date adapter the Gson instance provides, so the
            // accepted format is set where that Gson is built.
            publishedAt = date_adapter.read(jsonReader);
            break;
          }
          case "updatedAt": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            updatedAt = date_adapter.read(jsonReader);
            break;
          }
          case "excerpt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            excerpt = string_adapter.read(jsonReader);
            break;
          }
          // Each element is decoded by the adapter that the Gson holds for Block, so how block
          // subtypes are told apart is up to that adapter.
          case "blocks": {
            TypeAdapter<List<Block>> list__block_adapter = this.list__block_adapter;
            if (list__block_adapter == null) {
              this.list__block_adapter = list__block_adapter = (TypeAdapter<List<Block>>) gson.getAdapter(TypeToken.getParameterized(List.class, Block.class));
            }
            blocks = list__block_adapter.read(jsonReader);
            break;
          }
          case "tags": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            tags = list__string_adapter.read(jsonReader);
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
          case "copyrightUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            copyrightUrl = string_adapter.read(jsonReader);
            break;
          }
          case "updates": {
            TypeAdapter<List<Date>> list__date_adapter = this.list__date_adapter;
            if (list__date_adapter == null) {
              this.list__date_adapter = list__date_adapter = (TypeAdapter<List<Date>>) gson.getAdapter(TypeToken.getParameterized(List.class, Date.class));
            }
            updates = list__date_adapter.read(jsonReader);
            break;
          }
          case "mediaCopyright": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            mediaCopyright = string_adapter.read(jsonReader);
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
          case "label": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            label = string_adapter.read(jsonReader);
            break;
          }
          case "sections": {
            TypeAdapter<List<Section>> list__section_adapter = this.list__section_adapter;
            if (list__section_adapter == null) {
              this.list__section_adapter = list__section_adapter = (TypeAdapter<List<Section>>) gson.getAdapter(TypeToken.getParameterized(List.class, Section.class));
            }
            sections = list__section_adapter.read(jsonReader);
            break;
          }
          case "activeSection": {
            TypeAdapter<Section> section_adapter = this.section_adapter;
            if (section_adapter == null) {
              this.section_adapter = section_adapter = gson.getAdapter(Section.class);
            }
            activeSection = section_adapter.read(jsonReader);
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
          // adZone, pinSectionBlock and comments are each decoded as whole nested values by their
          // own Gson adapters.
          case "adZone": {
            TypeAdapter<AdZone> adZone_adapter = this.adZone_adapter;
            if (adZone_adapter == null) {
              this.adZone_adapter = adZone_adapter = gson.getAdapter(AdZone.class);
            }
            adZone = adZone_adapter.read(jsonReader);
            break;
          }
          case "flags": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            flags = list__string_adapter.read(jsonReader);
            break;
          }
          case "directLinkBlockId": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // The Long result is unboxed into the primitive; with Gson's built-in adapter, input
            // that is not a valid long makes it throw.
            directLinkBlockId = long__adapter.read(jsonReader);
            break;
          }
          case "parentLayout": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            parentLayout = string_adapter.read(jsonReader);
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
          case "pinSectionBlock": {
            TypeAdapter<PinSectionBlock> pinSectionBlock_adapter = this.pinSectionBlock_adapter;
            if (pinSectionBlock_adapter == null) {
              this.pinSectionBlock_adapter = pinSectionBlock_adapter = gson.getAdapter(PinSectionBlock.class);
            }
            pinSectionBlock = pinSectionBlock_adapter.read(jsonReader);
            break;
          }
          case "hasSponsor": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // Unboxed into the primitive; Gson's built-in Boolean adapter also accepts a JSON
            // string, parsed with Boolean.parseBoolean, so "yes" becomes false.
            hasSponsor = boolean__adapter.read(jsonReader);
            break;
          }
          case "isCommentsEnabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isCommentsEnabled = boolean__adapter.read(jsonReader);
            break;
          }
          case "comments": {
            TypeAdapter<NUjijCommentModel> nUjijCommentModel_adapter = this.nUjijCommentModel_adapter;
            if (nUjijCommentModel_adapter == null) {
              this.nUjijCommentModel_adapter = nUjijCommentModel_adapter = gson.getAdapter(NUjijCommentModel.class);
            }
            comments = nUjijCommentModel_adapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra keys in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace once the loop has drained every name, which leaves the reader
      // just past this object for any enclosing parse.
      jsonReader.endObject();
      return new AutoValue_Article(title, mediaId, publishedAt, updatedAt, excerpt, blocks, tags, copyright, copyrightUrl, updates, mediaCopyright, id, label, sections, activeSection, url, adZone, flags, directLinkBlockId, parentLayout, slug, pinSectionBlock, hasSponsor, isCommentsEnabled, comments);
    }
  }
}
