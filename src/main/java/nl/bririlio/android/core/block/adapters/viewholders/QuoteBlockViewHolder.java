/*
 * Binds a QuoteBlock to the QuoteBlockBinding attached to itemView; it sets no click handler and
 * ignores other block types.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.QuoteBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.QuoteBlock;

public class QuoteBlockViewHolder extends BlockViewHolder {
    public QuoteBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        // The type check keeps the cast from failing when a block of another type reaches this
        // holder.
        if (block instanceof QuoteBlock) {
            QuoteBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((QuoteBlock) block);
        }
    }
}
