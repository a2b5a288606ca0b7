/*
 * Abstract binding for the block_link_style_toggle layout. It exposes the container, icon,
 * subtitle, title and switch views, plus two bindable StyledText values for the title and
 * subtitle. Setters are abstract for a subclass to apply. The static factories inflate the layout
 * or bind an existing view with DataBindingUtil's default component.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.StyledText;

public abstract class BlockLinkStyleToggleBinding extends ViewDataBinding {


  protected BlockLinkStyleToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageAnimationView icon, TextView subtitle, TextView title,
      SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.toggle = toggle;
  }

  public final ConstraintLayout container;

  public final ImageAnimationView icon;

  public final TextView subtitle;

  public final TextView title;

  /**
   * A SwitchCompat. No checked-state or click variable is declared in this class, so its state is
   * not driven by a setter here.
   */
  public final SwitchCompat toggle;

  @Bindable
  protected StyledText mTitleStyle;
  public abstract void setTitleStyle(StyledText TitleStyle);
  public StyledText getTitleStyle() {
    return mTitleStyle;
  }

  /**
   * Same contract as mTitleStyle, for the subtitle.
   */
  @Bindable
  protected StyledText mSubtitleStyle;
  public abstract void setSubtitleStyle(StyledText SubtitleStyle);
  public StyledText getSubtitleStyle() {
    return mSubtitleStyle;
  }

  public static BlockLinkStyleToggleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleToggleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BlockLinkStyleToggleBinding>inflateInternal(inflater, R.layout.block_link_style_toggle, root, attachToRoot, component);
  }

  public static BlockLinkStyleToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleToggleBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<BlockLinkStyleToggleBinding>inflateInternal(inflater, R.layout.block_link_style_toggle, null, false, component);
  }

  public static BlockLinkStyleToggleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleToggleBinding bind(View view, Object component) {
    // Casts the result of binding an existing view to this layout's binding type.
    return (BlockLinkStyleToggleBinding)bind(component, view, R.layout.block_link_style_toggle);
  }
}
