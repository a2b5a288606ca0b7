/*
 * Declares the typed view holder for the settings login block layout: one final field per view,
 * plus two bindable variables, a login block model and a click handler. The static inflate and
 * bind methods create an instance or attach one to an existing view through ViewDataBinding, keyed
 * on R.layout.settings_login_block. setBlock and setHandler are left to the implementation in
 * SettingsLoginBlockBindingImpl, which stores the values and schedules a rebind. Callers get an
 * instance, set both variables, and the views change on the next binding pass.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.settings.SettingsBlockClickHandler;
import nl.bririlio.android.nu.settings.models.SettingsLoginBlock;

public abstract class SettingsLoginBlockBinding extends ViewDataBinding {
  @NonNull
  public final Button settingsLoginAccountButton;

  @NonNull
  public final ImageView settingsLoginAdvantageArrow;

  @NonNull
  public final ImageView settingsLoginAdvantageCheck1;

  @NonNull
  public final ImageView settingsLoginAdvantageCheck2;

  @NonNull
  public final ImageView settingsLoginAdvantageCheck3;

  @NonNull
  public final ImageView settingsLoginAdvantageCheck4;

  @NonNull
  public final ConstraintLayout settingsLoginAdvantageLayout;

  @NonNull
  public final Button settingsLoginAdvantageRow;

  @NonNull
  public final TextView settingsLoginAdvantageText1;

  @NonNull
  public final TextView settingsLoginAdvantageText2;

  @NonNull
  public final TextView settingsLoginAdvantageText3;

  @NonNull
  public final TextView settingsLoginAdvantageText4;

  @NonNull
  public final TextView settingsLoginAdvantageTitle;

  @NonNull
  public final ImageView settingsLoginArrow;

  @NonNull
  public final View settingsLoginDivider;

  @NonNull
  public final ImageView settingsLoginProfileIcon;

  @NonNull
  public final ConstraintLayout settingsLoginRow;

  @NonNull
  public final TextView settingsLoginSubtitle;

  @NonNull
  public final TextView settingsLoginTitle;

  /**
   * Model the bindings read for texts, icon and visibility; null is accepted, and the
   * implementation then binds the fallback strings, icon id zero and the not-logged-in state.
   */
  @Bindable
  protected SettingsLoginBlock mBlock;

  /**
   * Receives the row and account button clicks; while it is null the implementation drops clicks
   * instead of failing.
   */
  @Bindable
  protected SettingsBlockClickHandler mHandler;

  /**
   * Takes views the subclass has already located and cast, in a fixed parameter order; two views
   * of the same type given in swapped order would silently end up in each other's fields.
   */
  protected SettingsLoginBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button settingsLoginAccountButton, ImageView settingsLoginAdvantageArrow,
      ImageView settingsLoginAdvantageCheck1, ImageView settingsLoginAdvantageCheck2,
      ImageView settingsLoginAdvantageCheck3, ImageView settingsLoginAdvantageCheck4,
      ConstraintLayout settingsLoginAdvantageLayout, Button settingsLoginAdvantageRow,
      TextView settingsLoginAdvantageText1, TextView settingsLoginAdvantageText2,
      TextView settingsLoginAdvantageText3, TextView settingsLoginAdvantageText4,
      TextView settingsLoginAdvantageTitle, ImageView settingsLoginArrow, View settingsLoginDivider,
      ImageView settingsLoginProfileIcon, ConstraintLayout settingsLoginRow,
      TextView settingsLoginSubtitle, TextView settingsLoginTitle) {
    // The local field count is passed to the base class, which uses it to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsLoginAccountButton = settingsLoginAccountButton;
    this.settingsLoginAdvantageArrow = settingsLoginAdvantageArrow;
    this.settingsLoginAdvantageCheck1 = settingsLoginAdvantageCheck1;
    this.settingsLoginAdvantageCheck2 = settingsLoginAdvantageCheck2;
    this.settingsLoginAdvantageCheck3 = settingsLoginAdvantageCheck3;
    this.settingsLoginAdvantageCheck4 = settingsLoginAdvantageCheck4;
    this.settingsLoginAdvantageLayout = settingsLoginAdvantageLayout;
    this.settingsLoginAdvantageRow = settingsLoginAdvantageRow;
    this.settingsLoginAdvantageText1 = settingsLoginAdvantageText1;
    this.settingsLoginAdvantageText2 = settingsLoginAdvantageText2;
    this.settingsLoginAdvantageText3 = settingsLoginAdvantageText3;
    this.settingsLoginAdvantageText4 = settingsLoginAdvantageText4;
    this.settingsLoginAdvantageTitle = settingsLoginAdvantageTitle;
    this.settingsLoginArrow = settingsLoginArrow;
    this.settingsLoginDivider = settingsLoginDivider;
    this.settingsLoginProfileIcon = settingsLoginProfileIcon;
    this.settingsLoginRow = settingsLoginRow;
    this.settingsLoginSubtitle = settingsLoginSubtitle;
    this.settingsLoginTitle = settingsLoginTitle;
  }

  /**
   * Implementations store the value and request a rebind, so the views reflect it only after the
   * next binding pass, not during this call.
   */
  public abstract void setBlock(@Nullable SettingsLoginBlock Block);

  @Nullable
  public SettingsLoginBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable SettingsBlockClickHandler Handler);

  @Nullable
  public SettingsBlockClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static SettingsLoginBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the implementation, which checks at construction that one is
   * present to supply the image loading adapter, so a missing component fails here rather than at
   * first bind.
   */
  @Deprecated
  @NonNull
  public static SettingsLoginBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsLoginBlockBinding>inflateInternal(inflater, R.layout.settings_login_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static SettingsLoginBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLoginBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsLoginBlockBinding>inflateInternal(inflater, R.layout.settings_login_block, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SettingsLoginBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLoginBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from settings_login_block, since the layout id
    // selects which binding class is built.
    return (SettingsLoginBlockBinding)bind(component, view, R.layout.settings_login_block);
  }
}
