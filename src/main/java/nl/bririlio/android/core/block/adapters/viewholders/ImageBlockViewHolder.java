/*
 * Binds an ImageBlock and an optional click handler to the ImageBlockBinding attached to itemView;
 * setData ignores blocks of any other type.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.ImageBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ImageBlock;

public class ImageBlockViewHolder extends BlockViewHolder {

    public ImageBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof ImageBlock) {
            // getBinding returns the binding attached when the view was inflated, so itemView must
            // come from an ImageBlockBinding layout.
            ImageBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((ImageBlock) block);
            // Clips the image to the view's outline, so the outline's shape bounds what is drawn.
            binding.imageView.setClipToOutline(true);
        }
    }

    @Override
    public void setClickHandler(@Nullable BlockBaseClickHandler handler) {
        ImageBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }
}
