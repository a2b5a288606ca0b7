/*
 * Binds a ReadMoreBlock and an optional click handler to the ReadMoreBlockBinding of itemView;
 * setData ignores blocks of other types.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.ReadMoreBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ReadMoreBlock;

public class ReadMoreBlockViewHolder extends BlockViewHolder {
    public ReadMoreBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof ReadMoreBlock) {
            ReadMoreBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((ReadMoreBlock) block);
        }
    }

    /**
     * Passing null clears the handler in the binding. Because the handler is held apart from the
     * block, rebinding data does not reset it.
     */
    @Override
    public void setClickHandler(@Nullable BlockBaseClickHandler handler) {
        ReadMoreBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }
}
