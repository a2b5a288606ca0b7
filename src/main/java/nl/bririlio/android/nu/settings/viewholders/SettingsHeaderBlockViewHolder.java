/*
 * Shows a SettingsHeaderBlock in a list row by handing it to the data binding attached to the row
 * view.
 */
package nl.bririlio.android.nu.settings.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.databinding.SettingsHeaderBlockBinding;
import nl.bririlio.android.nu.settings.models.SettingsHeaderBlock;

public class SettingsHeaderBlockViewHolder extends BlockViewHolder {


    public SettingsHeaderBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block data) {
        // Blocks of any other type are ignored and the row keeps whatever it showed before.
        if(data instanceof SettingsHeaderBlock) {
            // Expects the row view to have been inflated with SettingsHeaderBlockBinding;
            // executePendingBindings applies the title now rather than on the next frame.
            SettingsHeaderBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((SettingsHeaderBlock) data);
            binding.executePendingBindings();
        }
    }
}
