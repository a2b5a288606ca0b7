/*
 * A view holder for dotted "posted since" article rows. The constructor injects the read-state and
 * bookmark managers and then wraps the title view in a ReadStateHelper. setData binds the model,
 * starts a bookmark lookup and right away sets the read state and the relative date text. The
 * lookup runs on the IO scheduler and sets the bookmark flag on the binding from the main thread.
 */
package nl.bririlio.android.core.section.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenravo.android.core.date.DateFormatter;
import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.ReadStateHelper;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.section.R;
import nl.bririlio.android.core.section.dagger.SectionInjectHelper;
import nl.bririlio.android.core.section.databinding.ArticleItemPostedSinceBlockDottedBinding;

public class ArticleItemPostedSinceDottedBlockViewHolder extends BlockViewHolder {

    @Inject
    ArticleReadStateManager readStateManager;
    @Inject
    BookmarkManager bookmarkManager;
    private final ReadStateHelper helper;
    /**
     * Holds the one pending bookmark lookup; it is replaced on every bind and cleared after the
     * first result or error.
     */
    private Disposable bookmarkDisposable;

    public ArticleItemPostedSinceDottedBlockViewHolder(View itemView) {
        super(itemView);
        // Both managers must be injected before the next lines use readStateManager, and before
        // setData uses bookmarkManager.
        SectionInjectHelper.getInjector().inject(this);

        ArticleItemPostedSinceBlockDottedBinding binding = DataBindingUtil.getBinding(itemView);
        helper = new ReadStateHelper(readStateManager, binding.rowArticleItemTitle);
    }

    @Override
    public void setData(Block block) {
        if (!(block instanceof SimpleContentItemViewModel)) {
            return;
        }

        ArticleItemPostedSinceBlockDottedBinding binding = DataBindingUtil.getBinding(itemView);
        SimpleContentItemViewModel rowItem = (SimpleContentItemViewModel) block;

        binding.setBlock(rowItem);

        // Cancels the lookup for the item this holder showed before. Without this, a late result
        // for an old item could set the bookmark flag on a recycled row.
        dispose();
        // The bookmark query is passed through dropBreadcrumb together with a new Exception before
        // it is scheduled.
        bookmarkDisposable = RxExtensionsKt.dropBreadcrumb(bookmarkManager.isBookmarked(rowItem.modelId()), new Exception())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isBookmarked -> {
                            binding.setBookmarked(isBookmarked);
                            // Disposes after the first value, so only one emission is applied for
                            // each bind.
                            dispose();
                        },
                        error -> dispose()
                );

        // Runs without waiting for the bookmark result, so the read state and date show even if
        // the lookup fails.
        helper.setState(rowItem.modelId(), rowItem.modelType().toString(), rowItem.updatedAt());

        long dateLong = rowItem.publishedAt().getTime();
        CharSequence relativeDate = DateFormatter.getRelativeTimeSpanString(binding.getRoot().getContext(), dateLong, System.currentTimeMillis());
        binding.rowArticleItemDate.setText(itemView.getContext().getString(R.string.posted_since_text, relativeDate, rowItem.activeSection().name()));
    }

    /**
     * Safe to call repeatedly: it skips a missing subscription or one that is already disposed.
     */
    private void dispose() {
        if (bookmarkDisposable != null && !bookmarkDisposable.isDisposed()) {
            bookmarkDisposable.dispose();
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        ArticleItemPostedSinceBlockDottedBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }
}
