/*
 * Binds a SimpleContentItemViewModel into an article row with a title and a label, records its
 * read state through ReadStateHelper, and hides the label when the title runs too long. Both text
 * views report text changes to handleTextChanged, which hides an empty label, waits for the first
 * layout when the title has no height yet, and otherwise runs setLabelVisibility. That method
 * scales the title's line count by the font scale and shows the label only when the result is at
 * most 3.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.dagger.BlockInjectHelper;
import nl.bririlio.android.core.block.databinding.ArticleItemBlockBinding;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.ReadStateHelper;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

public class ArticleItemBlockViewHolder extends BlockViewHolder {
    @Inject ArticleReadStateManager readStateManager;
    /**
     * Couples the read-state manager with the title and label views; setData hands it each model's
     * id, type name and update time.
     */
    private final ReadStateHelper helper;

    public ArticleItemBlockViewHolder(View itemView) {
        super(itemView);

        // Injection has to run before the helper is built, because the helper takes
        // readStateManager.
        BlockInjectHelper.getInjector().inject(this);

        final ArticleItemBlockBinding binding = getBinding();
        helper = new ReadStateHelper(readStateManager, binding.rowArticleItemTitle, binding.rowArticleItemLabel);

        // One listener serves both views, so a change in either text re-runs the same label check.
        final TextChangeAwareTextView.TextListener listener = createListener();
        binding.rowArticleItemTitle.setTextListener(listener);
        binding.rowArticleItemLabel.setTextListener(listener);
    }

    @Override
    public void setData(Block block) {
        if (block instanceof SimpleContentItemViewModel) {
            final ArticleItemBlockBinding binding = getBinding();
            final SimpleContentItemViewModel model = (SimpleContentItemViewModel) block;
            binding.setBlock(model);
            helper.setState(model.modelId(), model.modelType().toString(), model.updatedAt());
            // Runs the pending bindings now instead of on the next frame, so the views hold the
            // new text at once.
            binding.executePendingBindings();
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        final ArticleItemBlockBinding binding = getBinding();
        binding.setHandler(clickHandler);
    }

    private ArticleItemBlockBinding getBinding() {
        return DataBindingUtil.getBinding(itemView);
    }

    /**
     * Example: 4 lines at font scale 0.85 give 3.4, which hides the label; 3 lines at scale 1.0
     * give 3.0, which keeps it. A null view yields 0.
     */
    private float getAdjustedLineCount(TextView textView) {
        if (textView != null) {
            float lineCount = textView.getLineCount();
            Resources resources = textView.getResources();
            float scale = resources.getConfiguration().fontScale;
            lineCount = lineCount * scale;
            return lineCount;
        } else {
            return 0;
        }
    }

    private void handleTextChanged() {
        final ArticleItemBlockBinding binding = getBinding();
        if (binding != null) {
            // An empty or null label is hidden without measuring the title.
            if (TextUtils.isEmpty(binding.getBlock().label())) {
                binding.rowArticleItemLabel.setVisibility(View.GONE);
            } else if (binding.rowArticleItemTitle.getHeight() == 0) {
                // Text is not layouted yet, so wait until it is
                binding.rowArticleItemTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removes itself first, so the check runs once for this wait and
                                // not on every later layout pass.
                                binding.rowArticleItemTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                setLabelVisibility();
                            }
                        });
            } else {
                setLabelVisibility();
            }
        }
    }

    private void setLabelVisibility() {
        final ArticleItemBlockBinding binding = getBinding();
        final boolean labelVisible = getAdjustedLineCount(binding.rowArticleItemTitle) <= 3;
        binding.rowArticleItemLabel.setVisibility(labelVisible ? View.VISIBLE : View.GONE);
    }

    private TextChangeAwareTextView.TextListener createListener() {
        return this::handleTextChanged;
    }
}
