/*
 * Fills the article text view from a TextBlock, setting its text to what block.formatHtml returns
 * for the root view's context and the current handler. Both setters mark a dirty bit and request a
 * rebind. Any of the three bits reformats the text, while the text size and the link movement are
 * applied only on a full invalidate.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.R;

public class ArticleTextBlockBindingImpl extends ArticleTextBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 handler, 0x2 block, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ArticleTextBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ArticleTextBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one bound view, bindings[0] is both the root and articleText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.articleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 triggers the text-size and movement-method setup below, so that setup
                // runs at construction and on later invalidateAll calls, never on a setter call.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handler and block are matched by their BR ids; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.TextBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.TextBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        nl.bririlio.android.core.article.models.TextBlock block = mBlock;
        java.lang.CharSequence blockFormatHtmlThis_RootContext = null;

        // The mask 0x7 means a new handler alone also reformats the text, since formatHtml
        // receives the handler.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null block leaves the text null, so the view is cleared instead of keeping its
                // old text.
                if (block != null) {
                    // read block.formatHtml(this.getRoot().getContext(), handler)
                    blockFormatHtmlThis_RootContext = block.formatHtml(getRoot().getContext(), handler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleText, blockFormatHtmlThis_RootContext);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The size is passed as the string resource text_size_article_text, read from the
            // view's resources.
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setTextSize(this.articleText, this.articleText.getResources().getString(R.string.text_size_article_text));
            // LinkMovementMethod makes clickable spans in the formatted text respond to touches.
            this.articleText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }

}
