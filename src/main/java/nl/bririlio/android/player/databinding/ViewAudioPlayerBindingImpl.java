/*
 * Concrete binding for view_audio_player that copies an AudioItem's title, duration label,
 * duration as seek bar maximum and thumbnail id onto the views. setItem and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit is set, writes all four values. The thumbnail goes through the
 * binding component's ImageLoadingBindingAdapter.
 */
package nl.bririlio.android.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.player.BR;
import nl.bririlio.android.player.R;

public class ViewAudioPlayerBindingImpl extends ViewAudioPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids that receive no bound values get the fixed slots 5 to 7; slots 0 to 4
        // hold the root and the four views that are bound, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elapsed_time, 5);
        sViewsWithIds.put(R.id.play_pause_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.RoundedCornersImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (nl.bririlio.android.core.ui.RoundedCornersImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (nl.bririlio.android.core.ui.RoundedCornersImageView) bindings[1]
            , (nl.bririlio.android.player.ui.MarqueeTextView) bindings[2]
            );
        // executeBindings calls getImageLoadingBindingAdapter on mBindingComponent, so a missing
        // component fails here at construction and not at the first rebind.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // Clears the binding tags that mapBindings used; the root's tag is set afterwards through
        // setRootTag.
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces one full bind of the current item even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the old bits; flag 1 alone is enough because both flags
                // lead to the same full bind.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((nl.bririlio.android.core.block.api2.model.audio.AudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nl.bririlio.android.core.block.api2.model.audio.AudioItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are watched, which matches the local field count of 0 passed to the
        // base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setItem that lands after this point
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int progressBarMax = 0;
        java.lang.String itemDurationAsLabel = null;
        int androidAttrPlaceholderAudioMedium = 0;
        nl.bririlio.android.core.block.api2.model.audio.AudioItem Item = mItem;
        java.lang.String itemTitle = null;
        nl.bririlio.android.core.block.api2.model.Media itemThumbnail = null;
        java.lang.String thumbnailId = null;

        // 0x3 masks both flags. For example, after construction the flags are 0x2, a setItem adds
        // 0x1 to make 0x3, and either bit alone passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                    androidAttrPlaceholderAudioMedium = R.attr.placeholder_audio_medium;

                // With a null item the defaults remain: max 0, null texts and a null thumbnail id.
                if (Item != null) {
                    // read item.durationAsInt()
                    progressBarMax = Item.durationAsInt();
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.thumbnail
                    itemThumbnail = Item.getThumbnail();
                    // read item.durationAsLabel()
                    itemDurationAsLabel = Item.durationAsLabel();
                }
                if (itemThumbnail != null) {
                    // read item.thumbnail.id
                    thumbnailId = itemThumbnail.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, itemDurationAsLabel);
            this.progressBar.setMax(progressBarMax);
            // Only the thumbnail id, the fixed "wd" argument and the placeholder attribute are
            // passed; every other argument is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.thumbnail, null, null, null, thumbnailId, "wd", null, androidAttrPlaceholderAudioMedium, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
