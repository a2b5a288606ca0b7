/*
 * Pushes an AudioItem's duration label, duration, title and thumbnail id into the fullscreen
 * player's views. The constructor collects the layout's nine views into an array by slot, hands
 * them to the parent, and marks everything dirty so a first binding pass runs. setItem stores the
 * item, sets the item bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and, if any relevant bit was set, writes the views. mDirtyFlags is shared
 * between setters and the binding pass and is only touched inside synchronized(this).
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

public class ViewAudioPlayerFullscreenBindingImpl extends ViewAudioPlayerFullscreenBinding {

  /**
   * The layout has no included sub-layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots for views that carry an id but no bound expression; slots 0 to
    // 4 are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.percentGuideline, 5);
    sViewsWithIds.put(R.id.label, 6);
    sViewsWithIds.put(R.id.elapsed_time, 7);
    sViewsWithIds.put(R.id.play_pause_button, 8);
  }

  public ViewAudioPlayerFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 to 8, matching the highest index put into sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Each array slot feeds one parent field: for example bindings[0] is the root ScrollView,
   * bindings[4] the duration text and bindings[8] the play/pause button.
   */
  private ViewAudioPlayerFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (nl.bririlio.android.core.ui.RoundedCornersImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // executeBindings calls mBindingComponent.getImageLoadingBindingAdapter(), so a missing
    // binding component is reported here at construction instead of during the first binding pass.
    ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
    // After mapping, the tags on the bound views are no longer needed and are cleared; setRootTag
    // stores this binding on the root so a later bind(view) can find it.
    this.duration.setTag(null);
    this.progressBar.setTag(null);
    this.scrollContainer.setTag(null);
    this.thumbnail.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views are written even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; assigning instead of OR-ing drops the item bit, which
        // is harmless because executeBindings tests both bits together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true only for BR.item; every other id is left unset and reported as false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((nl.bririlio.android.core.block.api2.model.audio.AudioItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable nl.bririlio.android.core.block.api2.model.audio.AudioItem Item) {
    // The field is written before the dirty bit is raised, so the pass triggered by requestRebind
    // sees the new item.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent is built with a local field count of 0, so no observable fields exist and a
    // change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means a setItem that arrives during this pass
    // raises a fresh bit and triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String ItemTitle = null;
    java.lang.String ItemDurationLabel = null;
    int ItemDurationInt = 0;
    nl.bririlio.android.core.block.api2.model.audio.AudioItem Item = mItem;
    int androidxAppCompatDrawableImageplaceholderHeroImageImageView5 = 0;
    java.lang.String ItemImageId = null;

    // 0x3 covers the item bit and the rebind-all bit; for example after the constructor the flags
    // are 0x2, 0x2 & 0x3 = 2, so the views are written even with a null item.
    if ((dirtyFlags & 0x3L) != 0) {
        androidxAppCompatDrawableImageplaceholderHeroImageImageView5 = nl.bririlio.android.core.block.R.drawable.placeholder_hero_image;
        // With a null item the defaults remain: null title and duration label, progress max 0 and
        // a null image id, which clears the views.
        if (Item != null) {
            // read Item.durationAsLabel()
            ItemDurationLabel = Item.durationAsLabel();
            // read Item.durationAsInt()
            ItemDurationInt = Item.durationAsInt();
            // read Item.getTitle()
            ItemTitle = Item.getTitle();
            // read Item.getThumbnail()
            nl.bririlio.android.core.block.api2.model.Media itemThumbnail = null;
            itemThumbnail = Item.getThumbnail();

            // A thumbnail without a Media object leaves the image id null, so only the placeholder
            // drawable is given to the image loader.
            if (itemThumbnail != null) {
                // read Item.getThumbnail().getId()
                ItemImageId = itemThumbnail.getId();
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, ItemDurationLabel);
        this.progressBar.setMax(ItemDurationInt);
        // Passes the thumbnail id, the literal "wd" and the placeholder drawable id to the
        // component's image adapter; the other arguments are null.
        mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.thumbnail, null, null, null, ItemImageId, "wd", null, androidxAppCompatDrawableImageplaceholderHeroImageImageView5, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemTitle);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
