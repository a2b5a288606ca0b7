/*
 * Binds a settings row to two variables: the block supplies title, description, icon or thumbnail,
 * toggle state and enabled state, and the handler receives clicks on the root ConstraintLayout.
 * The setters set dirty bits (0x1 for the block, 0x2 for the handler) and request a rebind;
 * invalidateAll sets 0x4 for a full rebind. executeBindings takes and clears the bits under the
 * lock, derives visibility and enabled flags from the block and applies them. A full pass also
 * attaches the click callback, which forwards the clicked view and the current block to the
 * handler.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.redesign.DataBindingAdaptersKt;
import nl.bririlio.android.nu.settings.models.SettingsItemBlock;
import nl.bririlio.android.nu.settings.viewholders.SettingsItemBlockViewHolder;

public class SettingsItemBlockBindingImpl extends SettingsItemBlockBinding implements
    OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback10;

  public SettingsItemBlockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five views sit at root 0, icon 1, switch 2, label 3 and description 4. The super call
    // reorders them, taking the description from 4 and the label from 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SettingsItemBlockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (SwitchCompat) bindings[2]
    );
    // A component that supplies ImageLoadingBindingAdapter is required because the icon is loaded
    // through it.
    ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settingsDescription.setTag(null);
    this.settingsLabel.setTag(null);
    this.settingsSwitch.setTag(null);
    setRootTag(root);
    // Id 1 is the only click source here, so _internalCallbackOnClick ignores sourceId.
    mCallback10 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full-rebind bit; it is the only bit that attaches the click listener, and it replaces the
      // all-ones start value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 3 and 18 match the ids setBlock and setHandler pass to notifyPropertyChanged; any other
    // id returns false.
    if (3 == variableId) {
      setBlock((SettingsItemBlock) variable);
    } else if (18 == variableId) {
      setHandler((SettingsItemBlockViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBlock(@Nullable SettingsItemBlock Block) {
    this.mBlock = Block;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setHandler(@Nullable SettingsItemBlockViewHolder Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      // A handler change alone fails the 0x5 mask, so no view is touched; the handler is read only
      // when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing together under the lock lets a setter during this pass queue the next
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingsItemBlock block = mBlock;
    int blockIconId = 0;
    boolean blockIsToggle = false;
    boolean blockColorizeDescriptionOnDisable = false;
    boolean blockHasToggle = false;
    boolean blockBlockEnabled = false;
    String blockThumbnailUrl = null;
    String blockDescription = null;
    String blockTitle = null;
    int blockDescriptionViewVISIBLEViewGONE = 0;
    int blockHasToggleViewVISIBLEViewGONE = 0;
    boolean descriptionEnabled = false;

    // 0x5 covers a block change or a full rebind. Example: flags 0x2 give 0x2 & 0x5 = 0, so the
    // views keep their content.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null block, the description and switch become GONE, the switch is unchecked and
      // disabled, and the description stays enabled.
      if (block != null) {
        blockColorizeDescriptionOnDisable = block.isColorizeDescriptionOnDisable();
        blockBlockEnabled = block.isBlockEnabled();
        blockIconId = block.getIconId();
        blockIsToggle = block.isToggle();
        blockDescription = block.getDescription();
        blockHasToggle = block.hasToggle();
        blockTitle = block.getTitle();
        blockThumbnailUrl = block.getThumbnailUrl();
      }

      // read block.description != null ? View.VISIBLE : View.GONE
      blockDescriptionViewVISIBLEViewGONE = (blockDescription != null) ? (0) : (8);
      // read block.hasToggle() ? View.VISIBLE : View.GONE
      blockHasToggleViewVISIBLEViewGONE = (blockHasToggle) ? (0) : (8);
      // the description only follows the enabled state when it is colorized on disable
      descriptionEnabled = (blockColorizeDescriptionOnDisable) ? (blockBlockEnabled) : (true);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The icon loader receives both the resource id and the thumbnail URL, plus the
      // settings_account_thumbnail_size dimension in pixels, read from resources on every pass.
      this.getBindingComponent().getImageLoadingBindingAdapter()
          .loadMediaToolImage(this.icon, null, null, blockIconId, null, null, blockThumbnailUrl, null,
              this.icon.getResources().getDimension(R.dimen.settings_account_thumbnail_size),
              null, null, null);
      // The description text is set even when it is null; the visibility line then hides the view.
      TextViewBindingAdapter.setText(this.settingsDescription, blockDescription);
      this.settingsDescription.setVisibility(blockDescriptionViewVISIBLEViewGONE);
      DataBindingAdaptersKt.setViewEnabled(this.settingsDescription, descriptionEnabled);
      TextViewBindingAdapter.setText(this.settingsLabel, blockTitle);
      // A hidden switch still gets its checked and enabled state, so both are already correct if a
      // later block shows it.
      this.settingsSwitch.setVisibility(blockHasToggleViewVISIBLEViewGONE);
      DataBindingAdaptersKt.setCheckedState(this.settingsSwitch, blockIsToggle);
      DataBindingAdaptersKt.setViewEnabled(this.settingsSwitch, blockBlockEnabled);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached once per full rebind; the callback reads handler and block at click time.
      this.mboundView0.setOnClickListener(mCallback10);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    SettingsItemBlockViewHolder handler = mHandler;
    SettingsItemBlock block = mBlock;

    // Only the handler is required, and a null block is passed on as is.
    if (handler != null) {
      handler.onSettingsItemClicked(callbackArg_0, block);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
