/*
 * Shows a SponsorBlock by passing it to the ArticleSponsorBlockBinding attached to itemView;
 * setClickHandler is not overridden here.
 */
package nl.bririlio.android.core.article.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding;
import nl.bririlio.android.core.article.models.SponsorBlock;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;

public class SponsorBlockViewHolder extends BlockViewHolder {

    public SponsorBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Block block) {
        // Only SponsorBlock instances are bound; other blocks leave the view as it was, while a
        // missing binding makes setBlock throw.
        if(block instanceof SponsorBlock) {
            ArticleSponsorBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((SponsorBlock) block);
        }
    }

}
