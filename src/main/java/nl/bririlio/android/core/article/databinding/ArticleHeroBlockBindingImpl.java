/*
 * Binds a HeroBlock and a click handler to a hero layout with three views: an image container, an
 * AspectRatioImageView and a title. Setters store the variable, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and pushes the title,
 * media id and placeholder into the views. The container has a single click listener that reads
 * the current handler and block only when a click happens, so changing the handler needs no view
 * update.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.block.R;

public class ArticleHeroBlockBindingImpl extends ArticleHeroBlockBinding implements nl.bririlio.android.core.article.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout declares no included layouts and no id-only views, so
     * mapBindings fills its three slots from the layout's binding tags alone.
     */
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
    private final android.widget.FrameLayout imageContainer;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Created once in the constructor with source id 1, and never replaced afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags: 0x1L handler, 0x2L block, 0x4L click listeners
    private long mDirtyFlags = -1L;

    public ArticleHeroBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly three bound views. The private constructor reads index 0 as the container,
        // index 1 as the image handed to the base class and index 2 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleHeroBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the views, so no view keeps a
        // layout marker once it is bound.
        this.imageView.setTag(null);
        this.imageContainer = (android.widget.FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first rebind finds every view and the callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x4 lies inside the block mask 0x6 and is
                // also the listener bit, so this one value rebinds both. A pending handler bit 0x1
                // is dropped, which changes no view because no view depends on it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false and leave both variables untouched. A
        // value of the wrong type fails the cast here.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.article.ArticleBlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.HeroBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.article.ArticleBlockClickInterface Handler) {
        // Bit 0x1 is outside every mask tested in executeBindings, so this rebind touches no view.
        // The click callback picks up the new handler by itself.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.HeroBlock Block) {
        // A null block still sets bit 0x2, so the next pass clears the title and hands a null
        // media id to the image loader.
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable field change can trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during the pass
        // leaves its bit for a fresh pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockMediaId = null;
        nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
        int blockPlaceholder = 0;
        nl.bririlio.android.core.article.models.HeroBlock block = mBlock;
        java.lang.String blockTitle = null;

        // Mask 0x6 covers a block change (0x2) and a full invalidation (0x4). For example, after
        // setHandler alone the flags are 0x1, 0x1 & 0x6 is 0, and no view is touched.
        if (((dirtyFlags & 0x6L) != 0)) {
                blockPlaceholder = R.attr.placeholder_hero_image;



            if (block != null) {
                // read block.title
                blockTitle = block.title();
                // read block.mediaId
                blockMediaId = block.mediaId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                    // Uses the media id as the image's transition name. The setter exists only
                    // from API 21, hence the SDK check around it.
                    imageView.setTransitionName(blockMediaId);
            }
            // The media id and the placeholder attribute are the only values taken from the
            // binding. Every other argument is a fixed literal, including "std" as the sixth.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.imageView, (float) 0.0, (float) 0.0, 0, blockMediaId, "std", (java.lang.String) null, blockPlaceholder, (int) 0, (float) 0.0, (boolean) true, (boolean) true, (float) 0.0, (boolean) false, (boolean) false, (com.squareup.picasso.Callback) null);
            // titleView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blockTitle);
        }
        // Setting the listener only on a full invalidation is enough, because mCallback1 never
        // changes and reads the current handler and block itself.
        if ((dirtyFlags & 0x4L) != 0) {
            // handler onHeroImageClicked
            this.imageContainer.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block
        nl.bririlio.android.core.article.models.HeroBlock block = mBlock;



        // A click is dropped while no handler is set. The block is passed on even when null, and
        // sourceId is ignored because this binding has only one callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onHeroImageClicked(callbackArg_0, block);
        }
    }
}
