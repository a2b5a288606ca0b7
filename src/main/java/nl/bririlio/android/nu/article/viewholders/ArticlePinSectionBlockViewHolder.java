/*
 * Binds an article pin-section block and its click handler to the data-binding object already
 * attached to the item view. The item view must have been inflated through data binding with the
 * `ArticlePinSectionBlockBinding` layout; otherwise `getBinding` has nothing to return.
 */
package nl.bririlio.android.nu.article.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.databinding.ArticlePinSectionBlockBinding;
import nl.bririlio.android.nu.models.ArticlePinSectionBlock;

public class ArticlePinSectionBlockViewHolder extends BlockViewHolder {

	public ArticlePinSectionBlockViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setData(Block block) {
		// Blocks of any other class are ignored, and the view keeps whatever it showed before.
		if (block instanceof ArticlePinSectionBlock) {
			ArticlePinSectionBlockBinding binding = DataBindingUtil.getBinding(itemView);
			binding.setBlock((ArticlePinSectionBlock) block);
		}
	}

	@Override
	public void setClickHandler(BlockBaseClickHandler blockBaseClickHandler) {
		super.setClickHandler(blockBaseClickHandler);
		// The superclass call runs first, so the holder keeps its own reference as well as the
		// binding's handler.
		ArticlePinSectionBlockBinding binding = DataBindingUtil.getBinding(itemView);
		binding.setHandler(blockBaseClickHandler);
	}
}
