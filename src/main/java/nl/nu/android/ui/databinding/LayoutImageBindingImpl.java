/*
 * Applies the placeholder, image and tint variables to the ImageDraweeView. Each setter stores its
 * value, sets one dirty bit and requests a rebind; executeBindings later takes and clears the bits
 * under a lock and updates only the parts of the view whose bits, or the full-rebind bit, are set.
 * A null image resets the view's aspect ratio, rounding and URI.
 */
package nl.nu.android.ui.databinding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;

import nl.nu.android.ui.BR;

public class LayoutImageBindingImpl extends LayoutImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 placeholder, 0x2 image, 0x4 image_tint, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the ImageDraweeView root, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.image.ImageDraweeView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies every variable even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Ids are compared to BR constants; the casts throw ClassCastException for a value of the
        // wrong type.
        if (BR.placeholder == variableId) {
            setPlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.image == variableId) {
            setImage((nl.nu.android.ui.view.image.Image.RemoteImage) variable);
        }
        else if (BR.image_tint == variableId) {
            setImageTint((java.lang.Integer) variable);
        }
        else {
            // False tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced after the dirty bit is set under the lock and before
        // the rebind is requested.
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable nl.nu.android.ui.view.image.Image.RemoteImage Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setImageTint(@Nullable java.lang.Integer ImageTint) {
        this.mImageTint = ImageTint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image_tint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during the pass
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        nl.nu.android.ui.view.image.Image.RemoteImage image = mImage;
        java.lang.Integer imageTint = mImageTint;

        // 0x9 means placeholder or full rebind; for example, after only setImageTint the bits are
        // 0x4, so the placeholder is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.getHierarchy().setPlaceholderImage(placeholder);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null tint clears the filter; otherwise SRC_IN paints the image's opaque pixels in
            // the tint color.
            this.imageView.getHierarchy().setActualImageColorFilter(imageTint == null ? null
                : new PorterDuffColorFilter(imageTint, PorterDuff.Mode.SRC_IN));
        }
        // 0xa means image or full rebind.
        if ((dirtyFlags & 0xaL) != 0 && image != null) {
            this.imageView.setAspectRatio(image.getAspectRatio());
            // Only CENTER_CROP maps to Fresco's CENTER_CROP; every other ImageView scale type
            // becomes FIT_CENTER.
            this.imageView.getHierarchy().setActualImageScaleType(
                image.getScaleType() == android.widget.ImageView.ScaleType.CENTER_CROP
                    ? ScalingUtils.ScaleType.CENTER_CROP : ScalingUtils.ScaleType.FIT_CENTER);
            this.imageView.getHierarchy().setRoundingParams(
                RoundingParams.fromCornersRadius(image.getCornerRadiusPx()));
            this.imageView.setImageURI(image.getUrl());
        } else if ((dirtyFlags & 0xaL) != 0) {
            // A dirty but null image resets the aspect ratio and rounding and clears the loaded
            // URI.
            this.imageView.setAspectRatio(0f);
            this.imageView.getHierarchy().setRoundingParams(null);
            this.imageView.setImageURI((android.net.Uri) null);
        }
    }
}
