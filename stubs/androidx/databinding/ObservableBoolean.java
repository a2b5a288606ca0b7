// Stand-in for the androidx data-binding runtime, which the registry does not serve: an observable boolean value.
package androidx.databinding;

import java.io.Serializable;

/** A boolean that tells its callbacks when {@link #set} changes it. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
