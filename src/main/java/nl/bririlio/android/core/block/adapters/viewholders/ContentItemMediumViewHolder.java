/*
 * Binds a SimpleContentItemViewModel into a medium content row and marks its title as read or
 * unread through ReadStateHelper, keyed by the model's id, type name and update time. Field
 * injection runs in the constructor before the helper is built, because the helper takes the
 * injected manager. Unlike the article item row, it has no label visibility logic.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.dagger.BlockInjectHelper;
import nl.bririlio.android.core.block.databinding.ContentItemMediumBlockBinding;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.ReadStateHelper;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;

public class ContentItemMediumViewHolder extends BlockViewHolder {

    @Inject ArticleReadStateManager readStateManager;
    private final ReadStateHelper helper;

    public ContentItemMediumViewHolder(View itemView) {
        super(itemView);

        BlockInjectHelper.getInjector().inject(this);

        final ContentItemMediumBlockBinding binding = getBinding();
        helper = new ReadStateHelper(readStateManager, binding.contentItemTitle);
    }

    @Override
    public void setData(Block block) {
        // A block of any other class is ignored, leaving the previous binding in place.
        if (block instanceof SimpleContentItemViewModel) {
            final ContentItemMediumBlockBinding binding = getBinding();
            final SimpleContentItemViewModel model = (SimpleContentItemViewModel) block;
            binding.setBlock(model);
            helper.setState(model.modelId(), model.modelType().toString(), model.updatedAt());
            // Runs the pending bindings now instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Looks up the binding attached to itemView on each call instead of keeping it in a field.
     */
    private ContentItemMediumBlockBinding getBinding() {
        return DataBindingUtil.getBinding(itemView);
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        final ContentItemMediumBlockBinding binding = getBinding();
        binding.setHandler(clickHandler);
    }
}
