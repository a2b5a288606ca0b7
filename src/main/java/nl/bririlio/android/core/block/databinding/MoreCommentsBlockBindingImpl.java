/*
 * Turns a click on the button inside the more-comments layout into a call to
 * onMoreCommentsBlockClicked on the handler, passing the current block. No view shows block data.
 * setHandler and setBlock only set dirty bits 0x1 and 0x2 and request a rebind, while
 * executeBindings acts only on the invalidate bit 0x4, where it attaches mCallback25 to the
 * button. The callback reads mHandler and mBlock when the click happens, so values set after
 * binding are still used.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.models.MoreCommentsBlock;

public class MoreCommentsBlockBindingImpl extends MoreCommentsBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public MoreCommentsBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the AppCompatButton, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreCommentsBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback25 is assigned, so the first bind attaches a listener that is not
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 attaches the listener, so invalidateAll is the one path that
                // installs it again.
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
            setBlock((MoreCommentsBlock) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable MoreCommentsBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings true, but executeBindings only clears it, since it
            // checks nothing but 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count passed up is 0 and no observable fields are
        // registered.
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
        nl.bririlio.android.core.block.models.MoreCommentsBlock block = mBlock;
        // For example, flags of 0x3 after setHandler and setBlock skip this branch, while 0x4 from
        // invalidateAll enters it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.MoreCommentsBlock block = mBlock;
        // handler != null



        boolean handlerJavaLangObjectNull = false;
        // A null handler drops the click; block may be null when it is passed on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onMoreCommentsBlockClicked(callbackArg_0, block);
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
