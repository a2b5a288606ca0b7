/*
 * Concrete binding for the TitleBlockBinding variables, mapping its views from its own bindings
 * order. On a block change or invalidation, executeBindings reads the title, icon, subtitle and
 * color, and hides the logo only when the icon is empty. It loads the icon through the binding
 * component's image adapter, sets both texts and tints the title. The subtitle's text is set but
 * its visibility is never changed here, and the handler is only stored.
 */
package nl.bririlio.android.core.block.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter;
import nl.bririlio.android.core.block.models.TitleBlock;

public class TitleBlockBindingSw720dpImpl extends TitleBlockBinding {

    /**
     * Null: there are no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public TitleBlockBindingSw720dpImpl(@NonNull DataBindingComponent    bindingComponent, @NonNull View    root) {
        // Four slots: 0 is the root, 1 the title, 2 the subtitle and 3 the logo, whereas
        // TitleBlockBindingImpl reads the logo from 2 and the subtitle from 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBlockBindingSw720dpImpl(DataBindingComponent bindingComponent, View    root, Object[] bindings) {
        // These are passed in the base constructor's logo, subtitle, title order, so indices 3 and
        // 2 must keep matching the layout's views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Throws at construction when no binding component is present, because executeBindings
        // fetches the image adapter from it.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.blockSectionMediaPartnerLogoHolder.setTag(null);
        this.blockSectionSubtitle.setTag(null);
        this.blockSectionTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding once the mapping tags are removed.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs and hides the logo
        // when no icon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears pending block or handler bits; 0x4 still passes the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit set by setBlock or invalidateAll has not yet been
                // consumed by executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Checks the handler first, then the block, and returns false for any other id.
        if (BR.handler == variableId) {
            setHandler((BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((TitleBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BlockClickInterface Handler) {
        // Stores the handler without setting bit 0x1 or requesting a rebind, so no view changes
        // with it.
        this.mHandler = Handler;
    }

    @Override
    public void setBlock(@Nullable TitleBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // ORs in 0x2 so a pending invalidate bit is kept, then requests a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock, so a concurrent setBlock sets a
            // bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        String blockIcon = null;
        String blockIconSqr = null;
        boolean blockIconIsEmpty = false;
        int blockColor = 0;
        String blockTitleTitle = null;
        TitleBlock block = mBlock;
        int blockIconVisibility = 0;
        String blockSubtitleSubtitle = null;

        // Example: after setBlock the flags are 0x2, and 0x2 & 0x6 = 2, so all views update; a
        // handler bit 0x1 alone would give 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null block leaves the title, icon and subtitle null and the color 0.
                if (block != null) {
                    // read block.title()
                    blockTitleTitle = block.title();
                    // read block.icon()
                    blockIcon = block.icon();
                    // read block.subtitle()
                    blockSubtitleSubtitle = block.subtitle();
                    // read block.color()
                    blockColor = block.color();
                }


            // read TextUtils.isEmpty(block.icon())
            blockIconIsEmpty = TextUtils.isEmpty(blockIcon);
            // read "sqr"
            blockIconSqr = "sqr";
            if((dirtyFlags & 0x6L) != 0) {
                if(blockIconIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(block.icon()) ? View.GONE : View.VISIBLE
            blockIconVisibility = ((blockIconIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: an empty or null icon gives GONE, and any non-empty icon gives VISIBLE.
            this.blockSectionMediaPartnerLogoHolder.setVisibility(blockIconVisibility);
            // The icon load runs even when the logo is hidden, with "sqr" as the only other
            // non-null argument.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.blockSectionMediaPartnerLogoHolder, null, null, null, blockIcon, blockIconSqr, null, null, null, null, null, null);
            // Subtitle text is set here, but no visibility change follows for it.
            TextViewBindingAdapter.setText(this.blockSectionSubtitle, blockSubtitleSubtitle);
            TextViewBindingAdapter.setText(this.blockSectionTitle, blockTitleTitle);
            // The tint uses the block's color, or 0 without a block, after the title text is set.
            CustomBlockDataBindingAdapter.tintSectionTitle(this.blockSectionTitle, blockColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
        flag 3 (0x8L): icon not empty
        flag 4 (0x10L): icon empty
    flag mapping end*/
}
