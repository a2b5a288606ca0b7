/*
 * Binds block_web_wrapper, which has no variables, so its work is to find the three views and keep
 * the dirty-flag bookkeeping consistent. Construction maps the top-level views into an array,
 * picks the web view, progress bar and error card from fixed slots, clears their tags and
 * schedules a first rebind. executeBindings then only marks the binding clean.
 */
package nl.nu.android.bff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.views.webview.InlineWebView;

public class BlockWebWrapperBindingImpl extends BlockWebWrapperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // number of changes and states
  private long mDirtyFlags = -1L;

  public BlockWebWrapperBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View[] root) {
    // root is an array of top-level views, so the array form of mapBindings is used. It fills a
    // 3-slot array that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BlockWebWrapperBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] root,
      @NonNull final Object[] bindings) {
    // Slot order differs from field order: slot 1 is the web view, slot 0 the progress bar and
    // slot 2 the error card. The 0 passed as local field count means no observable fields are
    // tracked.
    super(bindingComponent, root[0], 0
        , (InlineWebView) bindings[1]
        , (ProgressBar) bindings[0]
        , (CardView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.blockWeb.setTag(null);
    this.progressCircular.setTag(null);
    this.webBlockErrorCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only one dirty bit exists, so invalidating sets it. hasPendingBindings reports true
        // until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
      // No bindable variables exist here, so the value is not stored anywhere.
      return variableSet;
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
    synchronized(this) {
      // Nothing depends on variables, so executing only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
