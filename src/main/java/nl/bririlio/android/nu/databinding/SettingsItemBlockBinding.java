/*
 * Declares the binding for the settings_item_block layout: an icon, a label, a description and a
 * switch, bound to two variables. A SettingsItemBlock supplies the content and a
 * SettingsItemBlockViewHolder handles clicks. A subclass hands the four views to the constructor
 * and implements both setters. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.settings.models.SettingsItemBlock;
import nl.bririlio.android.nu.settings.viewholders.SettingsItemBlockViewHolder;

public abstract class SettingsItemBlockBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the life of the binding.
   */
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView settingsDescription;
  @NonNull
  public final TextView settingsLabel;
  @NonNull
  public final SwitchCompat settingsSwitch;
  @Bindable
  protected SettingsItemBlock mBlock;
  @Bindable
  protected SettingsItemBlockViewHolder mHandler;

  protected SettingsItemBlockBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView icon, @NonNull TextView settingsDescription,
      @NonNull TextView settingsLabel, @NonNull SwitchCompat settingsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.settingsDescription = settingsDescription;
    this.settingsLabel = settingsLabel;
    this.settingsSwitch = settingsSwitch;
  }

  /**
   * An implementation stores the block, marks it dirty and requests a rebind so the views pick up
   * its content.
   */
  public abstract void setBlock(@Nullable SettingsItemBlock block);

  @Nullable
  public SettingsItemBlock getBlock() {
    return mBlock;
  }

  /**
   * The handler is the object that receives clicks on the row.
   */
  public abstract void setHandler(@Nullable SettingsItemBlockViewHolder handler);

  @Nullable
  public SettingsItemBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static SettingsItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_item_block into root according to attachToRoot and returns its binding.
    return ViewDataBinding.<SettingsItemBlockBinding>inflateInternal(inflater, R.layout.settings_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is inflated detached, without parent layout params.
    return ViewDataBinding.<SettingsItemBlockBinding>inflateInternal(inflater, R.layout.settings_item_block, null, false, component);
  }

  @NonNull
  public static SettingsItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from settings_item_block.
    return (SettingsItemBlockBinding)bind(component, view, R.layout.settings_item_block);
  }
}
