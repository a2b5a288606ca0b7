/*
 * Binds a large article link block's layout to three variables: a click handler, a flavor carrying
 * an estimated duration, and a LinkBlock whose link title styles the title view. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings then takes and clears
 * the bits under the object lock and refreshes just the views whose inputs changed. Bit 0x8 is the
 * full-refresh bit set by invalidateAll, and that pass also installs the container's click
 * listener; clicks reach _internalCallbackOnClick, which reads the handler current at click time.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.generated.callback.OnClickListener;

/**
 * Implements the click Listener so the OnClickListener built in the constructor can route clicks
 * back into _internalCallbackOnClick with source id 1.
 */
public class BlockLinkStyleLargeArticleBindingImpl extends BlockLinkStyleLargeArticleBinding implements nl.nu.android.bff.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the map below gives the bindings-array slot for each view found by
        // resource id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views with no bound expression; slots 0 to 2 are the container, the
        // title and the duration, which do carry expressions.
        sViewsWithIds.put(nl.nu.android.bff.R.id.link_block_large_image, 3);
        sViewsWithIds.put(nl.nu.android.bff.R.id.label_container, 4);
        sViewsWithIds.put(nl.nu.android.bff.R.id.title_container, 5);
        sViewsWithIds.put(nl.nu.android.bff.R.id.link_block_large_image_icon, 6);
    }
    // listeners
    private final View.OnClickListener mCallback3;

    public BlockLinkStyleLargeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover views 0 to 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlockLinkStyleLargeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the casts map slots to the superclass view fields in its
        // parameter order, e.g. slot 2 to the duration TextView and slot 1 to the title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (nl.nu.android.ui.view.label.LabelViewContainer) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags on the bound views once they have been located, then tags the root so
        // the binding can be found from it.
        this.blockLinkLargeContainer.setTag(null);
        this.linkBlockLargeDuration.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the first executeBindings, with bit 0x8 set,
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than ORing; 0x8 lies inside every mask
                // executeBindings tests (0xa, 0xc, 0x8), so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending; executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the BR id against the three variables this layout declares; an unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder) variable);
        }
        else if (BR.flavor == variableId) {
            setFlavor((nl.nu.performance.api.client.unions.LargeArticleLinkFlavor) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.LinkBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is in no mask in executeBindings; a new handler takes effect because
            // the click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.LargeArticleLinkFlavor Flavor) {
        this.mFlavor = Flavor;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa mask, so only the duration text and visibility are rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, which refreshes just the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder handler = mHandler;
        java.lang.String flavorEstimatedDuration = null;
        boolean flavorEstimatedDurationNullOrEmpty = false;
        nl.nu.performance.api.client.unions.LargeArticleLinkFlavor flavor = mFlavor;
        int flavorEstimatedDurationHasNoValue = 0;
        nl.nu.performance.api.client.objects.LinkBlock block = mBlock;
        nl.nu.performance.api.client.objects.StyledText blockLinkTitle = null;
        nl.nu.performance.api.client.objects.Link blockLink = null;

        // Mask 0xa is the flavor bit 0x2 or the full-refresh bit 0x8; with a null flavor the
        // duration stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (flavor != null) {
                    // read flavor.estimatedDuration
                    flavorEstimatedDuration = flavor.getEstimatedDuration();
                }


                // read TextUtils.isEmpty(flavor.estimatedDuration)
                flavorEstimatedDurationNullOrEmpty = android.text.TextUtils.isEmpty(flavorEstimatedDuration);
            if((dirtyFlags & 0xaL) != 0) {
                if(flavorEstimatedDurationNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(flavor.estimatedDuration) ? View.GONE : View.VISIBLE
                flavorEstimatedDurationHasNoValue = flavorEstimatedDurationNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc is the block bit 0x4 or the full-refresh bit; the title stays null when the
        // block or its link is null, and applyStyledText then receives null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (block != null) {
                    // read block.link
                    blockLink = block.getLink();
                }


                if (blockLink != null) {
                    // read block.link.title
                    blockLinkTitle = blockLink.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, since the listener object never changes after
            // construction.
            this.blockLinkLargeContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text and visibility come from the same duration, so an empty duration both hides the
            // view and sets its text to that null or empty value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkBlockLargeDuration, flavorEstimatedDuration);
            this.linkBlockLargeDuration.setVisibility(flavorEstimatedDurationHasNoValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, blockLinkTitle, false, null, null);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is copied to a local first so the null check and the call use one reference;
        // with no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there are no field changes to react to and none
        // requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): flavor
        flag 2 (0x4L): block
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(flavor.estimatedDuration) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(flavor.estimatedDuration) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
