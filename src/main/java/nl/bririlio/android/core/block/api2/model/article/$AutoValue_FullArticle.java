/*
 * Converts FullArticle to and from JSON through Gson. $AutoValue_FullArticle only forwards its
 * constructor arguments, in the same order, to $$AutoValue_FullArticle; the work happens in the
 * nested GsonTypeAdapter. write() emits one JSON object with a fixed key for each property. read()
 * accepts those keys in any order, fills locals that start at null, 0 or false, and builds an
 * AutoValue_FullArticle at the end. Both directions fetch nested adapters from the Gson instance
 * on first use and cache them in volatile fields. Several keys differ from the accessor names,
 * such as id for modelId and slug for trackingId.
 */
package nl.bririlio.android.core.block.api2.model.article;

import androidx.annotation.Nullable;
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
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

abstract class $AutoValue_FullArticle extends $$AutoValue_FullArticle {
  /**
   * Many parameters share a type (title, titleShort, label and subject are all String), so
   * swapping two of them still compiles. Keep this list aligned with the super call below and with
   * the positional call at the end of read().
   */
  $AutoValue_FullArticle(String modelId, String trackingId, String title,
      @Nullable String titleShort, @Nullable String label, @Nullable String subject,
      @Nullable String excerpt, @Nullable String caption, @Nullable String summary,
      List<ArticleBodyBlock> body, @Nullable String createdBy, @Nullable Date createdAt,
      @Nullable String updatedBy, @Nullable Date updatedAt, Date publishedAt,
      @Nullable Date breakingAt, String copyright, @Nullable String copyrightUrl, int rating,
      Media media, List<String> sections, String canonicalSection, List<String> relatedItems,
      List<String> flags, List<Tag> tags, AdZone adZone, List<UpdateTime> updates,
      @Nullable String shareUrl, Comments comments, boolean loginRequired,
      LoginWallContext loginWallContext) {
    super(modelId, trackingId, title, titleShort, label, subject, excerpt, caption, summary, body, createdBy, createdAt, updatedBy, updatedAt, publishedAt, breakingAt, copyright, copyrightUrl, rating, media, sections, canonicalSection, relatedItems, flags, tags, adZone, updates, shareUrl, comments, loginRequired, loginWallContext);
  }

