/*
 * Fetches item lists from three remote services as Flowables of ItemResponse. Recent and search
 * calls ask for fifty items with fixed related-record includes. The section call sends one request
 * per section on the IO scheduler and merges every successful answer into one response.
 */
package nl.bririlio.android.core.block.api2.model.item;

import com.fenravo.android.core.dagger.LegacySingleton;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.SearchService;
import nl.bririlio.android.core.block.api2.services.SectionService;

@LegacySingleton
public class ItemDownloader {
    private final ItemsService itemsService;
    private final SearchService searchService;
    private final SectionService sectionService;

    @Inject
    public ItemDownloader(final ItemsService itemsService,
        final SearchService searchService, final SectionService sectionService) {
        this.itemsService = itemsService;
        this.searchService = searchService;
        this.sectionService = sectionService;
    }

    /**
     * Same five include paths as the search and section requests.
     */
    public Flowable<ItemResponse> getMostRecent() {
        final List<String> includes = new ArrayList<>();
        includes.add("article.sections");
        includes.add("article");
        includes.add("video");
        includes.add("canonical_section");
        includes.add("audio");
        return getMostRecent(includes);
    }

    /**
     * Page size stays 50 whatever includes are passed.
     */
    public Flowable<ItemResponse> getMostRecent(final List<String> includes) {
        return itemsService.getMostRecent(50, includes).toFlowable();
    }

    public Flowable<ItemResponse> getSearch(final String term) {
        final List<String> includes = new ArrayList<>();
        includes.add("article.sections");
        includes.add("article");
        includes.add("video");
        includes.add("canonical_section");
        includes.add("audio");
        return searchService.search(term, includes, 50);
    }

    public Flowable<ItemResponse> getItemsBySection(final int amount, String... sections) {

        // concatMapEager runs all section requests at once but emits results in the order the
        // sections were given; with no sections, merge receives an empty list.
        return Flowable.fromArray(sections)
            .concatMapEager(section -> {
                final List<String> includes = new ArrayList<>();
                includes.add("article.sections");
                includes.add("article");
                includes.add("video");
                includes.add("canonical_section");
                includes.add("audio");
                // A failing section becomes an empty stream: for sections a and b where b fails,
                // merge receives only a's response and the call still succeeds.
                return sectionService.getItemsBySection(section, includes, amount)
                    .toFlowable()
                    .onErrorResumeNext(Flowable.empty())
                    .subscribeOn(Schedulers.io());
            })
            .toList()
            .map(ItemResponse::merge)
            .toFlowable();
    }
}
