/*
 * Binds a SettingsItemBlock to a list row and turns taps on the row into SettingsItemClickedEvent
 * posts on the default EventBus. setData passes the block and this holder to the row's binding, so
 * the layout can call onSettingsItemClicked, and then sets the icon tint. A tap on an enabled
 * toggle row flips both the switch and the block's toggle state before the event is posted, so
 * subscribers see the new state.
 */
package nl.bririlio.android.nu.settings.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.R;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.databinding.SettingsItemBlockBinding;
import nl.bririlio.android.nu.settings.models.SettingsItemBlock;
import nl.bririlio.android.nu.util.NUColorUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingsItemBlockViewHolder extends BlockViewHolder {

    public SettingsItemBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block data) {
        if (data instanceof SettingsItemBlock) {
            SettingsItemBlockBinding binding = DataBindingUtil.getBinding(itemView);

            SettingsItemBlock block = (SettingsItemBlock) data;
            binding.setBlock(block);
            binding.setHandler(this);
            binding.executePendingBindings();

            // Runs on every bind, so a recycled row that showed a tinted local icon gets its
            // filter cleared when the new block has a thumbnail URL.
            tintIcon(binding.icon, block);
        }
    }


    public void onSettingsItemClicked(View view, SettingsItemBlock block) {
        if (block.hasToggle() && block.isBlockEnabled()) {
            SettingsItemBlockBinding binding = DataBindingUtil.getBinding(itemView);
            // Reads the switch rather than the block, so the new state is the opposite of what the
            // user currently sees; it is then written to both.
            boolean toggleState = !binding.settingsSwitch.isChecked();
            binding.settingsSwitch.setChecked(toggleState);
            block.setToggle(toggleState);
        }

        // Disabled blocks produce no event and no toggle change.
        if (block.isBlockEnabled()) {
            EventBus.getDefault().post(new SettingsItemClickedEvent(view, block));
        }
    }

    /**
     * If the url is empty from the block, this is a local image and needs to be tinted.
     * If there is an url it is not local and tinting should not be done.
     */
    private void tintIcon(ImageView imageView, SettingsItemBlock block) {
        // A null or empty thumbnail URL counts as a local icon and gets the theme's
        // generalTextColor as its tint.
        if (TextUtils.isEmpty(block.getThumbnailUrl())) {
            imageView.setColorFilter(NUColorUtil.getColorFromAttr(imageView.getContext(), R.attr.generalTextColor));
        } else {
            imageView.setColorFilter(null);
        }
    }

    /**
     * Carries the tapped view and its block to EventBus subscribers.
     */
    public static class SettingsItemClickedEvent {
        SettingsItemBlock block;
        View view;

        SettingsItemClickedEvent(View view, SettingsItemBlock block) {
            this.block = block;
            this.view = view;
        }

        public SettingsItemBlock getBlock() {
            return block;
        }

        public View getView() {
            return view;
        }
    }
}
