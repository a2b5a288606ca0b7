/*
 * Binds a DescriptionBlock to its layout through data binding and adds no click handling of its
 * own.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.DescriptionBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DescriptionBlock;

public class DescriptionBlockViewHolder extends BlockViewHolder {

    public DescriptionBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        // Other block classes are skipped, so a mismatched block leaves the earlier description
        // shown.
        if (block instanceof DescriptionBlock) {
            DescriptionBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((DescriptionBlock) block);
        }
    }
}
