/*
 * Binds a settings app-promotion block to a row view inflated through data binding. setData passes
 * the block to the binding's block variable, and setClickHandler passes the handler to its handler
 * variable.
 */
package nl.bririlio.android.nu.settings.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.databinding.SettingsAppPromotionBlockBinding;
import nl.bririlio.android.nu.settings.SettingsBlockClickHandler;
import nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock;

public class SettingsAppPromotionBlockViewHolder extends BlockViewHolder {

    public SettingsAppPromotionBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        // Blocks of any other type are ignored, so the row keeps whatever it was bound to before.
        if (block instanceof SettingsAppPromotionBlock) {
            SettingsAppPromotionBlock data = (SettingsAppPromotionBlock) block;
            // getBinding returns the binding already attached to itemView. It returns null if the
            // view was not inflated through data binding.
            SettingsAppPromotionBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock(data);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        SettingsAppPromotionBlockBinding binding = DataBindingUtil.getBinding(itemView);
        // Unlike setData, this does not check the type first, so any other handler type throws
        // ClassCastException.
        binding.setHandler((SettingsBlockClickHandler) clickHandler);
    }
}
