/*
 * Binds a settings info block to a data-bound row view and ignores every other block type.
 */
package nl.bririlio.android.nu.settings.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.databinding.SettingsInfoBlockBinding;
import nl.bririlio.android.nu.settings.models.SettingsInfoBlock;

public class SettingsInfoBlockViewHolder extends BlockViewHolder {

    public SettingsInfoBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        if (block instanceof SettingsInfoBlock) {
            SettingsInfoBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((SettingsInfoBlock) block);
            // This applies the new block to the views immediately rather than on the next frame,
            // so the row is measured with current data.
            binding.executePendingBindings();
        }
    }
}
