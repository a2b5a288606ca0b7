package nl.bririlio.android.nu.redesign.models;

import androidx.databinding.BaseObservable;

public class BindableString extends BaseObservable {
    private String value;

    /**
     * @return the string value
     */
    public String get() {
        // Null is reported as an empty string, so bound views never receive null.
        return value == null ? "" : value;
    }

    /**
     * @param value the value you want to bind to the view, if the value is null the value of this bindable string is not
     *              updated. Otherwise the view is notified when the value changes.
     */
    public void set(String value) {
        // A null value is ignored, so once a value is set it can never be cleared back to null
        // through this setter.
        if (value == null) {
            return;
        }

        // If the set value is different from the current value update the value and notify the view
        if (!value.equals(this.value)) {
            this.value = value;
            notifyChange();
        }
    }

    /**
     * @return True if value is null or is empty
     */
    public boolean isEmpty() {
        // Unlike get(), this checks the raw field, and both null and "" count as empty.
        return (value == null || value.isEmpty());
    }

    public static String convertBindableToString(BindableString bindableString) {
        return bindableString.get();
    }
}
