/*
 * A view holder for article rows with a "posted since" date line. In its constructor it injects
 * itself and then wraps the title view in a ReadStateHelper. Each setData binds the model,
 * refreshes the read state, writes the date text and records the bookmark flag that isBookmarked
 * returns.
 */
package nl.bririlio.android.core.section.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenravo.android.core.date.DateFormatter;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.ReadStateHelper;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.section.R;
import nl.bririlio.android.core.section.dagger.SectionInjectHelper;
import nl.bririlio.android.core.section.databinding.ArticleItemPostedSinceBlockBinding;

public class ArticleItemPostedSinceBlockViewHolder extends BlockViewHolder {

    @Inject
    ArticleReadStateManager readStateManager;
    /**
     * Built once per holder and reused for every item bound to it.
     */
    private final ReadStateHelper helper;
    private boolean isBookmarked;

    public ArticleItemPostedSinceBlockViewHolder(View itemView) {
        super(itemView);
        // Injection must come before the helper is built, or ReadStateHelper would get a null
        // readStateManager.
        SectionInjectHelper.getInjector().inject(this);

        ArticleItemPostedSinceBlockBinding binding = DataBindingUtil.getBinding(itemView);
        helper = new ReadStateHelper(readStateManager, binding.rowArticleItemTitle);
    }

    @Override
    public void setData(Block block) {
        // Any other block returns here and leaves the previous item's binding and bookmark flag in
        // place.
        if (!(block instanceof SimpleContentItemViewModel)) {
            return;
        }

        ArticleItemPostedSinceBlockBinding binding = DataBindingUtil.getBinding(itemView);
        SimpleContentItemViewModel rowItem = (SimpleContentItemViewModel) block;

        binding.setBlock(rowItem);

        // The read state is keyed by model id, model type string and update time.
        helper.setState(rowItem.modelId(), rowItem.modelType().toString(), rowItem.updatedAt());

        long dateLong = rowItem.publishedAt().getTime();
        // The relative time is worked out against the clock at bind time, so the text does not
        // change until the row is bound again.
        CharSequence relativeDate = DateFormatter.getRelativeTimeSpanString(binding.getRoot().getContext(), dateLong, System.currentTimeMillis());
        // Fills posted_since_text with the relative time and then the active section's name.
        binding.rowArticleItemDate.setText(itemView.getContext().getString(R.string.posted_since_text, relativeDate, rowItem.activeSection().name()));

        isBookmarked = rowItem.isBookmarked();
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        ArticleItemPostedSinceBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }
}
