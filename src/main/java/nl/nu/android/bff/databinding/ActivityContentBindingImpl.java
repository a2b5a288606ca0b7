/*
 * Concrete binding that shows or hides the navigation view from the isActionBarVisible variable.
 * The setter sets bit 0x1 and invalidateAll sets 0x2. executeBindings handles both under mask 0x3:
 * it unboxes the flag and applies VISIBLE or GONE. The pager and the audio player are only found
 * by id and get no bound values.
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

public class ActivityContentBindingImpl extends ActivityContentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found only by id go after the root at 0 and navigationView at 1, so they take indices
    // 2 and 3.
    sViewsWithIds.put(R.id.activity_content_view_pager, 2);
    sViewsWithIds.put(R.id.content_audio_player, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * 0x1 marks a changed variable and 0x2 a full rebind. The start value of -1 keeps
   * hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, navigation view, pager and player.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (nl.bririlio.android.player.ui.PlayerView) bindings[3]
        , (nl.nu.android.ui.widget.toolbar.NavigationView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tag, because navigationView is bound by expression rather than found by
    // id.
    this.navigationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // This layout has only one variable, so every other id reports false.
    if (BR.isActionBarVisible == variableId) {
      setIsActionBarVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsActionBarVisible(@Nullable java.lang.Boolean IsActionBarVisible) {
    this.mIsActionBarVisible = IsActionBarVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding before the rebind is scheduled.
    notifyPropertyChanged(BR.isActionBarVisible);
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
      // Copying and then clearing under the lock lets a setter called during the update schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isActionBarVisible = mIsActionBarVisible;
    boolean isActionBarVisibleEqualsTrue = false;
    int navigationViewJavaLangBooleanVisibleVisible = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false, so an unset flag hides the navigation view.
                isActionBarVisibleEqualsTrue = androidx.databinding.ViewDataBinding.safeUnbox(isActionBarVisible);
        if((dirtyFlags & 0x3L) != 0) {
          if(isActionBarVisibleEqualsTrue) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

                // read isActionBarVisible ? View.VISIBLE : View.GONE
                navigationViewJavaLangBooleanVisibleVisible = ((isActionBarVisibleEqualsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: setIsActionBarVisible(true) sets 0x1, and 0x1 & 0x3 is not 0, so the view becomes
    // VISIBLE. Passing false or null gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.navigationView.setVisibility(navigationViewJavaLangBooleanVisibleVisible);
    }
  }
}
