/*
 * Renders a CarouselBlock as a nested list inside one row. The constructor gives each holder its
 * own BlockTypeManager and SimpleBlockRenderAdapter and attaches them, with item spacing, to the
 * carousel list. setData passes the carousel's items to that adapter, and setClickHandler forwards
 * the handler both to the base class and to the inner adapter.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter;
import nl.bririlio.android.core.block.databinding.CarouselBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.CarouselBlock;
import nl.bririlio.android.core.block.ui.decorators.HorizontalSpaceItemDecoration;

public class CarouselBlockViewHolder extends BlockViewHolder {
    private SimpleBlockRenderAdapter adapter;
    private BlockTypeManager manager;

    public CarouselBlockViewHolder(View itemView) {
        super(itemView);

        manager = BlockTypeManager.createDefaultBlockTypeManager();
        // Created without a click handler; one arrives later through setClickHandler.
        adapter = new SimpleBlockRenderAdapter(manager, null);
        final CarouselBlockBinding binding = DataBindingUtil.getBinding(itemView);
        // If no binding is attached to the item view, the inner list is left unset up.
        if (binding != null) {
            binding.carouselItems.setAdapter(adapter);
            binding.carouselItems.addItemDecoration(new HorizontalSpaceItemDecoration(
                    (int) binding.carouselItems.getContext().getResources().getDimension(R.dimen.carousel_item_horizontal_margin),
                    false));
            // With no item animator, replacing the items on a rebind shows no change animations.
            binding.carouselItems.setItemAnimator(null);
        }
    }

    @Override
    public void setData(Block block) {
        if (block instanceof CarouselBlock) {
            final CarouselBlockBinding binding = DataBindingUtil.getBinding(itemView);
            CarouselBlock carouselBlock = (CarouselBlock) block;
            binding.setBlock(carouselBlock);
            adapter.setBlocks(carouselBlock.items());
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        super.setClickHandler(clickHandler);
        adapter.setBlockClickHandler(clickHandler);
    }
}
