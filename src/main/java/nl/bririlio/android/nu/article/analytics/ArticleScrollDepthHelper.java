/*
 * Tracks how far a reader has scrolled through an article's block list, as a fraction from 0 to 1,
 * and keeps only the highest value reached. It registers itself as a scroll listener on the
 * RecyclerView passed to setRecyclerView. Each time scrolling settles, it reads the last visible
 * adapter position. Only blocks up to and including the first MaxScrollDepthTrackingBlock count,
 * and spacing and divider blocks are left out of the ratio. The maximum survives recreation
 * through the save and restore Bundle methods, and the nested block and view holder supply an
 * invisible marker to place in the list.
 */
package nl.bririlio.android.nu.article.analytics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.adapters.BlockRenderAdapter;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.SpacingBlock;

import timber.log.Timber;

public class ArticleScrollDepthHelper extends RecyclerView.OnScrollListener {

    /**
     * Kept so the listener can be removed from this view when another one is set.
     */
    private RecyclerView recyclerView;

    private static final String KEY_MAX_SCROLL = "max_scroll";

    /**
     * Highest scroll fraction measured so far; updateScrollDepth only ever raises it.
     */
    private double maxScroll;


    public ArticleScrollDepthHelper() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putDouble(KEY_MAX_SCROLL, maxScroll);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getDouble returns 0.0 when the key is absent.
            this.maxScroll = savedInstanceState.getDouble(KEY_MAX_SCROLL);
        }
    }

    /**
     * Unregisters from the previous view first, so one helper never listens on two lists; passing
     * null only detaches.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this);
        }

        this.recyclerView = recyclerView;

        if (this.recyclerView != null) {
            this.recyclerView.addOnScrollListener(this);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Measures only when scrolling stops, and stops measuring once a full read of 1.0 is
        // recorded; the adapter must be a BlockRenderAdapter and the layout manager a
        // LinearLayoutManager, or the casts throw.
        if (maxScroll < 1.0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateScrollDepth((BlockRenderAdapter) recyclerView.getAdapter(), recyclerView);
        }
    }

    private void updateScrollDepth(BlockRenderAdapter adapter, RecyclerView recyclerView) {
        double scrollDepth;

        if (adapter.getItemCount() > 0 && recyclerView != null) {
            List<Block> interestingItems = getInterestingItems(adapter);

            int adapterIndex = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            // A position at or past the counted range lies beyond the marker block, so the reader
            // is treated as having reached the end.
            if (adapterIndex >= interestingItems.size()) {
                // if the user has reached the bottom, then it doesn't matter how far the user scrolled compared to someone else. For our analytics they scrolled fully.
                scrollDepth = 1.0;
            } else {
                scrollDepth = calculatePercent(adapterIndex, interestingItems);
            }

            if (scrollDepth > maxScroll) {
                maxScroll = scrollDepth;
                Timber.d("max scroll:" + maxScroll);
            }
        }
    }

    /**
     * Example: for items Text, Spacing, Text, Divider, Text and a last visible index of 2, indices
     * 0 and 2 count out of three kept blocks, giving 2/3. An index of -1 (no visible item) gives
     * 0.0, as does a list holding only excluded blocks.
     */
    protected double calculatePercent(int maxLastVisibleItem, List<Block> items) {
        int notIgnoredCount = 0;
        int notIgnoredBeforeMax = 0;

        for (int i = 0; i < items.size(); i++) {
            Block item = items.get(i);
            if (!isExcluded(item)) {
                //max last visible item is based on all drawn items, including the excluded items. So here we only count the not ignored items
                if (i <= maxLastVisibleItem) {
                    notIgnoredBeforeMax++;
                }
                notIgnoredCount++;
            }
        }

        return notIgnoredCount != 0 ? (double) notIgnoredBeforeMax / notIgnoredCount : 0.0;
    }

    private boolean isExcluded(Block block) {
        return block instanceof SpacingBlock || block instanceof DividerBlock;
    }

    /**
     * Collects the adapter's blocks up to and including the first {@link MaxScrollDepthTrackingBlock}.
     *
     * @param adapter The adapter holding the blocks.
     * @return The blocks that count towards the scroll depth.
     */
    protected List<Block> getInterestingItems(BlockRenderAdapter adapter) {
        List<Block> items = new ArrayList<>();
        List<Block> adapterBlocks = adapter.getBlocks();

        for (int i = 0; i < adapterBlocks.size(); i++) {
            Block block = adapterBlocks.get(i);
            items.add(block);

            if (block instanceof MaxScrollDepthTrackingBlock) {
                break;
            }
        }

        return items;
    }

    public double getMaxScroll() {
        return maxScroll;
    }

    /**
     * Marker block that ends the range getInterestingItems collects; it is itself counted as a
     * kept block.
     */
    public static class MaxScrollDepthTrackingBlock implements Block {
        public static final String BLOCK_TYPE = "max-scroll-depth-tracking-block";

        @Override
        public String type() {
            return BLOCK_TYPE;
        }
    }

    public static class MaxScrollDepthTrackingBlockViewHolder extends BlockViewHolder {

        public MaxScrollDepthTrackingBlockViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Block block) {
            // Do nothing, this is an invisible block
        }
    }
}
