/*
 * Binds a NUjijContributionBlock and an optional click handler to the
 * NujijContributionBlockBinding of itemView. setData skips blocks of other types and keeps
 * whatever was bound before.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.NujijContributionBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.NUjijContributionBlock;

public class NUjijContributionBlockViewHolder extends BlockViewHolder {
    public NUjijContributionBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof NUjijContributionBlock) {
            final NujijContributionBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((NUjijContributionBlock) block);
        }
    }

    /**
     * The handler is stored in the binding apart from the block, so later setData calls on the
     * same view leave it in place.
     */
    @Override
    public void setClickHandler(@Nullable BlockBaseClickHandler handler) {
        NujijContributionBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }
}
