/*
 * Concrete binding for container_banner with no variables, so it only wires the banner container
 * and keeps the dirty state consistent. The constructor maps the single root into a 1-slot array,
 * takes the container from slot 0, clears its tag, tags the root and requests the first rebind.
 * executeBindings has nothing to apply and resets the flag.
 */
package nl.nu.android.bff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.ui.view.NonHorizontalScrollableView;

public class ContainerBannerBindingImpl extends ContainerBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // number of changes and states
  private long mDirtyFlags = -1L;

  public ContainerBannerBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 1 is the size of the bindings array, whose only entry is the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ContainerBannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // The 0 passed as local field count means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (NonHorizontalScrollableView) bindings[0]
        );
    // Clears the tag mapBindings used to find the container.
    this.bannerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // A single dirty bit covers everything, and hasPendingBindings reports true until
        // executeBindings runs.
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
      // No views depend on variables, so binding only marks the state clean.
      mDirtyFlags = 0;
    }
  }
}
