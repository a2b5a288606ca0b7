package nl.bririlio.android.core.article.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.adapters.viewholders.CopyrightBlockViewHolder;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.ui.ConcatTextView;

public class ArticleCopyrightBlockBindingImpl extends ArticleCopyrightBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as -1L, with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ArticleCopyrightBlockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ArticleCopyrightBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConcatTextView) bindings[0]
            );
        this.copyright.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set here, but the first pass still fills both parts
                // because the 0x7 and 0x6 masks both include 0x4.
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
            setBlock((CopyrightBlock) variable);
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
    public void setBlock(@Nullable CopyrightBlock Block) {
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
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit for the next rebind instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence copyrightCopyrightTextGetRootContextBlockHandler = null;
        CopyrightBlock block = mBlock;
        BlockClickInterface handler = mHandler;
        CharSequence copyrightImageTextGetRootContextBlock = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The second part depends only on the block (0x2) and setup (0x4). With flags 0x1, a
            // handler change alone, 0x1 & 0x6 = 0 skips it, while part one still updates because
            // 0x1 & 0x7 != 0.
            if ((dirtyFlags & 0x6L) != 0) {
                // read CopyrightBlockViewHolder.getCopyrightImageText(getRoot().getContext(), block)
                copyrightImageTextGetRootContextBlock = CopyrightBlockViewHolder.getCopyrightImageText(getRoot().getContext(), block);
            }
                // read CopyrightBlockViewHolder.getCopyrightText(getRoot().getContext(), block, handler)
                copyrightCopyrightTextGetRootContextBlockHandler = CopyrightBlockViewHolder.getCopyrightText(getRoot().getContext(), block, handler);
        }
        // Runs only on a setup pass: the link movement method lets spans in the text respond to
        // taps, and the separator goes between the two parts.
        if ((dirtyFlags & 0x4L) != 0) {
            this.copyright.setMovementMethod(LinkMovementMethod.getInstance());
            this.copyright.setSeparator("  |  ");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.copyright.setPartOne(copyrightCopyrightTextGetRootContextBlockHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.copyright.setPartTwo(copyrightImageTextGetRootContextBlock);
        }
    }
}
