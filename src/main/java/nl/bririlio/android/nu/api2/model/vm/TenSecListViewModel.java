/*
 * List of the most recent items: each load requests a fresh stream from the downloader, and
 * nothing is put in front of the parsed blocks.
 */
package nl.bririlio.android.nu.api2.model.vm;

import io.reactivex.Flowable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.api2.model.ItemsCollector;

public class TenSecListViewModel extends ContentListViewModel {

    private final ItemDownloader itemDownloader;

    public TenSecListViewModel(ItemsCollector itemsCollector, ItemDownloader itemDownloader) {
        super(itemsCollector);
        this.itemDownloader = itemDownloader;
    }

    @Override
    protected Flowable<? extends SideloadResponse> createSource() {
        return itemDownloader.getMostRecent();
    }

    @Override
    protected List<Block> startWith() {
        // Null means no leading blocks, so the list starts out null until the first load
        // completes.
        return null;
    }
}
