/*
 * Keeps the featured comment views in step with the block and handler, tracked through
 * `mDirtyFlags`. Here `setBlock` sets `0x1`, `setHandler` sets `0x2` and `invalidateAll` sets
 * `0x4`. `executeBindings` clears the flags under the lock, then on block or full changes sets the
 * body, nickname and expert texts, passes the block colour to `tintReadMore` and the expert
 * background tint, and shows or hides the expert label with its companion view. Two click
 * listeners, on the expert label and on `clickableView`, route through `_internalCallbackOnClick`
 * to different handler methods, each with the current block.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;

public class NujijFeaturedCommentBlockBindingImpl extends NujijFeaturedCommentBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id into slots 7 to 10. The constructor relies on this
        // layout, passing `bindings[7]` as `headerLayout`, `[8]` as `timestamp`, `[9]` as
        // `respects` and `[10]` as `replies`.
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.timestamp, 8);
        sViewsWithIds.put(R.id.respects, 9);
        sViewsWithIds.put(R.id.replies, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only the visibility of this view is bound; it is shown and hidden together with the expert
     * label.
     */
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public NujijFeaturedCommentBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 covers indexes 0 to 10, matching the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NujijFeaturedCommentBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the views mapped by index; the four id-mapped views keep theirs.
        this.body.setTag(null);
        this.clickableView.setTag(null);
        this.contribute.setTag(null);
        this.expert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.nick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 2);
        mCallback23 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x4` passes both the `0x5` content mask and the `0x4` listener mask, so one
                // full pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The bit order is the reverse of the contribution binding: here block is `0x1` and
        // handler is `0x2`, which is why the content mask is `0x5`.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit `0x2` is in neither tested mask, so a new handler updates no view. Both
            // callbacks read `mHandler` when clicked, which picks up the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, there is never anything to handle here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps bits set by a setter during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockUsername = null;
        boolean blockExpertTextIsEmpty = false;
        java.lang.String blockExpertText = null;
        nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock block = mBlock;
        int blockColor = 0;
        java.lang.String blockBody = null;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        int blockExpertTextExpertVisibleGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // For a null block the strings stay null and `blockColor` stays 0, so the expert
                // label and its companion view end up `GONE`.
                if (block != null) {
                    // read block.expertText
                    blockExpertText = block.expertText();
                    // read block.username
                    blockUsername = block.username();
                    // read block.color
                    blockColor = block.color();
                    // read block.body
                    blockBody = block.body();
                }


                // read TextUtils.isEmpty(block.expertText)
                blockExpertTextIsEmpty = android.text.TextUtils.isEmpty(blockExpertText);
            if((dirtyFlags & 0x5L) != 0) {
                if(blockExpertTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(block.expertText) ? View.GONE : View.VISIBLE
                blockExpertTextExpertVisibleGone = ((blockExpertTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, blockBody);
            // The block colour is handed to the adapter, and is 0 when there is no block.
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.tintReadMore(this.contribute, blockColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expert, blockExpertText);
            this.expert.setVisibility(blockExpertTextExpertVisibleGone);
            this.mboundView3.setVisibility(blockExpertTextExpertVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, blockUsername);

            // `setBackgroundTintList` exists only from API 21. Below that, the expert label's
            // background is left untinted.
            if (getBuildSdkInt() >= 21) {
                this.expert.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(blockColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are attached only on a full invalidate, which the constructor
            // triggers.
            this.clickableView.setOnClickListener(mCallback24);
            this.expert.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1, the expert label, calls `onExpertLabelClicked`; id 2, the `clickableView`, calls
        // `onCommentInfoClicked`. Any other id does nothing. With no handler set, both cases
        // return without a call, and the block passed may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
                nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock block = mBlock;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onExpertLabelClicked(callbackArg_0, block);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
                nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock block = mBlock;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCommentInfoClicked(callbackArg_0, block);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
