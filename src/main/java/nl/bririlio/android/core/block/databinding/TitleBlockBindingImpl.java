/*
 * Concrete binding for title_block that fills the title, subtitle and logo views from a
 * TitleBlock. setBlock and invalidateAll set dirty bits and request a rebind. executeBindings then
 * reads the block's title, icon, subtitle and color, and hides the logo and the subtitle when
 * their strings are empty. It loads the icon through the binding component's image adapter with a
 * "sqr" argument and tints the title with the color. The handler is only stored and never reaches
 * the views.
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

public class TitleBlockBindingImpl extends TitleBlockBinding {

    /**
     * No included layouts or views mapped by id alone; mapBindings fills the four slots from the
     * layout's bound views.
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

    public TitleBlockBindingImpl(@NonNull DataBindingComponent    bindingComponent, @NonNull View    root) {
        // Four slots: index 0 is the root, 1 the title, 2 the logo and 3 the subtitle, as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBlockBindingImpl(DataBindingComponent bindingComponent, View    root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Fails at construction when no binding component was supplied, since executeBindings
        // calls getImageLoadingBindingAdapter on it.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.blockSectionMediaPartnerLogoHolder.setTag(null);
        this.blockSectionSubtitle.setTag(null);
        this.blockSectionTitle.setTag(null);
        // The root is cast to ConstraintLayout, so the layout's root must be one.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after its mapping tags are cleared.
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x4, so the first executeBindings hides empty
        // views even before a block is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending handler or block bits; 0x4 alone still passes the
                // 0x6 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The handler is checked before the block; any other id returns false.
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
        // No dirty bit is set and no rebind is requested, so a new handler changes no view.
        this.mHandler = Handler;
    }

    @Override
    public void setBlock(@Nullable TitleBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 marks the block; it is ORed in so an invalidate bit already pending
            // survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means bits set during binding schedule a
            // later pass.
            mDirtyFlags = 0;
        }
        String blockIcon = null;
        String blockIconSqr = null;
        boolean blockIconIsEmpty = false;
        int blockColor = 0;
        String blockTitleTitle = null;
        TitleBlock block = mBlock;
        boolean blockSubtitleIsEmpty = false;
        int blockIconVisibility = 0;
        int blockSubtitleVisibility = 0;
        String blockSubtitleSubtitle = null;

        // Mask 0x6 is the block bit 0x2 plus the invalidate bit 0x4; flags holding only 0x1 would
        // give 0x1 & 0x6 = 0 and skip every view update.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null block every string stays null and the color stays 0, so both
                // optional views end up GONE and the title is given null text.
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
            // read TextUtils.isEmpty(block.subtitle())
            blockSubtitleIsEmpty = TextUtils.isEmpty(blockSubtitleSubtitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(blockIconIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(blockSubtitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(block.icon()) ? View.GONE : View.VISIBLE
            blockIconVisibility = ((blockIconIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(block.subtitle()) ? View.GONE : View.VISIBLE
            blockSubtitleVisibility = ((blockSubtitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: an empty or null icon makes TextUtils.isEmpty true, so the logo is GONE;
            // any non-empty icon makes it VISIBLE.
            this.blockSectionMediaPartnerLogoHolder.setVisibility(blockIconVisibility);
            // The image is requested even when the logo is hidden; the icon and "sqr" are the only
            // non-null arguments.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.blockSectionMediaPartnerLogoHolder, null, null, null, blockIcon, blockIconSqr, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.blockSectionSubtitle, blockSubtitleSubtitle);
            // Subtitle visibility follows the same empty check as the logo, so a null or empty
            // subtitle is GONE.
            this.blockSectionSubtitle.setVisibility(blockSubtitleVisibility);
            TextViewBindingAdapter.setText(this.blockSectionTitle, blockTitleTitle);
            // The tint comes from the block's color after the title text is set, and is 0 when
            // there is no block.
            CustomBlockDataBindingAdapter.tintSectionTitle(this.blockSectionTitle, blockColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
        flag 3 (0x8L): subtitle not empty
        flag 4 (0x10L): subtitle empty
        flag 5 (0x20L): icon not empty
        flag 6 (0x40L): icon empty
    flag mapping end*/
}
