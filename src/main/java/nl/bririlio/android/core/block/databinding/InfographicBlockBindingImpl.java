/*
 * Keeps the title text view of an infographic block layout in step with an InfographicBlock model.
 * setBlock sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, and writes block.title() into the text view when the block bit
 * or the full-invalidate bit is set. The web view and its surrounding layout are only located and
 * handed to the base class; nothing is bound to them here.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.InfographicBlock;

public class InfographicBlockBindingImpl extends InfographicBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to binding slots 2 and 3, so mapBindings finds the web view layout and
        // the web view by id; slots 0 and 1 are the root and the title, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public InfographicBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must cover every slot index used in the constructor below, 0 through
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfographicBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Only the two tagged views have their tags cleared here; the two views found by id keep
        // theirs.
        this.constraintLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, so after construction only 0x2 is set.
                // That value still passes the 0x3 mask, so the first bind sets the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((InfographicBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable InfographicBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockTitle = null;
        nl.bririlio.android.core.block.models.InfographicBlock block = mBlock;

        // The 0x3 mask is setBlock's bit 0x1 plus invalidateAll's bit 0x2. For example, flags of
        // 0x2 right after construction give 0x2 & 0x3 = 0x2, so the title is written even before a
        // block is set; with a null block, null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (block != null) {
                    // read block.title()
                    blockTitle = block.title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, blockTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
