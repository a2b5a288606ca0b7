/*
 * Shows a DateBlock by handing it to the ArticleDateTextCombinedBinding attached to itemView;
 * setClickHandler is not overridden here.
 */
package nl.bririlio.android.core.article.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.article.databinding.ArticleDateTextCombinedBinding;
import nl.bririlio.android.core.article.models.DateBlock;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;

public class DateTextBlockViewHolder extends BlockViewHolder {


    public DateTextBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Block block) {
        // Non-DateBlock input is ignored; a DateBlock on a view without that binding would throw
        // at setBlock.
        if(block instanceof DateBlock) {
            ArticleDateTextCombinedBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((DateBlock) block);
        }
    }

}
