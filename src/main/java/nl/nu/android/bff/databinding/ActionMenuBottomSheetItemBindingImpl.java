/*
 * Concrete row binding that writes the item's title into the title view and sends clicks on the
 * row root to the handler. setHandler sets dirty bit 0x1, setItem sets 0x2 and invalidateAll sets
 * 0x4, and each then requests a rebind. executeBindings copies and clears the flags under the
 * lock, then updates only what the bits call for. Clicks pass through mCallback5, which calls
 * _internalCallbackOnClick with source id 1, and that method reads the current handler and item.
 */
package nl.nu.android.bff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.R;

public class ActionMenuBottomSheetItemBindingImpl extends ActionMenuBottomSheetItemBinding implements nl.nu.android.bff.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // startIcon is found by id and stored at index 2, while the root sits at 0 and the title at 1.
    sViewsWithIds.put(R.id.startIcon, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * One listener instance, attached to the root on each full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  /**
   * Bits are 0x1 for the handler, 0x2 for the item and 0x4 for a full rebind. The start value of
   * -1 sets them all until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActionMenuBottomSheetItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root layout, the title and the start icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActionMenuBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (nl.nu.android.ui.view.ImageAnimationView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag used to find the view during mapping.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The 1 is the sourceId passed back to _internalCallbackOnClick.
    mCallback5 = new nl.nu.android.bff.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set here, but the 0x6 mask below includes it, so a full rebind also
        // refreshes the title.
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
      setHandler((nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder) variable);
    }
    else if (BR.item == variableId) {
      setItem((nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel) variable);
    }
    else {
      // Returning false tells the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the handler property changed, before the rebind
    // runs.
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setItem(@Nullable nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Copying and then clearing under the lock means a setter called during the update sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder handler = mHandler;
    nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel item = mItem;
    java.lang.String title1 = null;

    // Example: setItem gives 0x2, and 0x2 & 0x6 = 0x2, so the title is read again. setHandler
    // gives 0x1, and 0x1 & 0x6 = 0, so the title is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                  // read item.title
                  title1 = item.getTitle();
                }
    }
    // The listener is attached only on a full rebind, because it reads the handler and item itself
    // when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null item leaves title1 null, which clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title1);
    }
  }

  /**
   * Reads the fields at click time, so a handler or item set after the last rebind is still used.
   * sourceId is not checked because the row has one callback.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder handler = mHandler;
    nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel item = mItem;
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    // With no handler the click does nothing. A null item is still passed to onClick.
    if (handlerJavaLangObjectNull) {
      handler.onClick(item);
    }
  }
}
