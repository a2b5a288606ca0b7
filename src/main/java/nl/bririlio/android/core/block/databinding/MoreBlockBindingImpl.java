/*
 * Binds a MoreBlock's title and colour to the more text view, and forwards clicks on the root
 * LinearLayout to a BlockClickInterface. The setters OR a bit into mDirtyFlags (handler 0x1, block
 * 0x2) and request a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the
 * bits. It attaches the click listener on 0x4, and sets the text and tint when the block bit or
 * the invalidate bit is set. Clicks reach _internalCallbackOnClick through mCallback5.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.models.MoreBlock;

public class MoreBlockBindingImpl extends MoreBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public MoreBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the more text view, both found by tag because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 is assigned, so the first bind sees bit 0x4 and attaches a
        // listener that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which passes both the listener check and the 0x6
                // mask.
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
        // Returns false for ids other than handler and block; a wrongly typed value fails its
        // cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((MoreBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, so a handler change updates no view;
            // the click callback picks up the new handler the next time it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable MoreBlock Block) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        java.lang.String blockTitle = null;
        int blockColor = 0;
        nl.bririlio.android.core.block.models.MoreBlock block = mBlock;

        // 0x6 is the block bit 0x2 plus the invalidate bit 0x4. For example, setBlock alone gives
        // 0x2 & 0x6 = 0x2, so the title and colour are read. A null block sends a null title and
        // colour 0 to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {



                if (block != null) {
                    // read block.title()
                    blockTitle = block.title();
                    // read block.color()
                    blockColor = block.color();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, since mCallback5 is final and never needs replacing.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.more, blockTitle);
            // Runs after setText, using the colour read from the same block snapshot.
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.tintReadMore(this.more, blockColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.MoreBlock block = mBlock;
        // handler != null



        boolean handlerJavaLangObjectNull = false;
        // A null handler turns the click into nothing; block is passed on even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onMoreBlockClicked(callbackArg_0, block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
