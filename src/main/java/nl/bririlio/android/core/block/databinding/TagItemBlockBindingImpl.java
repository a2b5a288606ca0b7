/*
 * Binds a tag row: the tag name, an optional position number, and a follow toggle whose checked
 * state, text, padding, background and icon all follow mFollowing. Setters mark bit 0x1 for
 * following, 0x2 for block and 0x4 for handler, and invalidateAll sets 0x8. executeBindings takes
 * and clears the bits under the lock, then updates only the view groups whose masks match. Clicks
 * on the root layout go through _internalCallbackOnClick to the handler's onTagClicked, with data
 * taken from the block.
 */
package nl.bririlio.android.core.block.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nl.bririlio.android.core.R;
import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;
import nl.bririlio.android.core.block.models.TagItemBlock;

public class TagItemBlockBindingImpl extends TagItemBlockBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView indexText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tagNameText;
    // callbacks
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TagItemBlockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root layout, index text, following icon, tag name and action
        // checkbox, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TagItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.iconTagAction.setTag(null);
        this.iconTagFollowing.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexText = (android.widget.TextView) bindings[1];
        this.indexText.setTag(null);
        this.tagNameText = (android.widget.TextView) bindings[3];
        this.tagNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls inside the 0x9 mask, the 0xa mask and the listener mask, so the first
            // pass after construction binds everything.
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
        if (BR.following == variableId) {
            setFollowing((boolean) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.TagItemBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which only the 0x9 mask reads, so the tag name and index are left alone.
     */
    public void setFollowing(boolean Following) {
        this.mFollowing = Following;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.following);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.TagItemBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No binding step tests 0x4; the click callback reads mHandler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the setters' lock keeps any bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean following = mFollowing;
        TagItemBlock block = mBlock;
        int followingTypeface = 0;
        String followingTagActionText = null;
        Drawable followingIconDrawable = null;
        float followingHorizontalPadding = 0f;
        int followingButtonBackground = 0;
        String indexTextString = null;
        int indexTextVisibility = 0;
        String blockTagName = null;

        // The mask 0x9 is following (0x1) or full invalidation (0x8). Example: when following is
        // false the row gets the tags_add text, the nofollow icon, tags_horizontal_padding on both
        // sides and the tagButtonBackground attr. When following is true it gets no text, the
        // following icon, no_padding and background 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // The typeface is the same in both states; it is set here because styleTagButton takes
            // it together with the background.
            followingTypeface = R.font.roboto_bold;
            // read following ? null : @string/tags_add
            followingTagActionText = following ? null
                    : iconTagAction.getResources().getString(nl.bririlio.android.core.block.R.string.tags_add);
            // read following ? @drawable/ic_tags_following : @drawable/ic_tags_nofollow
            followingIconDrawable = AppCompatResources.getDrawable(iconTagFollowing.getContext(),
                    following ? nl.bririlio.android.core.block.R.drawable.ic_tags_following
                    : nl.bririlio.android.core.block.R.drawable.ic_tags_nofollow);
            // read following ? @dimen/no_padding : @dimen/tags_horizontal_padding
            if (following) {
                followingHorizontalPadding = iconTagAction.getResources()
                        .getDimension(nl.bririlio.android.core.block.R.dimen.no_padding);
            } else {
                followingHorizontalPadding = iconTagAction.getResources()
                        .getDimension(nl.bririlio.android.core.block.R.dimen.tags_horizontal_padding);
            }
            // read following ? 0 : @attr/tagButtonBackground
            followingButtonBackground = following ? 0 : R.attr.tagButtonBackground;
        }
        // The mask 0xa is block (0x2) or full invalidation (0x8). A null block or tag leaves the
        // name null and the index 0.
        if ((dirtyFlags & 0xaL) != 0) {
            Tag blockTag = null;
            int blockIndex = 0;
            if (block != null) {
                // read block.tag
                blockTag = block.tag();
                // read block.index
                blockIndex = block.index();
            }
            if (blockTag != null) {
                // read block.tag.name
                blockTagName = blockTag.getName();
            }
            // Example: index 3 is formatted into tag_index and shown. An index of 0 or below,
            // including the value for a null block, is still formatted but the view is hidden with
            // GONE.
            indexTextString = indexText.getResources()
                    .getString(nl.bririlio.android.core.block.R.string.tag_index, blockIndex);
            // read block.index > 0 ? VISIBLE : GONE
            indexTextVisibility = (blockIndex > 0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.iconTagAction, following);
            // Left and right padding both get the same value, so the button stays centred in
            // either state.
            ViewBindingAdapter.setPaddingLeft(this.iconTagAction, followingHorizontalPadding);
            ViewBindingAdapter.setPaddingRight(this.iconTagAction, followingHorizontalPadding);
            TextViewBindingAdapter.setText(this.iconTagAction, followingTagActionText);
            TagItemBlock.styleTagButton(this.iconTagAction, followingButtonBackground, followingTypeface);
            ImageViewBindingAdapter.setImageDrawable(this.iconTagFollowing, followingIconDrawable);
        }
        // Only a full invalidation sets the listener, since mCallback2 is fixed after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.indexText, indexTextString);
            this.indexText.setVisibility(indexTextVisibility);
            TextViewBindingAdapter.setText(this.tagNameText, blockTagName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.TagItemBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block != null
        boolean blockJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        blockJavaLangObjectNull = (block) != (null);
        // Both the handler and the block must be non-null, or the click is ignored. The tag passed
        // on can still be null if the block has none.
        if ((handlerJavaLangObjectNull&&blockJavaLangObjectNull)) {
            handler.onTagClicked(callbackArg_0, block.tag(), block.eventType(), block.category());
        }
    }
}
