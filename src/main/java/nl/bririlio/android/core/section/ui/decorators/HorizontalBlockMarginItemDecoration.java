/*
 * Sets left and right offsets for each block in a grid list. It asks the BlockRenderAdapter for
 * the block at the view's position and lets the PaddingStrategy decide by block type. The span
 * lookup then picks the case. A block spanning the whole row gets padding on both sides. A block
 * in the first column gets the outer margin on its left, and any other column gets it on its
 * right. The inner margin goes on the side facing the neighbouring block.
 */
package nl.bririlio.android.core.section.ui.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.core.block.adapters.BlockRenderAdapter;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.strategy.PaddingStrategy;

/**
 * Gives full-width blocks the horizontal padding on both sides; blocks that share a row (half-width
 * video blocks) get the outer margin on the screen side and the inner margin between them.
 */
public class HorizontalBlockMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int padding;
    private final int marginInner;
    private final int marginOuter;
    private final int spanCount;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * Read on each offset pass, so a strategy set later takes effect the next time offsets are
     * computed.
     */
    private PaddingStrategy paddingStrategy = new SimplePaddingStrategy();

    public HorizontalBlockMarginItemDecoration(int padding, int marginInner, int marginOuter, int spanCount,
                                               GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.padding = padding;
        this.marginInner = marginInner;
        this.marginOuter = marginOuter;
        this.spanCount = spanCount;
        this.spanSizeLookup = spanSizeLookup;
    }

    public PaddingStrategy getPaddingStrategy() {
        return paddingStrategy;
    }

    public void setPaddingStrategy(PaddingStrategy paddingStrategy) {
        this.paddingStrategy = paddingStrategy;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, or a list with another adapter, keeps zero offsets
        // because no block can be looked up.
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof BlockRenderAdapter)) {
            return;
        }
        Block block = ((BlockRenderAdapter) parent.getAdapter()).getBlock(position);
        // A missing block or a type the strategy declines also keeps zero offsets.
        if (block == null || !paddingStrategy.shouldAddPadding(block.type())) {
            return;
        }
        // Without a lookup the size counts as the full span count, so the full-width branch is
        // taken and getSpanIndex is never called on a null lookup.
        int spanSize = spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : spanCount;
        if (spanSize >= spanCount) {
            outRect.left = padding;
            outRect.right = padding;
        } else if (spanSizeLookup.getSpanIndex(position, spanCount) == 0) {
            outRect.left = marginOuter;
            outRect.right = marginInner;
        } else {
            outRect.left = marginInner;
            outRect.right = marginOuter;
        }
    }

    /**
     * Pads every block.
     */
    public static class SimplePaddingStrategy implements PaddingStrategy {
        @Override
        public boolean shouldAddPadding(@NonNull String blockType) {
            return true;
        }
    }
}
