/*
 * Abstract binding for the action_menu_bottom_sheet_item layout. It holds the row's start icon and
 * title views plus two bindable variables: the item model whose data the row shows and the
 * ActionMenuItemViewHolder that receives clicks. The setters are abstract so the concrete class
 * can mark the matching dirty bit and request a rebind; the getters just read the protected
 * fields. Static inflate and bind overloads reach the layout through ViewDataBinding with its
 * resource id, filling in the default component when none is passed.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel;
import nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;

public abstract class ActionMenuBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageAnimationView startIcon;

  @NonNull
  public final TextView title;

  /**
   * Read by the concrete class both during a binding pass and at click time; when it is null, the
   * title is bound to null.
   */
  @Bindable
  protected ActionMenuItemPresentationModel mItem;

  /**
   * When this is null, the concrete class ignores taps on the row.
   */
  @Bindable
  protected ActionMenuItemViewHolder mHandler;

  protected ActionMenuBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageAnimationView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.title = title;
  }

  /**
   * Implementations must store the value and schedule a rebind. Assigning mItem directly would
   * skip the view update.
   */
  public abstract void setItem(@Nullable ActionMenuItemPresentationModel item);

  @Nullable
  public ActionMenuItemPresentationModel getItem() {
    return mItem;
  }

  /**
   * Implementations must store the value and flag it as changed, the same as for the item.
   */
  public abstract void setHandler(@Nullable ActionMenuItemViewHolder handler);

  @Nullable
  public ActionMenuItemViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActionMenuBottomSheetItemBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionMenuBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActionMenuBottomSheetItemBinding>inflateInternal(inflater, R.layout.action_menu_bottom_sheet_item, null, false, component);
  }

  public static ActionMenuBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionMenuBottomSheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from action_menu_bottom_sheet_item.
    return (ActionMenuBottomSheetItemBinding)bind(component, view, R.layout.action_menu_bottom_sheet_item);
  }
}
