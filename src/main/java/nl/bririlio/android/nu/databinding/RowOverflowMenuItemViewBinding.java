/*
 * Declares the data-binding holder for the row_overflow_menu_item_view layout: an icon ImageView
 * and a title TextView, plus two bindable variables, a listener and an OverflowMenuItemViewModel.
 * The class is abstract: setListener and setModel are left to a concrete subclass, while the
 * getters read the protected fields that subclass fills. Every inflate and bind overload funnels
 * into ViewDataBinding with this layout id and casts the result, using DataBindingUtil's default
 * component when none is given.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUOverflowMenuRecyclerAdapter;
import nl.bririlio.android.nu.menu.models.OverflowMenuItemViewModel;

public abstract class RowOverflowMenuItemViewBinding extends ViewDataBinding {

    public final ImageView rowMenuItemIcon;
    public final TextView rowMenuItemTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding; the two views arrive already resolved.
     */
    protected RowOverflowMenuItemViewBinding(Object component, View root, int localFieldCount, ImageView rowMenuItemIcon, TextView rowMenuItemTitle) {
        super(component, root, localFieldCount);
        this.rowMenuItemIcon = rowMenuItemIcon;
        this.rowMenuItemTitle = rowMenuItemTitle;
    }

    /**
     * Both variables are nullable and start as null, so getListener and getModel return null until
     * a value has been stored.
     */
    @Nullable
    @Bindable
    protected NUOverflowMenuRecyclerAdapter.OverflowMenuListener mListener;

    @Nullable
    @Bindable
    protected OverflowMenuItemViewModel mModel;

    public abstract void setListener(@Nullable NUOverflowMenuRecyclerAdapter.OverflowMenuListener listener);

    @Nullable
    public NUOverflowMenuRecyclerAdapter.OverflowMenuListener getListener() {
        return mListener;
    }

    public abstract void setModel(@Nullable OverflowMenuItemViewModel model);

    @Nullable
    public OverflowMenuItemViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowOverflowMenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the overload below, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOverflowMenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding class registered for this
        // layout id.
        return (RowOverflowMenuItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_overflow_menu_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static RowOverflowMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent-less variant, also using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOverflowMenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching.
        return (RowOverflowMenuItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_overflow_menu_item_view, null, false, component);
    }
    @NonNull
    public static RowOverflowMenuItemViewBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOverflowMenuItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with the layout id, so the view is
        // matched to this layout's binding class before the cast.
        return (RowOverflowMenuItemViewBinding)bind(component, view, R.layout.row_overflow_menu_item_view);
    }
}
