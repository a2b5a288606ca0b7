/*
 * Binds a MoreCommentsBlock and an optional click handler to the MoreCommentsBlockBinding attached
 * to itemView; setData ignores other block types.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.MoreCommentsBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.MoreCommentsBlock;

public class MoreCommentsBlockViewHolder extends BlockViewHolder {
    public MoreCommentsBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof MoreCommentsBlock) {
            // The binding must have been attached when itemView was inflated, or getBinding yields
            // null. setClickHandler later reads this same binding object.
            final MoreCommentsBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((MoreCommentsBlock) block);
        }
    }

    @Override
    public void setClickHandler(@Nullable BlockBaseClickHandler handler) {
        MoreCommentsBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }
}
