// Stand-in for the data binding adapters library (androidx.databinding:databinding-adapters), which the registry does not serve: the CompoundButton setter that the bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
