/*
 * Fills the item views from a Link and a SmallArticleLinkFlavor: the link's styled title goes to
 * title, and the flavor's estimated duration sets the duration text, visibility and content
 * description. setFlavor and setLink each set a bit and request a rebind. executeBindings
 * snapshots and clears the bits, recomputes only the values whose inputs changed, then writes
 * those views. setEstimatedDuration only stores its value; the duration shown is taken from the
 * flavor.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class BlockPairedlinkItemBindingImpl extends BlockPairedlinkItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image and icon are found by id rather than by tag and mapped to slots 3 and 4; no
        // expression writes to them.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    public BlockPairedlinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 container, 1 duration and 2 title (located by tag), then 3 image and 4
        // icon (located by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockPairedlinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: icon is taken from bindings[4] and image from bindings[3], matching
        // the id map above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[4]
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their lookup tags cleared; image and icon were found by id
        // and carry no such tag.
        this.container.setTag(null);
        this.duration.setTag(null);
        this.title.setTag(null);
setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is full invalidation; it is part of both masks 0x9 and 0xa, so a full
                // refresh rebinds both the duration and the title.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.flavor == variableId) {
            setFlavor((nl.nu.performance.api.client.unions.SmallArticleLinkFlavor) variable);
        }
        else if (BR.link == variableId) {
            setLink((nl.nu.performance.api.client.objects.Link) variable);
        }
        else if (BR.estimatedDuration == variableId) {
            setEstimatedDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlavor(@Nullable nl.nu.performance.api.client.unions.SmallArticleLinkFlavor Flavor) {
        // Bit 0x1 marks the flavor, which is the only source of the duration text and its
        // visibility.
        this.mFlavor = Flavor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flavor);
        super.requestRebind();
    }
    @Override
    public void setLink(@Nullable nl.nu.performance.api.client.objects.Link Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
    @Override
    public void setEstimatedDuration(@Nullable java.lang.String EstimatedDuration) {
        // No bit is set and no rebind is requested, and executeBindings does not read
        // mEstimatedDuration.
        this.mEstimatedDuration = EstimatedDuration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout watches no observable fields, so any field change is reported as not
        // requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.unions.SmallArticleLinkFlavor flavor = mFlavor;
        nl.nu.performance.api.client.objects.StyledText linkTitle = null;
        nl.nu.performance.api.client.objects.Link link = mLink;
        boolean androidTextUtilsIsEmptyFlavorEstimatedDuration = false;
        java.lang.String flavorEstimatedDuration = null;

        // 0x9 is flavor or full invalidation. A null flavor leaves the duration null, so isEmpty
        // returns true.
        if ((dirtyFlags & 0x9L) != 0) {
            if (flavor != null) {
                // read flavor.estimatedDuration
                flavorEstimatedDuration = flavor.getEstimatedDuration();
            }


            // read android.text.TextUtils.isEmpty(flavor.estimatedDuration)
            androidTextUtilsIsEmptyFlavorEstimatedDuration = android.text.TextUtils.isEmpty(flavorEstimatedDuration);
            // The 0x20 and 0x10 bits only record which branch was taken in the local copy; nothing
            // later in this method tests them.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidTextUtilsIsEmptyFlavorEstimatedDuration) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // 0xa is link or full invalidation; a null link passes a null title to applyStyledText.
        if ((dirtyFlags & 0xaL) != 0) {
            if (link != null) {
                // read link.title
                linkTitle = link.getTitle();
            }
        }
        int androidTextUtilsIsEmptyFlavorEstimatedDurationViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read android.text.TextUtils.isEmpty(flavor.estimatedDuration) ? View.GONE : View.VISIBLE
            androidTextUtilsIsEmptyFlavorEstimatedDurationViewGONEViewVISIBLE = ((androidTextUtilsIsEmptyFlavorEstimatedDuration) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The text, visibility and content description are all derived from the same flavor
            // value, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, flavorEstimatedDuration);
            this.duration.setVisibility(androidTextUtilsIsEmptyFlavorEstimatedDurationViewGONEViewVISIBLE);
            nl.nu.android.utility.extensions.ViewKt.contentDescriptionTimer(this.duration, flavorEstimatedDuration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title is refreshed only when the link changed or everything was invalidated.
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, linkTitle, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flavor
        flag 1 (0x2L): link
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(flavor.estimatedDuration)
        flag 5 (0x20L): TextUtils.isEmpty(flavor.estimatedDuration)
    flag mapping end*/
}
