/*
 * Converts a TagItemResponse to and from one JSON object through Gson, with one key per field:
 * sections, articles, videos, sideload_items, audios, item, items and tag. The nested
 * GsonTypeAdapter asks its Gson for an adapter for each field type the first time that type is
 * needed. It keeps each adapter in a volatile field, so write and read share the same cached
 * adapters. Writing emits the keys in a fixed order. Reading collects whichever keys appear into
 * locals and passes them to the AutoValue_TagItemResponse constructor.
 */
package nl.bririlio.android.nu.api2.model.item;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

/**
 * Only forwards its eight values to the parent constructor. The parameter order puts items before
 * item, which is the reverse of the JSON key order used below.
 */
abstract class $AutoValue_TagItemResponse extends $$AutoValue_TagItemResponse {
  $AutoValue_TagItemResponse(@Nullable List<Section> sections, @Nullable List<FullArticle> articles, @Nullable List<VideoModel> videos, @Nullable List<ContentBlock> sideloadItems, @Nullable List<AudioItem> audios, List<ContentBlock> items, @Nullable ContentBlock item, Tag tag) {
    super(sections, articles, videos, sideloadItems, audios, items, item, tag);
  }

  /**
   * One instance serves both directions. Its cached adapters are filled lazily by whichever of
   * write or read first meets a type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TagItemResponse> {
    /**
     * The caches are volatile, so an adapter stored by one thread is seen by others. No lock is
     * taken, so two threads racing on an empty cache may both fetch an adapter and each store it.
     */
    private volatile TypeAdapter<List<Section>> list__section_adapter;
    private volatile TypeAdapter<List<FullArticle>> list__fullArticle_adapter;
    private volatile TypeAdapter<List<VideoModel>> list__videoModel_adapter;
    /**
     * Shared by the sideload_items and items keys, which both hold lists of ContentBlock;
     * whichever key is handled first fills it.
     */
    private volatile TypeAdapter<List<ContentBlock>> list__contentBlock_adapter;
    private volatile TypeAdapter<List<AudioItem>> list__audioItem_adapter;
    private volatile TypeAdapter<ContentBlock> contentBlock_adapter;
    private volatile TypeAdapter<Tag> tag_adapter;
    /**
     * The source of every field adapter. The adapters registered on this Gson therefore decide how
     * Section, Tag and the other nested types are encoded.
     */
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TagItemResponse object) throws IOException {
      // A null response is written as a JSON null rather than an empty object, and read turns that
      // null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A null field is written with nullValue. Whether its name still appears in the output
      // depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("sections");
      if (object.sections() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write use the same
        // reference even if another thread fills the field meanwhile.
        TypeAdapter<List<Section>> list__section_adapter = this.list__section_adapter;
        if (list__section_adapter == null) {
          // TypeToken.getParameterized builds the List<Section> type at runtime, so Gson picks an
          // adapter that knows the element type. The cast from the wildcard adapter is the
          // unchecked step that the method's annotation allows.
          this.list__section_adapter = list__section_adapter = (TypeAdapter<List<Section>>) gson.getAdapter(TypeToken.getParameterized(List.class, Section.class));
        }
        list__section_adapter.write(jsonWriter, object.sections());
      }
      jsonWriter.name("articles");
      if (object.articles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FullArticle>> list__fullArticle_adapter = this.list__fullArticle_adapter;
        if (list__fullArticle_adapter == null) {
          this.list__fullArticle_adapter = list__fullArticle_adapter = (TypeAdapter<List<FullArticle>>) gson.getAdapter(TypeToken.getParameterized(List.class, FullArticle.class));
        }
        list__fullArticle_adapter.write(jsonWriter, object.articles());
      }
      jsonWriter.name("videos");
      if (object.videos() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<VideoModel>> list__videoModel_adapter = this.list__videoModel_adapter;
        if (list__videoModel_adapter == null) {
          this.list__videoModel_adapter = list__videoModel_adapter = (TypeAdapter<List<VideoModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, VideoModel.class));
        }
        list__videoModel_adapter.write(jsonWriter, object.videos());
      }
      jsonWriter.name("sideload_items");
      if (object.sideloadItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContentBlock>> list__contentBlock_adapter = this.list__contentBlock_adapter;
        if (list__contentBlock_adapter == null) {
          this.list__contentBlock_adapter = list__contentBlock_adapter = (TypeAdapter<List<ContentBlock>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContentBlock.class));
        }
        list__contentBlock_adapter.write(jsonWriter, object.sideloadItems());
      }
      jsonWriter.name("audios");
      if (object.audios() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AudioItem>> list__audioItem_adapter = this.list__audioItem_adapter;
        if (list__audioItem_adapter == null) {
          this.list__audioItem_adapter = list__audioItem_adapter = (TypeAdapter<List<AudioItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, AudioItem.class));
        }
        list__audioItem_adapter.write(jsonWriter, object.audios());
      }
      jsonWriter.name("item");
      if (object.item() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ContentBlock> contentBlock_adapter = this.contentBlock_adapter;
        if (contentBlock_adapter == null) {
          // ContentBlock is not generic, so the plain class is enough to look up its adapter.
          this.contentBlock_adapter = contentBlock_adapter = gson.getAdapter(ContentBlock.class);
        }
        contentBlock_adapter.write(jsonWriter, object.item());
      }
      // Written after item even though the constructor takes items first; the order here only sets
      // the order of keys in the JSON.
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContentBlock>> list__contentBlock_adapter = this.list__contentBlock_adapter;
        if (list__contentBlock_adapter == null) {
          this.list__contentBlock_adapter = list__contentBlock_adapter = (TypeAdapter<List<ContentBlock>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContentBlock.class));
        }
        list__contentBlock_adapter.write(jsonWriter, object.items());
      }
      jsonWriter.name("tag");
      if (object.tag() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Tag> tag_adapter = this.tag_adapter;
        if (tag_adapter == null) {
          this.tag_adapter = tag_adapter = gson.getAdapter(Tag.class);
        }
        tag_adapter.write(jsonWriter, object.tag());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TagItemResponse read(JsonReader jsonReader) throws IOException {
      // peek does not consume anything, so nextNull is needed to move the reader past the null
      // before returning.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts as null, so a key that is absent from the object leaves its field null
      // in the result.
      List<Section> sections = null;
      List<FullArticle> articles = null;
      List<VideoModel> videos = null;
      List<ContentBlock> sideloadItems = null;
      List<AudioItem> audios = null;
      ContentBlock item = null;
      List<ContentBlock> items = null;
      Tag tag = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped without calling its adapter. For
        // example, {"tag":null} gives a null tag, the same as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and in any order. If a key appears twice, the later value
        // replaces the earlier one.
        switch (_name) {
          case "sections": {
            TypeAdapter<List<Section>> list__section_adapter = this.list__section_adapter;
            if (list__section_adapter == null) {
              this.list__section_adapter = list__section_adapter = (TypeAdapter<List<Section>>) gson.getAdapter(TypeToken.getParameterized(List.class, Section.class));
            }
            sections = list__section_adapter.read(jsonReader);
            break;
          }
          case "articles": {
            TypeAdapter<List<FullArticle>> list__fullArticle_adapter = this.list__fullArticle_adapter;
            if (list__fullArticle_adapter == null) {
              this.list__fullArticle_adapter = list__fullArticle_adapter = (TypeAdapter<List<FullArticle>>) gson.getAdapter(TypeToken.getParameterized(List.class, FullArticle.class));
            }
            articles = list__fullArticle_adapter.read(jsonReader);
            break;
          }
          case "videos": {
            TypeAdapter<List<VideoModel>> list__videoModel_adapter = this.list__videoModel_adapter;
            if (list__videoModel_adapter == null) {
              this.list__videoModel_adapter = list__videoModel_adapter = (TypeAdapter<List<VideoModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, VideoModel.class));
            }
            videos = list__videoModel_adapter.read(jsonReader);
            break;
          }
          case "sideload_items": {
            TypeAdapter<List<ContentBlock>> list__contentBlock_adapter = this.list__contentBlock_adapter;
            if (list__contentBlock_adapter == null) {
              this.list__contentBlock_adapter = list__contentBlock_adapter = (TypeAdapter<List<ContentBlock>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContentBlock.class));
            }
            sideloadItems = list__contentBlock_adapter.read(jsonReader);
            break;
          }
          case "audios": {
            TypeAdapter<List<AudioItem>> list__audioItem_adapter = this.list__audioItem_adapter;
            if (list__audioItem_adapter == null) {
              this.list__audioItem_adapter = list__audioItem_adapter = (TypeAdapter<List<AudioItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, AudioItem.class));
            }
            audios = list__audioItem_adapter.read(jsonReader);
            break;
          }
          case "item": {
            TypeAdapter<ContentBlock> contentBlock_adapter = this.contentBlock_adapter;
            if (contentBlock_adapter == null) {
              this.contentBlock_adapter = contentBlock_adapter = gson.getAdapter(ContentBlock.class);
            }
            item = contentBlock_adapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<ContentBlock>> list__contentBlock_adapter = this.list__contentBlock_adapter;
            if (list__contentBlock_adapter == null) {
              this.list__contentBlock_adapter = list__contentBlock_adapter = (TypeAdapter<List<ContentBlock>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContentBlock.class));
            }
            items = list__contentBlock_adapter.read(jsonReader);
            break;
          }
          case "tag": {
            TypeAdapter<Tag> tag_adapter = this.tag_adapter;
            if (tag_adapter == null) {
              this.tag_adapter = tag_adapter = gson.getAdapter(Tag.class);
            }
            tag = tag_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with skipValue, which also skips a nested object or array
          // whole. Extra fields in the response therefore do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader just after this object for whatever reads
      // next.
      jsonReader.endObject();
      // The locals are passed in the constructor's order, with items before item. Swapping those
      // two here would put the list and the single block in each other's places.
      return new AutoValue_TagItemResponse(sections, articles, videos, sideloadItems, audios, items, item, tag);
    }
  }
}
