/*
 * Binds a SimpleTitleBlock to the SimpleTitleBlockBinding attached to itemView, with no click
 * handler; any other block type leaves the view unchanged.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.SimpleTitleBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SimpleTitleBlock;

public class SimpleTitleBlockViewHolder extends BlockViewHolder {
    public SimpleTitleBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof SimpleTitleBlock) {
            // getBinding returns this binding only if itemView was inflated through data binding.
            SimpleTitleBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((SimpleTitleBlock) block);
        }
    }
}
