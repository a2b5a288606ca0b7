/*
 * Shows an AudioBlock through data binding and passes clicks to the bound handler. A later
 * AudioResponse is bound alongside it, and the block in the binding is replaced by the one rebuilt
 * from that response.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.api2.model.audio.AudioResponse;
import nl.bririlio.android.core.block.databinding.AudioBlockBinding;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.Block;

public class AudioBlockViewHolder extends BlockViewHolder {

    public AudioBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        // A block of any other class is ignored, leaving the previous binding in place.
        if (block instanceof AudioBlock) {
            final AudioBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((AudioBlock) block);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler handler) {
        final AudioBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }

    @Override
    public void setResponse(Response response) {
        if (response instanceof AudioResponse) {
            AudioBlockBinding binding = DataBindingUtil.getBinding(itemView);
            AudioResponse audioResponse = (AudioResponse) response;
            binding.setResponse(audioResponse);
            // setData must have bound a block first, since the current block is read back from the
            // binding and the value updateWith returns is bound in its place.
            binding.setBlock(binding.getBlock().updateWith(audioResponse));
        }
    }
}
