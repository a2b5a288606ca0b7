// Stand-in for androidx.databinding:databinding-adapters, which the registry does not serve: the radio group listeners that generated bindings set.
package androidx.databinding.adapters;

import android.widget.RadioGroup;
import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener, final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (listener != null) listener.onCheckedChanged(group, checkedId);
                attrChange.onChange();
            });
        }
    }
}
