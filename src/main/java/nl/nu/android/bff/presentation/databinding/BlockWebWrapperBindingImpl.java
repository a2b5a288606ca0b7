/*
 * Concrete binding for the web block layout, whose views arrive as an array of roots rather than a
 * single root. mapBindings fills three slots, and the parent constructor gets the views from slots
 * 1, 0 and 2. No variables are bound, so executeBindings only clears mDirtyFlags under the object
 * lock. The flags drive hasPendingBindings.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BlockWebWrapperBindingImpl extends BlockWebWrapperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The null id map means the three views are found by their binding tags rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BlockWebWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 3 slots: slot 0 holds the progress bar, slot 1 the web view and slot 2 the error card.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private BlockWebWrapperBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the root passed to ViewDataBinding, even though all roots are tagged below.
    super(bindingComponent, roots[0], 0
        , (nl.nu.android.bff.presentation.views.webview.InlineWebView) bindings[1]
        , (android.widget.ProgressBar) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    this.blockWeb.setTag(null);
    this.progressCircular.setTag(null);
    this.webBlockErrorCardView.setTag(null);
    // Records this binding on every root view, not only on roots[0].
    setRootTag(roots);
    // Sets the flag to 1 and requests a rebind, so a first pass is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id and reports success.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
