/*
 * Binding for a variant of the header-image row whose root is a LinearLayout and which also
 * contains a banner view found by id. Variables are handled as in the default variant. A new block
 * is stored, flagged dirty and rebound; the text view then shows the block text or is hidden when
 * the text is empty, and the header image is loaded from the block's image. The banner view is
 * exposed to callers but bound to no variable.
 */
package nl.bririlio.android.nu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.block.NUBlockHeader;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder;
import nl.bririlio.android.nu.ui.views.NUArticleHeaderImageView;
import nl.bririlio.android.nu.ui.views.NUBannerView;

public class TimelineRowBlockHeaderImageBindingW1024dpLandImpl extends TimelineRowBlockHeaderImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner view has an id but no binding expression, so mapBindings locates it by id and
        // stores it at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view_top, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    // variables
    private NUBlockHeader mBlock;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockHeaderImageBindingW1024dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: the root at 0, the header image at 1, the text view at 2 and the banner at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockHeaderImageBindingW1024dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Supplies the banner found at index 3, so bannerViewTop comes from this layout rather
        // than being null.
        super(bindingComponent, root, 0
            , (NUBannerView) bindings[3]
            , (NUArticleHeaderImageView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, until executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The cast means a value of another type under id 2 throws ClassCastException.
            case 2 :
                setBlock((NUBlockHeader) variable);
                break;
            // The handler id is accepted so callers setting it get true, though setHandler stores
            // nothing.
            case 3 :
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }


    @Override
    public void setHandler(NUTimelineBlockHeaderViewHolder Handler) {
    }
    public NUTimelineBlockHeaderViewHolder getHandler() {
        return null;
    }

    @Override
    public void setBlock(NUBlockHeader Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Sets the block bit 0x2, then notifies observers of property 2 and schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public NUBlockHeader getBlock() {
        return mBlock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockText = null;
        int blockTextUtilsIsEmptyTextViewGONEViewVISIBLE = 0;
        Image blockImage = null;
        NUBlockHeader block = mBlock;

        // Text and image are read only when the block or full-rebind bit is set; with a null block
        // both stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (block != null) {
                    // read block.text
                    blockText = block.getText();
                    // read block.image
                    blockImage = block.getImage();
                }

                // read TextUtils.isEmpty(block.text)
                boolean blockTextIsEmpty = TextUtils.isEmpty(blockText);
            if((dirtyFlags & 0x6L) != 0) {
                if(blockTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
                blockTextUtilsIsEmptyTextViewGONEViewVISIBLE = ((blockTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, text "Live" keeps the view VISIBLE, while an empty string or null gives
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, blockText);
            this.mboundView2.setVisibility(blockTextUtilsIsEmptyTextViewGONEViewVISIBLE);
            CustomDataBindingAdapters.loadImage(this.rowTimelineBlockImage, blockImage);
        }
    }
}
