package nl.bririlio.android.core.block.api2.model.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

abstract class $AutoValue_FullArticleResponse extends $$AutoValue_FullArticleResponse {
  $AutoValue_FullArticleResponse(
      List<Section> sections,
      List<FullArticle> articles,
      List<VideoModel> videos,
      List<ContentBlock> feedBlocks,
      List<AudioItem> audios,
      FullArticle article) {
    super(sections, articles, videos, feedBlocks, audios, article);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FullArticleResponse> {
    private volatile TypeAdapter<List<Section>> list_Section_adapter;
    private volatile TypeAdapter<List<FullArticle>> list_FullArticle_adapter;
    private volatile TypeAdapter<List<VideoModel>> list_VideoModel_adapter;
    private volatile TypeAdapter<List<ContentBlock>> list_ContentBlock_adapter;
    private volatile TypeAdapter<List<AudioItem>> list_AudioItem_adapter;
    private volatile TypeAdapter<FullArticle> fullArticle_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FullArticleResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sections");
      if (object.sections() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Section>> list_Section_adapter = this.list_Section_adapter;
        if (list_Section_adapter == null) {
          this.list_Section_adapter = list_Section_adapter = (TypeAdapter<List<Section>>) gson.getAdapter(new TypeToken<List<Section>>() {});
        }
        list_Section_adapter.write(jsonWriter, object.sections());
      }
      jsonWriter.name("articles");
      if (object.articles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FullArticle>> list_FullArticle_adapter = this.list_FullArticle_adapter;
        if (list_FullArticle_adapter == null) {
          this.list_FullArticle_adapter = list_FullArticle_adapter = (TypeAdapter<List<FullArticle>>) gson.getAdapter(new TypeToken<List<FullArticle>>() {});
        }
        list_FullArticle_adapter.write(jsonWriter, object.articles());
      }
      jsonWriter.name("videos");
      if (object.videos() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<VideoModel>> list_VideoModel_adapter = this.list_VideoModel_adapter;
        if (list_VideoModel_adapter == null) {
          this.list_VideoModel_adapter = list_VideoModel_adapter = (TypeAdapter<List<VideoModel>>) gson.getAdapter(new TypeToken<List<VideoModel>>() {});
        }
        list_VideoModel_adapter.write(jsonWriter, object.videos());
      }
      jsonWriter.name("feedBlocks");
      if (object.feedBlocks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContentBlock>> list_ContentBlock_adapter = this.list_ContentBlock_adapter;
        if (list_ContentBlock_adapter == null) {
          this.list_ContentBlock_adapter = list_ContentBlock_adapter = (TypeAdapter<List<ContentBlock>>) gson.getAdapter(new TypeToken<List<ContentBlock>>() {});
        }
        list_ContentBlock_adapter.write(jsonWriter, object.feedBlocks());
      }
      jsonWriter.name("audios");
      if (object.audios() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AudioItem>> list_AudioItem_adapter = this.list_AudioItem_adapter;
        if (list_AudioItem_adapter == null) {
          this.list_AudioItem_adapter = list_AudioItem_adapter = (TypeAdapter<List<AudioItem>>) gson.getAdapter(new TypeToken<List<AudioItem>>() {});
        }
        list_AudioItem_adapter.write(jsonWriter, object.audios());
      }
      jsonWriter.name("article");
      if (object.article() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FullArticle> fullArticle_adapter = this.fullArticle_adapter;
        if (fullArticle_adapter == null) {
          this.fullArticle_adapter = fullArticle_adapter = gson.getAdapter(FullArticle.class);
        }
        fullArticle_adapter.write(jsonWriter, object.article());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FullArticleResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Section> sections = null;
      List<FullArticle> articles = null;
      List<VideoModel> videos = null;
      List<ContentBlock> feedBlocks = null;
      List<AudioItem> audios = null;
      FullArticle article = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sections": {
            TypeAdapter<List<Section>> list_Section_adapter = this.list_Section_adapter;
            if (list_Section_adapter == null) {
              this.list_Section_adapter = list_Section_adapter = (TypeAdapter<List<Section>>) gson.getAdapter(new TypeToken<List<Section>>() {});
            }
            sections = list_Section_adapter.read(jsonReader);
            break;
          }
          case "articles": {
            TypeAdapter<List<FullArticle>> list_FullArticle_adapter = this.list_FullArticle_adapter;
            if (list_FullArticle_adapter == null) {
              this.list_FullArticle_adapter = list_FullArticle_adapter = (TypeAdapter<List<FullArticle>>) gson.getAdapter(new TypeToken<List<FullArticle>>() {});
            }
            articles = list_FullArticle_adapter.read(jsonReader);
            break;
          }
          case "videos": {
            TypeAdapter<List<VideoModel>> list_VideoModel_adapter = this.list_VideoModel_adapter;
            if (list_VideoModel_adapter == null) {
              this.list_VideoModel_adapter = list_VideoModel_adapter = (TypeAdapter<List<VideoModel>>) gson.getAdapter(new TypeToken<List<VideoModel>>() {});
            }
            videos = list_VideoModel_adapter.read(jsonReader);
            break;
          }
          case "feedBlocks": {
            TypeAdapter<List<ContentBlock>> list_ContentBlock_adapter = this.list_ContentBlock_adapter;
            if (list_ContentBlock_adapter == null) {
              this.list_ContentBlock_adapter = list_ContentBlock_adapter = (TypeAdapter<List<ContentBlock>>) gson.getAdapter(new TypeToken<List<ContentBlock>>() {});
            }
            feedBlocks = list_ContentBlock_adapter.read(jsonReader);
            break;
          }
          case "audios": {
            TypeAdapter<List<AudioItem>> list_AudioItem_adapter = this.list_AudioItem_adapter;
            if (list_AudioItem_adapter == null) {
              this.list_AudioItem_adapter = list_AudioItem_adapter = (TypeAdapter<List<AudioItem>>) gson.getAdapter(new TypeToken<List<AudioItem>>() {});
            }
            audios = list_AudioItem_adapter.read(jsonReader);
            break;
          }
          case "article": {
            TypeAdapter<FullArticle> fullArticle_adapter = this.fullArticle_adapter;
            if (fullArticle_adapter == null) {
              this.fullArticle_adapter = fullArticle_adapter = gson.getAdapter(FullArticle.class);
            }
            article = fullArticle_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FullArticleResponse(sections, articles, videos, feedBlocks, audios, article);
    }
  }
}
