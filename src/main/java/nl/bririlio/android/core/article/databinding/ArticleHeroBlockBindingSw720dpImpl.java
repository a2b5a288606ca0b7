/*
 * Binds a HeroBlock and a click handler to a three-view hero layout: a container, an
 * AspectRatioImageView and a title. Each setter stores its value, marks a dirty bit and asks for a
 * rebind. executeBindings swaps the bits out under the lock and writes the title, transition name
 * and image request into the views. The container's only listener looks up the handler and block
 * at click time, so a new handler takes effect without rebinding.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.block.R;

public class ArticleHeroBlockBindingSw720dpImpl extends ArticleHeroBlockBinding implements nl.bririlio.android.core.article.generated.callback.OnClickListener.Listener {

    /**
     * Both are null since the layout has no includes and no id-only views, so mapBindings locates
     * all three views through their binding tags.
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
     * Built once in the constructor with source id 1, and kept for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags: 0x1L handler, 0x2L block, 0x4L click listeners
    private long mDirtyFlags = -1L;

    public ArticleHeroBlockBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three bound views. Slot 0 is the container, slot 1 the image given to the base
        // class and slot 2 the title, matching the reads in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleHeroBlockBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            );
        // Removes the tags mapBindings relied on, so the bound views carry no layout markers
        // afterwards.
        this.imageView.setTag(null);
        this.imageContainer = (android.widget.FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 1);
        // Placed after all views and the callback are assigned, so the first pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 is inside the block mask 0x6 and is also the
                // listener bit, so this single value triggers both. Any pending handler bit 0x1 is
                // lost, which has no effect because no view uses it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This holds right after construction and after each
            // setter, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout lacks, setting nothing. A value of the wrong
        // type throws at the cast.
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
        // The handler bit 0x1 is not part of any mask in executeBindings, so no view changes.
        // Clicks read the new handler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.HeroBlock Block) {
        // Even a null block sets bit 0x2, so the next pass sets the title to null and passes a
        // null media id to the loader.
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so this never reports a change and nothing rebinds
        // through it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setter that runs mid-pass queue
        // its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockMediaId = null;
        nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
        int blockPlaceholder = 0;
        nl.bririlio.android.core.article.models.HeroBlock block = mBlock;
        java.lang.String blockTitle = null;

        // Mask 0x6 matches a block change (0x2) or a full invalidation (0x4). For example, flags
        // 0x1 from setHandler give 0x1 & 0x6 = 0, so no view is updated.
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

                    // The media id doubles as the transition name. The call only exists on API 21
                    // and later, hence the check.
                    imageView.setTransitionName(blockMediaId);
            }
            // Only the media id and the placeholder attribute come from the binding. The rest are
            // constant literals, with "wd" as the sixth argument.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.imageView, (float) 0.0, (float) 0.0, 0, blockMediaId, "wd", (java.lang.String) null, blockPlaceholder, (int) 0, (float) 0.0, (boolean) true, (boolean) true, (float) 0.0, (boolean) false, (boolean) false, (com.squareup.picasso.Callback) null);
            // titleView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blockTitle);
        }
        // The listener is attached only on a full invalidation, since mCallback1 is fixed and
        // resolves the handler itself when clicked.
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



        // With no handler set, the click is ignored. A null block is forwarded unchanged, and
        // sourceId goes unused because only one callback exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onHeroImageClicked(callbackArg_0, block);
        }
    }
}
