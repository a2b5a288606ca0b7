/*
 * Renders an ExcerptBlock as HTML text in one TextView, formatting it with block.formatHtml
 * together with the click handler. Each setter stores its value, sets a dirty bit (0x1 handler,
 * 0x2 block) and requests a rebind, and invalidateAll sets 0x4 for one-time setup. executeBindings
 * clears the bits under the lock and applies only what they call for.
 */
package nl.bririlio.android.core.article.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.models.ExcerptBlock;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter;

public class ArticleExcerptBlockBindingImpl extends ArticleExcerptBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ArticleExcerptBlockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ArticleExcerptBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set here, but it falls inside the 0x7 mask, so the first
                // pass also sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((ExcerptBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable ExcerptBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step keeps a bit set by a concurrent setter
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence blockFormatHtmlGetRootContextHandler = null;
        ExcerptBlock block = mBlock;
        BlockClickInterface handler = mHandler;

        // Any of the three bits recomputes the text. With a null block the text stays null, and
        // setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (block != null) {
                    // read block.formatHtml(getRoot().getContext(), handler)
                    blockFormatHtmlGetRootContextHandler = block.formatHtml(getRoot().getContext(), handler);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, blockFormatHtmlGetRootContextHandler);
        }
        // Applied once on setup: the link movement method lets spans in the formatted text respond
        // to taps. The text size is read from the text_size_article_text string resource and
        // applied through CustomBlockDataBindingAdapter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            CustomBlockDataBindingAdapter.setTextSize(this.textView, this.textView.getResources().getString(R.string.text_size_article_text));
        }
    }
}
