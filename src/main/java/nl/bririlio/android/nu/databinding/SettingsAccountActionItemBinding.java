/*
 * Wraps a layout whose root is a lone TextView, giving typed access to that view through getRoot.
 * Every inflate path ends in bind, which checks for null and casts the root, so the binding holds
 * no other views.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.bririlio.android.nu.R;

public final class SettingsAccountActionItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SettingsAccountActionItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsAccountActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsAccountActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while not attaching lets it build layout params for the
        // root from that parent; attachToParent true then requires a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.settings_account_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsAccountActionItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new SettingsAccountActionItemBinding((TextView) rootView);
    }
}