  /**
   * Each adapter keeps the Gson it was built with and asks that instance for nested adapters. Any
   * adapters registered on that Gson for Media, Tag, Date and the other nested types are therefore
   * the ones used here.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FullArticle> {
    /**
     * Cached adapters stay null until a property of that type is first non-null in write() or
     * present in read(); an article without media never asks Gson for a Media adapter. Being
     * volatile, a cached adapter stored by one thread is visible to others. Two threads may both
     * look up the same adapter, and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<ArticleBodyBlock>> list__articleBodyBlock_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Media> media_adapter;
    /**
     * Shared by sections, related_items and flags, which are all List<String>.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<List<Tag>> list__tag_adapter;
    private volatile TypeAdapter<AdZone> adZone_adapter;
    private volatile TypeAdapter<List<UpdateTime>> list__updateTime_adapter;
    private volatile TypeAdapter<Comments> comments_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<LoginWallContext> loginWallContext_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FullArticle object) throws IOException {
      // A null article is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property is written under its key in this fixed order, null ones included. For a
      // null value nullValue() is called, and JsonWriter either emits an explicit null or drops
      // the key, depending on its serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // modelId goes out under the key id, and read() maps id back to modelId; the two sides must
      // change together.
      if (object.modelId() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local first, so the null check and the write use the same
        // adapter even if another thread stores one in between. This pattern repeats for every
        // property below.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.modelId());
      }
      jsonWriter.name("slug");
      // trackingId is written under slug, another key that differs from the accessor name.
      if (object.trackingId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.trackingId());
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
      // Multi-word properties use snake_case keys, here title_short for titleShort; read() matches
      // the same literals.
      jsonWriter.name("title_short");
      if (object.titleShort() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titleShort());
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
      jsonWriter.name("subject");
      if (object.subject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.subject());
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
      jsonWriter.name("caption");
      if (object.caption() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.caption());
      }
      jsonWriter.name("summary");
      if (object.summary() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.summary());
      }
      jsonWriter.name("body");
      if (object.body() == null) {
        jsonWriter.nullValue();
      } else {
        // getParameterized builds the full List<ArticleBodyBlock> type, so each element goes
        // through the ArticleBodyBlock adapter instead of being handled as a plain object.
        // getAdapter returns a wildcard-typed adapter for that token, which makes this cast
        // unchecked and is why the method carries @SuppressWarnings("unchecked").
        TypeAdapter<List<ArticleBodyBlock>> list__articleBodyBlock_adapter = this.list__articleBodyBlock_adapter;
        if (list__articleBodyBlock_adapter == null) {
          this.list__articleBodyBlock_adapter = list__articleBodyBlock_adapter = (TypeAdapter<List<ArticleBodyBlock>>) gson.getAdapter(TypeToken.getParameterized(List.class, ArticleBodyBlock.class));
        }
        list__articleBodyBlock_adapter.write(jsonWriter, object.body());
      }
      jsonWriter.name("created_by");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.createdBy());
      }
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        // Dates use whatever Date adapter the Gson instance supplies, so the date text format
        // comes from how that Gson was set up. created_at, updated_at, published_at and
        // breaking_at all share this one cached adapter.
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("updated_by");
      if (object.updatedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.updatedBy());
      }
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("published_at");
      // publishedAt is null-checked like the optional dates, so a null here is written as null
      // instead of failing.
      if (object.publishedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.publishedAt());
      }
      jsonWriter.name("breaking_at");
      if (object.breakingAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.breakingAt());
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
      jsonWriter.name("copyright_url");
      if (object.copyrightUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.copyrightUrl());
      }
      // rating is a primitive int, so there is no null branch. It is boxed to Integer and always
      // written, 0 included.
      jsonWriter.name("rating");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.rating());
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
      // Here sections are plain strings, unlike the List<Section> in FullArticleResponse, and go
      // through the shared List<String> adapter.
      jsonWriter.name("sections");
      if (object.sections() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.sections());
      }
      // canonical_section is a single String, written with the same string adapter as the other
      // text fields.
      jsonWriter.name("canonical_section");
      if (object.canonicalSection() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.canonicalSection());
      }
      jsonWriter.name("related_items");
      if (object.relatedItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.relatedItems());
      }
      jsonWriter.name("flags");
      if (object.flags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.flags());
      }
      jsonWriter.name("tags");
      if (object.tags() == null) {
        jsonWriter.nullValue();
      } else {
        // The parameterized token makes each element go through Gson's adapter for Tag.
        TypeAdapter<List<Tag>> list__tag_adapter = this.list__tag_adapter;
        if (list__tag_adapter == null) {
          this.list__tag_adapter = list__tag_adapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
        }
        list__tag_adapter.write(jsonWriter, object.tags());
      }
      // The key is ad_zone, and the whole AdZone object is delegated to its own adapter.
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
      jsonWriter.name("updates");
      if (object.updates() == null) {
        jsonWriter.nullValue();
      } else {
        // Each element of updates is written by Gson's adapter for UpdateTime, whose value holds
        // one updated_at date.
        TypeAdapter<List<UpdateTime>> list__updateTime_adapter = this.list__updateTime_adapter;
        if (list__updateTime_adapter == null) {
          this.list__updateTime_adapter = list__updateTime_adapter = (TypeAdapter<List<UpdateTime>>) gson.getAdapter(TypeToken.getParameterized(List.class, UpdateTime.class));
        }
        list__updateTime_adapter.write(jsonWriter, object.updates());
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
      jsonWriter.name("comments");
      if (object.comments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Comments> comments_adapter = this.comments_adapter;
        if (comments_adapter == null) {
          this.comments_adapter = comments_adapter = gson.getAdapter(Comments.class);
        }
        comments_adapter.write(jsonWriter, object.comments());
      }
      // loginRequired is a primitive boolean, boxed to Boolean and always written, false included,
      // because it has no null branch.
      jsonWriter.name("login_required");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.loginRequired());
      }
      // The nested wall texts are delegated to Gson's LoginWallContext adapter, which supplies the
      // key names inside that object.
      jsonWriter.name("login_wall_context");
      if (object.loginWallContext() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LoginWallContext> loginWallContext_adapter = this.loginWallContext_adapter;
        if (loginWallContext_adapter == null) {
          this.loginWallContext_adapter = loginWallContext_adapter = gson.getAdapter(LoginWallContext.class);
        }
        loginWallContext_adapter.write(jsonWriter, object.loginWallContext());
      }
      // Closes the object opened by beginObject(); leaving it out would leave the writer inside an
      // unfinished object.
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public FullArticle read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null. nextNull() consumes the token so the
      // caller's reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject() throws if the next token is not the start of an object, such as an array or
      // a string.
      jsonReader.beginObject();
      // Each local holds the value the property gets when its key is absent: null for object
      // types, 0 for rating and false for loginRequired.
      String modelId = null;
      String trackingId = null;
      String title = null;
      String titleShort = null;
      String label = null;
      String subject = null;
      String excerpt = null;
      String caption = null;
      String summary = null;
      List<ArticleBodyBlock> body = null;
      String createdBy = null;
      Date createdAt = null;
      String updatedBy = null;
      Date updatedAt = null;
      Date publishedAt = null;
      Date breakingAt = null;
      String copyright = null;
      String copyrightUrl = null;
      int rating = 0;
      Media media = null;
      List<String> sections = null;
      String canonicalSection = null;
      List<String> relatedItems = null;
      List<String> flags = null;
      List<Tag> tags = null;
      AdZone adZone = null;
      List<UpdateTime> updates = null;
      String shareUrl = null;
      Comments comments = null;
      boolean loginRequired = false;
      LoginWallContext loginWallContext = null;
      // Keys may arrive in any order. A key seen twice keeps its later value, because each case
      // simply overwrites its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and skipped, so the property keeps its starting
        // value; for example, "rating": null leaves rating at 0. Because of this filter, the
        // adapters below never receive a null token, so rating and loginRequired are never unboxed
        // from a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The case labels must match the keys used in write(); a key written there but missing
        // here would be dropped on a round trip through the default branch.
        switch (_name) {
          // id fills modelId, the reverse of the mapping in write().
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            modelId = string_adapter.read(jsonReader);
            break;
          }
          // slug fills trackingId.
          case "slug": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            trackingId = string_adapter.read(jsonReader);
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
          case "title_short": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            titleShort = string_adapter.read(jsonReader);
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
          case "subject": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            subject = string_adapter.read(jsonReader);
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
          case "caption": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            caption = string_adapter.read(jsonReader);
            break;
          }
          case "summary": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            summary = string_adapter.read(jsonReader);
            break;
          }
          // Uses the same parameterized List<ArticleBodyBlock> adapter as write(), so each element
          // is read by Gson's ArticleBodyBlock adapter.
          case "body": {
            TypeAdapter<List<ArticleBodyBlock>> list__articleBodyBlock_adapter = this.list__articleBodyBlock_adapter;
            if (list__articleBodyBlock_adapter == null) {
              this.list__articleBodyBlock_adapter = list__articleBodyBlock_adapter = (TypeAdapter<List<ArticleBodyBlock>>) gson.getAdapter(TypeToken.getParameterized(List.class, ArticleBodyBlock.class));
            }
            body = list__articleBodyBlock_adapter.read(jsonReader);
            break;
          }
          case "created_by": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            createdBy = string_adapter.read(jsonReader);
            break;
          }
          // created_at is parsed by the shared Date adapter, so a date text that adapter cannot
          // parse makes it throw and aborts the whole read.
          case "created_at": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            createdAt = date_adapter.read(jsonReader);
            break;
          }
          case "updated_by": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            updatedBy = string_adapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            updatedAt = date_adapter.read(jsonReader);
            break;
          }
          case "published_at": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            publishedAt = date_adapter.read(jsonReader);
            break;
          }
          case "breaking_at": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            breakingAt = date_adapter.read(jsonReader);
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
          case "copyright_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            copyrightUrl = string_adapter.read(jsonReader);
            break;
          }
          case "rating": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int. A value the Integer adapter cannot read
            // makes it throw instead of leaving rating at 0.
            rating = int__adapter.read(jsonReader);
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
          // Shares the List<String> adapter with related_items and flags.
          case "sections": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            sections = list__string_adapter.read(jsonReader);
            break;
          }
          case "canonical_section": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            canonicalSection = string_adapter.read(jsonReader);
            break;
          }
          case "related_items": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            relatedItems = list__string_adapter.read(jsonReader);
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
          case "tags": {
            TypeAdapter<List<Tag>> list__tag_adapter = this.list__tag_adapter;
            if (list__tag_adapter == null) {
              this.list__tag_adapter = list__tag_adapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
            }
            tags = list__tag_adapter.read(jsonReader);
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
          // Each element of updates is parsed by Gson's UpdateTime adapter.
          case "updates": {
            TypeAdapter<List<UpdateTime>> list__updateTime_adapter = this.list__updateTime_adapter;
            if (list__updateTime_adapter == null) {
              this.list__updateTime_adapter = list__updateTime_adapter = (TypeAdapter<List<UpdateTime>>) gson.getAdapter(TypeToken.getParameterized(List.class, UpdateTime.class));
            }
            updates = list__updateTime_adapter.read(jsonReader);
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
          case "comments": {
            TypeAdapter<Comments> comments_adapter = this.comments_adapter;
            if (comments_adapter == null) {
              this.comments_adapter = comments_adapter = gson.getAdapter(Comments.class);
            }
            comments = comments_adapter.read(jsonReader);
            break;
          }
          case "login_required": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean result is unboxed into loginRequired. A JSON null never reaches this
            // point, because the check before the switch filters it.
            loginRequired = boolean__adapter.read(jsonReader);
            break;
          }
          case "login_wall_context": {
            TypeAdapter<LoginWallContext> loginWallContext_adapter = this.loginWallContext_adapter;
            if (loginWallContext_adapter == null) {
              this.loginWallContext_adapter = loginWallContext_adapter = gson.getAdapter(LoginWallContext.class);
            }
            loginWallContext = loginWallContext_adapter.read(jsonReader);
            break;
          }
          // Any key not listed has its whole value skipped, nested objects and arrays included, so
          // unknown fields are ignored rather than causing an error.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject() consumes the closing brace. Without it, the caller's reader would still be
      // positioned inside this object.
      jsonReader.endObject();
      // This adapter makes no required-key check of its own. Absent keys reach the constructor as
      // null, 0 or false, passed positionally in the same order as the constructor parameters
      // above.
      return new AutoValue_FullArticle(modelId, trackingId, title, titleShort, label, subject, excerpt, caption, summary, body, createdBy, createdAt, updatedBy, updatedAt, publishedAt, breakingAt, copyright, copyrightUrl, rating, media, sections, canonicalSection, relatedItems, flags, tags, adZone, updates, shareUrl, comments, loginRequired, loginWallContext);
    }
  }
}
