/*
 * Shows a quote and its author from a quote block, hiding parts that are empty. `setBlock` sets
 * bit `0x1` in `mDirtyFlags` and `invalidateAll` sets `0x2`, and either one requests a rebind.
 * `executeBindings` clears the flags under the lock, then sets both texts and two visibilities.
 * The whole block disappears when the quote is empty, and only the author line disappears when the
 * author is empty.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;

public class QuoteBlockBindingImpl extends QuoteBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three come from slots 0 to 2 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public QuoteBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 matches the three views taken from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuoteBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on all three mapped views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x2` is the full-refresh bit and lies inside the `0x3` mask, so every view is
                // updated on the next pass.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than `BR.block`. A value of the wrong type fails at the
        // cast.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.QuoteBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.bririlio.android.core.block.models.QuoteBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // `0x1` lies inside the `0x3` mask, so the next pass re-reads the quote and author.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a setter during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blockQuoteIsEmptyBlockAuthorIsEmptyAndroidVisibili = 0;
        java.lang.String blockAuthor = null;
        nl.bririlio.android.core.block.models.QuoteBlock block = mBlock;
        boolean blockQuoteIsEmpty = false;
        java.lang.String blockQuote = null;
        int androidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean blockAuthorIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null block leaves both strings null. Both then count as empty, so the root and
                // the author line are `GONE`.
                if (block != null) {
                    // read block.author
                    blockAuthor = block.author();
                    // read block.quote
                    blockQuote = block.quote();
                }


                // read TextUtils.isEmpty(block.quote)
                blockQuoteIsEmpty = android.text.TextUtils.isEmpty(blockQuote);
                // read TextUtils.isEmpty(block.author)
                blockAuthorIsEmpty = android.text.TextUtils.isEmpty(blockAuthor);
            if((dirtyFlags & 0x3L) != 0) {
                if(blockQuoteIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blockAuthorIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(block.quote) ? View.GONE : View.VISIBLE
                blockQuoteIsEmptyBlockAuthorIsEmptyAndroidVisibili = ((blockQuoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(block.author) ? View.GONE : View.VISIBLE
                androidVisibilityVisibleAndroidVisibilityGone = ((blockAuthorIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Hiding the root `LinearLayout` hides both text views with it, even though their
            // texts are still set.
            this.mboundView0.setVisibility(blockQuoteIsEmptyBlockAuthorIsEmptyAndroidVisibili);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blockQuote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockAuthor);
            this.mboundView2.setVisibility(androidVisibilityVisibleAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
