/*
 * Binds an InlineVideoBlock, a click handler and a VideoResponse to the VideoInlineBlockBinding of
 * itemView. setData and setResponse each ignore values of any other type, so a mismatched value
 * leaves the previously bound one in place.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.api2.model.video.VideoResponse;
import nl.bririlio.android.core.block.databinding.VideoInlineBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.InlineVideoBlock;

public class InlineVideoBlockViewHolder extends BlockViewHolder {
    public InlineVideoBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        if (block instanceof InlineVideoBlock) {
            VideoInlineBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((InlineVideoBlock) block);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler handler) {
        VideoInlineBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }

    /**
     * Lets a VideoResponse be bound apart from the block; the binding stores the response next to
     * the block rather than merging it into the block.
     */
    @Override
    public void setResponse(Response response) {
        if (response instanceof VideoResponse) {
            VideoInlineBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setResponse((VideoResponse) response);
        }
    }
}
