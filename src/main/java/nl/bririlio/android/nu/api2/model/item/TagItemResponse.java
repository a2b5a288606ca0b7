/*
 * Pairs a Tag with the item data of an ItemResponse, read from JSON through a Gson type adapter
 * and built through an AutoValue builder. create wraps one ItemResponse under a given tag. merge
 * folds several such responses into one, dropping duplicate content and replacing their tags with
 * a single localized "my news" tag.
 */
package nl.bririlio.android.nu.api2.model.item;

import android.content.Context;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.fenravo.android.core.util.BaseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.di.LegacyBlockDependencyProvider;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;

@AutoValue
@SuppressWarnings("AutoValueImmutableFields")
public abstract class TagItemResponse extends SideloadResponseBase {

    public static final String TYPE = "tagitemresponse";

    public static TypeAdapter<TagItemResponse> typeAdapter(Gson gson) {
        return new AutoValue_TagItemResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // Presets items to an empty list, so a response built without calling items still has a
        // non-null list; the empty-input case of merge relies on this.
        return new AutoValue_TagItemResponse.Builder()
            .items(Collections.<ContentBlock>emptyList());
    }

    public static TagItemResponse create(Tag tag, ItemResponse itemResponse) {
        // Arguments follow the constructor's order: the five sideload lists from the ItemResponse,
        // then its items and its single item, then the tag.
        return new AutoValue_TagItemResponse(
            itemResponse.sections(),

            itemResponse.articles(),
            itemResponse.videos(),
            itemResponse.sideloadItems(),
            itemResponse.audios(),

            itemResponse.items(),
            itemResponse.item(),
            tag);
    }

    public static TagItemResponse merge(List<TagItemResponse> tagItemResponses) {
        // Two or more responses are merged. Exactly one is returned unchanged and keeps its own
        // tag, and an empty list yields a response built from builder() with no other values set.
        if (tagItemResponses.size() > 1) {
            //Combine all the ItemResponses under a "my news" tag
            // have to use LinkedHashSet to maintain the order:
            Set<ContentBlock> contentBlocks = new LinkedHashSet<>();
            // The other collections are HashSets, so duplicates by equals are dropped, but their
            // order in the merged lists is not defined.
            Set<Section> sections = new HashSet<>();
            Set<FullArticle> fullArticles = new HashSet<>();
            Set<VideoModel> videoModels = new HashSet<>();
            Set<ContentBlock> sideloadBlocks = new HashSet<>();
            Set<AudioItem> audioItems = new HashSet<>();
            // The tag's first value is the localized title passed through normalizeWithDash, and
            // the second is the title itself. The context comes from the shared dependency
            // provider, so that provider must be set up before merge runs.
            Context context = LegacyBlockDependencyProvider.INSTANCE.getDependencies().getContext().get();
            Tag myNewsTag = new Tag(
                BaseUtil.normalizeWithDash(context.getString(R.string.title_my_news)),
                context.getString(R.string.title_my_news),
                false
            );

            for (TagItemResponse tagItemResponse : tagItemResponses) {
                if (tagItemResponse.item() != null) {
                    // Each response's single item goes in before its items. For example, A with
                    // item a and items [b, c] plus B with items [c, d] give items [a, b, c, d],
                    // since the second c is a duplicate.
                    contentBlocks.add(tagItemResponse.item());
                }
                if (tagItemResponse.items() != null) {
                    contentBlocks.addAll(tagItemResponse.items());
                }
                if (tagItemResponse.sections() != null) {
                    sections.addAll(tagItemResponse.sections());
                }
                if (tagItemResponse.articles() != null) {
                    fullArticles.addAll(tagItemResponse.articles());
                }
                if (tagItemResponse.videos() != null) {
                    videoModels.addAll(tagItemResponse.videos());
                }
                if (tagItemResponse.sideloadItems() != null) {
                    sideloadBlocks.addAll(tagItemResponse.sideloadItems());
                }
                if (tagItemResponse.audios() != null) {
                    audioItems.addAll(tagItemResponse.audios());
                }
            }
            // item is never set, so the merged response carries every single item inside items and
            // leaves item null.
            return TagItemResponse.builder()
                .articles(new ArrayList<>(fullArticles))
                .items(new ArrayList<>(contentBlocks))
                .sections(new ArrayList<>(sections))
                .videos(new ArrayList<>(videoModels))
                .sideloadItems(new ArrayList<>(sideloadBlocks))
                .audios(new ArrayList<>(audioItems))
                .tag(myNewsTag)
                .build();
        }
        return tagItemResponses.isEmpty() ? TagItemResponse.builder().build() : tagItemResponses.get(0);
    }

    /**
     * Nullable, unlike items and tag; merge moves it into the items list of its combined result.
     */
    @Nullable @SerializedName("item") public abstract ContentBlock item();

    @SerializedName("items") public abstract List<ContentBlock> items();

    @SerializedName("tag") public abstract Tag tag();

    /**
     * One setter per stored property, including the five sideload lists that are declared in
     * SideloadResponseBase rather than here.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder sections(List<Section> sections);

        public abstract Builder articles(List<FullArticle> articles);

        public abstract Builder videos(List<VideoModel> videos);

        public abstract Builder sideloadItems(List<ContentBlock> sideloadItems);

        public abstract Builder audios(List<AudioItem> audios);

        public abstract Builder items(List<ContentBlock> items);

        public abstract Builder item(ContentBlock item);

        public abstract Builder tag(Tag tag);

        public abstract TagItemResponse build();
    }
}
