// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which the registry does not serve: told before and after a binding's views are updated.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returns false to cancel this pass. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
