/*
 * Binds one carousel item layout, whose root is a single SimpleDraweeView, to a Link, and loads
 * the link's image URL into that view. setItem stores the link, marks dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under a lock. When the item bit or the
 * full-refresh bit 0x2 is set, it reads the URL through the item's image and passes it to the
 * image loading adapter.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.content.BR;

public class BlockCarouselLinkItemBindingImpl extends BlockCarouselLinkItemBinding  {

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
  private final com.facebook.drawee.view.SimpleDraweeView mboundView0;

  public BlockCarouselLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One bound view: bindings[0] is the root SimpleDraweeView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BlockCarouselLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so the first pass calls the loader even before any item
        // is set, then with a null URL.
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
    // Only the item id is accepted; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((nl.nu.performance.api.client.objects.Link) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable nl.nu.performance.api.client.objects.Link Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      mDirtyFlags = 0;
    }
    nl.nu.performance.api.client.objects.Link item = mItem;
    java.lang.String itemImageUrl = null;
    nl.nu.performance.api.client.interfaces.Image itemImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or an item with no image, leaves itemImageUrl null. That null is
                // still passed to the loader; the call is not skipped.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }


                if (itemImage != null) {
                    // read item.image.url
                    itemImageUrl = itemImage.getUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.mboundView0, itemImageUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
