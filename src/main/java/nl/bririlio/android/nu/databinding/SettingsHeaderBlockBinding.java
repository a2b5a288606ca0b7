/*
 * Declares the binding for the settings_header_block layout, which holds one bindable
 * SettingsHeaderBlock that a subclass pushes into the views. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads inflate R.layout.settings_header_block or bind an existing view to it.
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
import nl.bririlio.android.nu.settings.models.SettingsHeaderBlock;

public abstract class SettingsHeaderBlockBinding extends ViewDataBinding {
  @Bindable
  protected SettingsHeaderBlock mBlock;

  protected SettingsHeaderBlockBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the block and schedules a rebind; getBlock only returns the stored
   * field.
   */
  public abstract void setBlock(@Nullable SettingsHeaderBlock block);

  @Nullable
  public SettingsHeaderBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static SettingsHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root according to attachToRoot and returns the binding created for
    // it.
    return ViewDataBinding.<SettingsHeaderBlockBinding>inflateInternal(inflater, R.layout.settings_header_block, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsHeaderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, so layout params that a parent would
    // supply are not applied.
    return ViewDataBinding.<SettingsHeaderBlockBinding>inflateInternal(inflater, R.layout.settings_header_block, null, false, component);
  }

  @NonNull
  public static SettingsHeaderBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsHeaderBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from settings_header_block; the cast relies on the view coming
    // from that layout.
    return (SettingsHeaderBlockBinding)bind(component, view, R.layout.settings_header_block);
  }
}
