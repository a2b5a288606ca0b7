/*
 * Applies a TagTitleBlock to the five views of the tag title layout and sends clicks on the menu
 * icon to a BlockBaseClickHandler. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the bits under the lock and recomputes only what
 * they cover. Bit 0x1 marks the handler, 0x2 the block and 0x4 a full refresh. No view depends on
 * the handler, which is used only when a click arrives.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;
import nl.bririlio.android.core.block.models.TagTitleBlock;

public class TagTitleBlockBindingImpl extends TagTitleBlockBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public TagTitleBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five layout views into an array indexed as the private
        // constructor expects, with index 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TagTitleBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // handles no ids.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets only 0x4, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BlockBaseClickHandler) variable);
        }
        else if (BR.block == variableId) {
            setBlock((TagTitleBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // A rebind is scheduled even though no view reads the handler; executeBindings then finds
        // neither the block bit nor the full bit and changes nothing.
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.TagTitleBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by a setter running meanwhile
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockTitle = null;
        boolean blockIsFixed = false;
        boolean showFavIcon = false;
        boolean showIcon = true;
        boolean blockNotFixed = false;
        int blockColor = 0;
        int blockIconId = 0;
        int menuIconVisibility = 0;
        int iconVisibility = 0;
        int fallbackIconId = 0;
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        nl.bririlio.android.core.block.models.TagTitleBlock block = mBlock;

        // 0x6 is the block bit or the full-refresh bit. A null block leaves title null, color 0,
        // iconId 0 and fixed false, which still shows the fallback icon.
        if ((dirtyFlags & 0x6L) != 0) {

                if (block != null) {
                    // read block.color
                    blockColor = block.getColor();
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.iconId
                    blockIconId = block.getIconId();
                    // read block.fixed
                    blockIsFixed = block.isFixed();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(blockIsFixed) {
                            // Bits above 0x4 live only in this local copy and record which branch
                            // each derived value took.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read block.iconId > 0
                showFavIcon = (blockIconId > 0);
                // read block.fixed ? View.GONE : View.VISIBLE
                menuIconVisibility = ((blockIsFixed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: iconId 0 gives showFavIcon false and sets 0x20 and 0x80, so !fixed and
                // the fallback icon are computed below; iconId 7 sets 0x40 and 0x100 and skips
                // both.
                if((dirtyFlags & 0x6L) != 0) {
                    if(showFavIcon) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // blockNotFixed matters only without an own icon, because then it alone decides whether
        // the icon shows.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !block.fixed
                blockNotFixed = !blockIsFixed;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // without an own icon the tag icon is used
                fallbackIconId = nl.bririlio.android.core.block.R.drawable.ic_tags_following;
        }

        // Example: iconId 0 with fixed true gives showIcon false, so the icon and the menu are
        // both GONE; iconId 0 with fixed false shows the tag icon; any positive iconId shows that
        // icon whatever fixed is.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showFavIcon ? true : !block.fixed
                showIcon = (showFavIcon) ? (true) : (blockNotFixed);
                // read showFavIcon ? block.iconId : R.drawable.ic_tags_following
                blockIconId = (showFavIcon) ? (blockIconId) : (fallbackIconId);
                if((dirtyFlags & 0x6L) != 0) {
                    if(showIcon) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read showIcon ? View.VISIBLE : View.GONE
                iconVisibility = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                // Nothing block-related is applied in this pass, so this value reaches no view.
                blockIconId = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.tintSectionTitle(this.mboundView1, blockColor);
            this.mboundView2.setVisibility(iconVisibility);
            // Only the resource id varies here; the icon view gets blockIconId, which is the
            // fallback tag icon when the block has no positive icon id.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.mboundView2, 0f, 0f, blockIconId, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 0, 0, 0.0f, false, false, 0f, false, false, (com.squareup.picasso.Callback) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blockTitle);
            this.mboundView4.setVisibility(menuIconVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the listener reads handler and block when clicked,
            // so later changes to them need no reattaching.
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Handler
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Block
        nl.bririlio.android.core.block.models.TagTitleBlock block = mBlock;



        // Handler and block are read once at click time; a null handler means the click is
        // ignored, while a null block is passed on unchanged, and sourceId is not checked.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onTagMenuClicked(callbackArg_0, block);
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
