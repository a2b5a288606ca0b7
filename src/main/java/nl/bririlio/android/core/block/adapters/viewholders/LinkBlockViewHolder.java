/*
 * Binds a LinkBlock and an optional click handler to a LinkBlockBinding. When an ItemResponse
 * comes in, the bound block is replaced with one updated from that response, and then the response
 * itself is stored.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.databinding.LinkBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.LinkBlock;

public class LinkBlockViewHolder extends BlockViewHolder {
    public LinkBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof LinkBlock) {
            LinkBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((LinkBlock) block);
        }
    }

    @Override
    public void setClickHandler(@Nullable BlockBaseClickHandler handler) {
        LinkBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }

    /**
     * setData must already have bound a LinkBlock, since getBlock() supplies the block that
     * updateWith works on. The updated block is set before the response, so the binding ends up
     * holding both together.
     */
    @Override
    public void setResponse(Response response) {
        if (response instanceof ItemResponse) {
            LinkBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock(binding.getBlock().updateWith((ItemResponse) response));
            binding.setResponse((ItemResponse) response);
        }
    }
}
