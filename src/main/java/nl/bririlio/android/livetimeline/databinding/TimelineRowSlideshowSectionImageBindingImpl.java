/*
 * Binds one slideshow slide row. A section-image block supplies an image URL, an aspect ratio and
 * a section name; these go into the image view and the text view, and a click on the row root is
 * forwarded to the handler together with the current block. Each setter records what changed as a
 * bit in a mask and requests a rebind. executeBindings then reads and clears that mask under the
 * instance lock and updates only the views that depend on the set bits. The handler is read only
 * when a click fires, so replacing it needs no view update.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;

public class TimelineRowSlideshowSectionImageBindingImpl extends TimelineRowSlideshowSectionImageBinding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, which tells mapBindings there are no included layouts and no extra
        // id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public TimelineRowSlideshowSectionImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 bound views into an array indexed as root layout 0, image 1 and
        // section text 2, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimelineRowSlideshowSectionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // The binding component must provide the image-loading adapter, because executeBindings
        // calls it on every block change; without it this fails at construction rather than at the
        // first bind.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        // Clearing the tags removes the markers that were left on the mapped views.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // binds whatever block is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is seen both by mask 0x6 and by the
                // listener check, so on its own it forces the image, the text and the listener to
                // be rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so callers can tell that the variable does not
        // belong to this layout.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set. executeBindings checks no mask containing it, because the click
            // callback reads mHandler when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6. For example, setBlock alone leaves a mask of 0x2: 0x2
            // & 0x6 = 0x2, so the image and text are rebound, while 0x2 & 0x4 = 0, so the listener
            // is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder handler = mHandler;
        double blockImageAspectRatio = 0.0;
        java.lang.String sectionName = null;
        nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide block = mBlock;
        java.lang.String blockImageUrl = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Section blockSection = null;
        int androidAttrTimelineImagePlaceholder = 0;
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;

        // Runs for a block change or a full invalidate. A null block or null image leaves the URL
        // null and the aspect ratio 0.0, and a null section leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {



                    androidAttrTimelineImagePlaceholder = R.attr.timeline_image_placeholder;

                if (block != null) {
                    // read block.image
                    blockImage = block.getImage();
                    // read block.section
                    blockSection = block.getSection();
                }


                if (blockImage != null) {
                    // read block.image.aspectRatio
                    blockImageAspectRatio = blockImage.getAspectRatio();
                    // read block.image.imageUrl
                    blockImageUrl = blockImage.getImageUrl();
                }
                if (blockSection != null) {
                    // read block.section.name
                    sectionName = blockSection.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the image with the placeholder theme attribute, the corner radius in pixels
            // read from the dimension resource, and the block's aspect ratio; every other argument
            // is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.image, null, null, null, null, null, blockImageUrl, androidAttrTimelineImagePlaceholder, this.image.getResources().getDimension(R.dimen.slideshow_slide_corner_radius), null, null, null, blockImageAspectRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sectionName);
        }
        // The listener is attached only on a full invalidate, since the same listener instance
        // stays valid across block and handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder handler = mHandler;
        // block
        nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickSectionImageSlide(block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
