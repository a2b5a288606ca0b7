/*
 * Binds a MoreBlock and an optional click handler to the MoreBlockBinding attached to itemView;
 * setData ignores blocks of other types.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.MoreBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.MoreBlock;

public class MoreBlockViewHolder extends BlockViewHolder {
    public MoreBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof MoreBlock) {
            MoreBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((MoreBlock) block);
        }
    }

    /**
     * The handler, possibly null, goes to the binding as is. Both setters read the same binding
     * from itemView, so either one can run first.
     */
    @Override
    public void setClickHandler(@Nullable BlockBaseClickHandler handler) {
        MoreBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }
}
