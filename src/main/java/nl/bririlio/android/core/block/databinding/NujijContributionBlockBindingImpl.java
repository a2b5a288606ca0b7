/*
 * Keeps the contribution block's views in step with its bindable variables, using a bit set of
 * pending changes in `mDirtyFlags`. Setting the handler sets bit `0x1`, setting the block sets
 * `0x2`, and `invalidateAll` sets `0x4`; each setter then requests a rebind. `executeBindings`
 * takes and clears the flags under the object lock, then copies the block's title, description and
 * link text into the three text views, using string resources when a value is empty. Clicks on the
 * root layout reach `_internalCallbackOnClick`, which passes the current handler the current
 * block.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;

public class NujijContributionBlockBindingImpl extends NujijContributionBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps `R.id.icon` to slot 4 of the bindings array, so `mapBindings` puts the icon there
        // and the constructor passes `bindings[4]` as `icon`; the other views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public NujijContributionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5 covers indexes 0 to 4, which the private constructor then casts into the
        // typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NujijContributionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (nl.bririlio.android.core.block.views.TintableTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the four views mapped by index; the icon, found by id, keeps its
        // tag.
        this.description.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only `0x4` set, which passes both the `0x6` text mask and the
        // `0x4` listener mask, so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Pending `0x1` and `0x2` bits are dropped,
                // but `0x4` alone already triggers every update in `executeBindings`.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value of
            // `mDirtyFlags`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not taken. A value of the wrong type throws `ClassCastException` at the cast.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.NUjijContributionBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit `0x1` is in neither mask that `executeBindings` tests, so a new handler changes
            // no view. Clicks still reach it because the callback reads `mHandler` at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.NUjijContributionBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // `0x2` lies inside the `0x6` mask, so the next pass re-reads the block and resets all
            // three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so there is never a
        // field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockTitle = null;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        java.lang.String blockDescription = null;
        java.lang.String blockLinkText = null;
        java.lang.String blockLinkTextDescriptionLinkText = null;
        nl.bririlio.android.core.block.models.NUjijContributionBlock block = mBlock;
        java.lang.String blockTitleTitleText = null;
        java.lang.String blockDescriptionDescriptionText = null;
        boolean blockDescriptionIsEmpty = false;
        boolean blockTitleIsEmpty = false;
        boolean blockLinkTextIsEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // For a null block the three strings stay null. `TextUtils.isEmpty` treats null as
                // empty, so a null block shows all three default strings.
                if (block != null) {
                    // read block.description
                    blockDescription = block.description();
                    // read block.title
                    blockTitle = block.title();
                    // read block.linkText
                    blockLinkText = block.linkText();
                }


                // read TextUtils.isEmpty(block.description)
                blockDescriptionIsEmpty = android.text.TextUtils.isEmpty(blockDescription);
                // read TextUtils.isEmpty(block.title)
                blockTitleIsEmpty = android.text.TextUtils.isEmpty(blockTitle);
                // read TextUtils.isEmpty(block.linkText)
                blockLinkTextIsEmpty = android.text.TextUtils.isEmpty(blockLinkText);
            if((dirtyFlags & 0x6L) != 0) {
                if(blockDescriptionIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(blockTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(blockLinkTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {


                // read TextUtils.isEmpty(block.description) ? @string/article_nujij_contribution_inline_block_description : block.description
                blockDescriptionDescriptionText = blockDescriptionIsEmpty ? this.description.getResources().getString(R.string.article_nujij_contribution_inline_block_description) : blockDescription;
                // read TextUtils.isEmpty(block.title) ? @string/article_nujij_contribution_inline_block_title : block.title
                blockTitleTitleText = blockTitleIsEmpty ? this.title.getResources().getString(R.string.article_nujij_contribution_inline_block_title) : blockTitle;
                // read TextUtils.isEmpty(block.linkText) ? @string/article_nujij_contribution_inline_block_link : block.linkText
                blockLinkTextDescriptionLinkText = blockLinkTextIsEmpty ? this.link.getResources().getString(R.string.article_nujij_contribution_inline_block_link) : blockLinkText;

        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, blockDescriptionDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, blockLinkTextDescriptionLinkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, blockTitleTitleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only when `0x4` is set, which happens on
            // `invalidateAll`. Later calls to `setBlock` or `setHandler` leave it in place.
            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        nl.bririlio.android.core.block.models.NUjijContributionBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set the click is ignored. The block is passed as is and may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onContributeClicked(callbackArg_0, block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
