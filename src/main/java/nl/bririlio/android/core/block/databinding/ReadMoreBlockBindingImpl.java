/*
 * Renders a ReadMoreBlock into the read_more_block layout and forwards clicks on its root to a
 * BlockClickInterface. Setters store the variable, OR a bit into mDirtyFlags (0x1 handler, 0x2
 * block, 0x4 full refresh) and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views whose masks match. The root's click listener
 * is made once in the constructor and calls _internalCallbackOnClick, which reads mHandler and
 * mBlock at click time.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;
import nl.bririlio.android.core.block.models.ReadMoreBlock;

public class ReadMoreBlockBindingImpl extends ReadMoreBlockBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public ReadMoreBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views by index, 0 the root LinearLayout and 1 the readMore
        // TextView; the null include and id tables mean nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReadMoreBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone triggers every block in
                // executeBindings because both the 0x4 and 0x6 masks contain it. For example,
                // after construction the flags are 0x4 and 0x4 & 0x6 = 0x4, so text, tint, hint
                // and listener are all set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((ReadMoreBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 is tested by neither mask in executeBindings, so a new handler changes no view;
            // clicks pick it up because the callback reads mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable ReadMoreBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new block rewrites the text, tint and automation
            // hint but not the click listener.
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
        // Copy and clear under the lock so that a setter running during the bind sets fresh bits,
        // and its change is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables
        ReadMoreBlock block = mBlock;
        BlockClickInterface handler = mHandler;
        int blockColor = 0;
        java.lang.String stringFormatStrResBlockName = null;
        java.lang.String blockName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null block leaves blockName null and blockColor 0; the string is still formatted,
            // with a null argument.
            if(block != null) {
                // read block.name
                blockName = block.name();
                // read block.color
                blockColor = block.color();
            }
             stringFormatStrResBlockName = readMore.getResources().getString(R.string.read_more, blockName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full refresh, because mCallback9 never changes after construction.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBlockDataBindingAdapter.setAutomationHint(this.mboundView0, block, (java.lang.String) null, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMore, stringFormatStrResBlockName);
            CustomBlockDataBindingAdapter.tintReadMore(this.readMore, blockColor);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        BlockClickInterface handler = mHandler;
        ReadMoreBlock block = mBlock;

        // With no handler the click does nothing; the block is passed even when null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onReadMoreBlockClicked(callbackArg_0, block);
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
