/*
 * Models a response that carries content blocks as an items list, a single item, or both. It also
 * carries the sections, articles, videos, sideload items and audios that come from
 * SideloadResponseBase. Gson reads it through typeAdapter, using the JSON keys given by
 * SerializedName, and new instances come from builder(), which starts with an empty items list.
 * isEmpty and getAll treat items and item as one pool, and merge folds several responses into one.
 */
package nl.bririlio.android.core.block.api2.model.item;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

public abstract class ItemResponse extends SideloadResponseBase {

  public static final String TYPE = "itemresponse";

  @SerializedName("items")
  public abstract List<ContentBlock> items();

  @SerializedName("item")
  public abstract ContentBlock item();

  public boolean isEmpty() {
    // Only a null or empty items list together with a null item counts as empty; for example,
    // items = [] with item set is not empty.
    return (items() == null || items().isEmpty()) && item() == null;
  }

  public List<ContentBlock> getAll() {
    List<ContentBlock> list;
    if (items() != null) {
      // Copied into a new list, so adding item below never changes the list that items() returns.
      list = new ArrayList<>(items());
    } else {
      list = new ArrayList<>(1);
    }
    if (item() != null) {
      // The single item goes after all entries of items.
      list.add(item());
    }
    return list;
  }

  /**
   * Merges all the responses to a single one.
   */
  public static ItemResponse merge(final List<ItemResponse> responseList) {
    // Two or more responses are pooled. A single response is returned unchanged, and an empty list
    // gives a new response whose items list is empty.
    if (responseList.size() > 1) {
      // LinkedHashSet keeps items in first-seen order across responses and drops duplicates, as
      // judged by ContentBlock's equals and hashCode. The other pools are HashSets, so their order
      // is not kept.
      Set<ContentBlock> items = new LinkedHashSet<>();
      Set<Section> sections = new HashSet<>();
      Set<FullArticle> articles = new HashSet<>();
      Set<VideoModel> videos = new HashSet<>();
      Set<ContentBlock> sideloadItems = new HashSet<>();
      Set<AudioItem> audios = new HashSet<>();

      for (ItemResponse response : responseList) {
        if (response.item() != null) {
          // Each response's item is added ahead of its items, so it ends up in the merged items
          // list.
          items.add(response.item());
        }

        if (response.items() != null) {
          items.addAll(response.items());
        }

        if (response.sections() != null) {
          sections.addAll(response.sections());
        }

        if (response.articles() != null) {
          articles.addAll(response.articles());
        }

        if (response.videos() != null) {
          videos.addAll(response.videos());
        }

        if (response.sideloadItems() != null) {
          sideloadItems.addAll(response.sideloadItems());
        }

        if (response.audios() != null) {
          audios.addAll(response.audios());
        }
      }

      // item is not set on the merged response, because every single item now sits in items.
      return builder()
          .articles(new ArrayList<>(articles))
          .items(new ArrayList<>(items))
          .sections(new ArrayList<>(sections))
          .videos(new ArrayList<>(videos))
          .sideloadItems(new ArrayList<>(sideloadItems))
          .audios(new ArrayList<>(audios))
          .build();
    } else {
      return !responseList.isEmpty() ? responseList.get(0) : builder().build();
    }
  }

  public static TypeAdapter<ItemResponse> typeAdapter(Gson gson) {
    return new $AutoValue_ItemResponse.GsonTypeAdapter(gson);
  }

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $$AutoValue_ItemResponse.Builder().items(Collections.emptyList());
  }

  public static abstract class Builder {

    public abstract ItemResponse build();

    public abstract Builder items(List<ContentBlock> val);

    public abstract Builder item(ContentBlock val);

    public abstract Builder sections(List<Section> val);

    public abstract Builder articles(List<FullArticle> val);

    public abstract Builder videos(List<VideoModel> val);

    public abstract Builder sideloadItems(List<ContentBlock> val);

    public abstract Builder audios(List<AudioItem> audios);

  }

}
