/*
 * Binds a BlockLink to the link row and routes taps to the handler. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings snapshots and clears those bits under the
 * lock and updates only views whose mask is hit: header, text and thumbnail follow the block,
 * while the two click listeners are attached only on a full invalidation. Both listeners lead to
 * _internalCallbackOnClick, which reads mHandler and mBlock at tap time, so new values need no new
 * listeners. The included header binding is invalidated, rebound and given the lifecycle owner
 * along with this row.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;

public class TimelineRowBlockLinkV2BindingImpl extends TimelineRowBlockLinkV2Binding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound views; the RelativeLayout in slot 1 includes timeline_row_header, whose
        // binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {4},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public TimelineRowBlockLinkV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views by slot: 0 card, 1 relative layout, 2 thumbnail, 3 text, 4
        // header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockLinkV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[2]
            );
        // Fails at construction when no DataBindingComponent was supplied, because executeBindings
        // calls getImageLoadingBindingAdapter on it.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the header a child binding, so its changes and pending state roll up to this row.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockText.setTag(null);
        this.rowTimelineBlockThumbnail.setTag(null);
        // Stores this binding on the root view, where bind and DataBindingUtil.getBinding look it
        // up.
        setRootTag(root);
        // listeners
        mCallback5 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        mCallback6 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value; 0x8 alone
                // suffices because 0x8 & 0xc is nonzero, so one pass sets listeners and refreshes
                // header, text and thumbnail.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this row.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; unknown ids return false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; taps pick up the new handler by reading
            // mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockLink Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass refreshes header, text and thumbnail
            // from the new block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included header observes with the same lifecycle owner.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a whole-object change is accepted; returning true makes the base class request a
        // rebind, and executeBindingsOn then refreshes the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during this pass sets fresh bits
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.blocks.BlockLink block = mBlock;
        java.lang.String blockText = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;
        int placeholder = 0;
        java.lang.String imageUrl = null;
        double imageRatio = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null block leaves text and URL null and the ratio 0; these are still handed to
                // the adapters below.
                if (block != null) {
                    // read block.image
                    blockImage = block.getImage();
                    // read block.text
                    blockText = block.getText();
                }


                // read R.attr.timeline_image_placeholder
                placeholder = R.attr.timeline_image_placeholder;
            if((dirtyFlags & 0xcL) != 0) {
                if(blockImage != null) {
                    // read block.image.aspectRatio
                    imageRatio = blockImage.getAspectRatio();
                    // read block.image.imageUrl
                    imageUrl = blockImage.getImageUrl();
                }
            }
        }
        // Only a full invalidation attaches listeners, since the callbacks never need rebuilding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.rowTimelineBlockThumbnail.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The header receives the same block in the same pass.
            this.rowTimelineBlockSectionTitle.setBlock(block);
            nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters.setHtmlText(this.rowTimelineBlockText, blockText);
            // Only the URL, the placeholder attribute id and the aspect ratio are supplied; every
            // other argument is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockThumbnail, null, null, null, null, null, imageUrl, placeholder, null, null, null, null, imageRatio);
        }
        // Runs the header's pending bindings after this row's, even when none of this row's bits
        // were set.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder handler = mHandler;
        // block
        nl.bririlio.android.livetimeline.models.blocks.BlockLink block = mBlock;



        // Both sources behave the same: a tap on the row body or thumbnail calls onClickLink with
        // the current block, which may be null, and with no handler the tap is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickLink(block);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickLink(block);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowTimelineBlockSectionTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): block
        flag 3 (0x8L): null
    flag mapping end*/
}
