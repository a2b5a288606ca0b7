/*
 * Declares the data-binding type for a settings info row whose only bindable variable is the
 * SettingsInfoBlock; subclasses implement setBlock. The static inflate and bind methods use the
 * settings_info_block layout through ViewDataBinding. Those without a component argument use
 * DataBindingUtil's default component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.settings.models.SettingsInfoBlock;

public abstract class SettingsInfoBlockBinding extends ViewDataBinding {
  /**
   * Set by the subclass setter; getBlock returns it unchanged, including null.
   */
  @Bindable
  protected SettingsInfoBlock mBlock;

  /**
   * No child view is exposed as a field here; the subclass holds all of them.
   */
  protected SettingsInfoBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable SettingsInfoBlock block);

  @Nullable
  public SettingsInfoBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static SettingsInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsInfoBlockBinding>inflateInternal(inflater, R.layout.settings_info_block, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<SettingsInfoBlockBinding>inflateInternal(inflater, R.layout.settings_info_block, null, false, component);
  }

  public static SettingsInfoBlockBinding bind(@NonNull View view) {
    // Delegates with the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsInfoBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsInfoBlockBinding)bind(component, view, R.layout.settings_info_block);
  }
}
