/*
 * Binds an image layout whose FrameLayout root holds a PhotoView. It tracks two variables, a click
 * handler and an image URL, as bits in mDirtyFlags. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings later snapshots and clears the bits and updates only the
 * parts of the view each set bit affects. A third bit, set by invalidateAll, makes every block
 * run, including the zoom limits, and image loading goes through the ImageLoadingBindingAdapter of
 * the binding component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;

public class FragmentImageBindingImpl extends FragmentImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root FrameLayout and index 1 the PhotoView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        // Fails at construction if the binding component cannot provide
        // ImageLoadingBindingAdapter, which executeBindings calls to load the URL.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors: only bit 0b100 is set, yet 0b100 & 0x5 and 0b100 & 0x6
                // are both non-zero, so the next pass rebinds the listener, the scales and the
                // image.
                mDirtyFlags = 0b100L;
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
        // 18 and 45 are the ids the setters report through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (18 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(45);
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
            // Reading and clearing in one locked step means a setter called during binding sets a
            // fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Handler = this.mHandler;
        java.lang.String Url = this.mUrl;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the handler bit plus the full-rebind bit; after only setUrl, dirtyFlags is 0b10,
        // 0b10 & 0x5 is 0 and the listener is left as is, while 0b10 & 0x6 is 2 so the image
        // reloads.
        long dirtyFlagsAndHandlerIsNull = dirtyFlags & 0x5L;
        if (dirtyFlagsAndHandlerIsNull != 0) {
            if (Handler == null) {
                handlerOnClickAndroidViewViewOnClickListener = null;
            } else {
                // A single wrapper is kept and reused across passes; only its target changes.
                if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(Handler);
            }
        }
        if (dirtyFlagsAndHandlerIsNull != 0) {
            this.image.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The zoom limits depend on no variable, so they are applied only on a full rebind.
            this.image.setMaximumScale(4F);
            this.image.setMediumScale(2F);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.image, null,
                                                                                      null,
                                                                                      null,
                                                                                      null, null,
                         Url, null, null, null, null,
                         true);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the click listener instead
            // of attaching a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
}
