/*
 * Implements the widget bar item binding by copying the link title into a text view and routing
 * clicks on the root layout to the handler. Setting the link or the handler stores the value, sets
 * a dirty bit (link 0x1, handler 0x2, full invalidation 0x4), notifies property observers and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then touches
 * only the views whose inputs changed. The click listener is attached on full invalidation and
 * reads the handler at click time, so changing the handler needs no view update.
 */
package nl.nu.android.bff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.R;
import nl.nu.android.bff.generated.callback.OnClickListener;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockItemViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.Link;
import nl.nu.performance.api.client.objects.StyledText;

public class BlockWidgetBarItemBindingImpl extends BlockWidgetBarItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The image view is located by its id rather than a binding tag, and is placed in slot 2 of
    // the 3-slot bindings array. Slots 0 and 1 hold the root layout and the title text view.
    sViewsWithIds.put(R.id.block_widget_bar_item_image, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback15;

  // number of changes and states
  private long mDirtyFlags = -1L;

  public BlockWidgetBarItemBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BlockWidgetBarItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageAnimationView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback15 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is the full-invalidation bit. Together with the link bit it forms mask 5 in
        // executeBindings, so a full invalidation refreshes both the listener and the title.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Ids other than link and handler return false, which tells the caller this layout has no such
    // variable.
    if (BR.link == variableId) {
      setLink((Link) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((WidgetBarBlockItemViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLink(@Nullable final Link link) {
    this.mLink = link;
    // The bit is set under the lock because executeBindings reads and clears the flags in one
    // synchronized step. Without the lock a concurrent change could be cleared unseen.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.link);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable final WidgetBarBlockItemViewHolder handler) {
    this.mHandler = handler;
    synchronized(this) {
      // Bit 0x2 is not in any mask tested by executeBindings, so a handler change updates no view;
      // clicks read mHandler directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together, so any change after this point sets fresh bits and
      // triggers a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Link link = mLink;
    final WidgetBarBlockItemViewHolder handler = mHandler;
    // Mask 5 is link bit 0x1 plus invalidate bit 0x4. Example: after only setLink, flags 0x1 & 5 =
    // 1 and the title updates. After only setHandler, 0x2 & 5 = 0 and nothing is rebound.
    final long dirtyFlags_link = dirtyFlags & 5;
    String linkTitleText = null;
    if (dirtyFlags_link != 0) {
      StyledText linkTitle = null;
      // A null link or a null title leaves linkTitleText null, and that null is passed to the text
      // view.
      if (link != null) {
        linkTitle = link.getTitle();
      }
      if (linkTitle != null) {
        linkTitleText = linkTitle.getText();
      }
    }

    // The listener object is fixed at construction, so it is set only when everything is
    // invalidated.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback15);
    }
    if (dirtyFlags_link != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, linkTitleText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    // localize variables for thread safety
    WidgetBarBlockItemViewHolder handler = mHandler;

    // A click before setHandler, or after the handler is set to null, does nothing.
    if (handler != null) {
      handler.onItemClick();
    }
  }
}
