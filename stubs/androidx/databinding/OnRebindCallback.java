// Stand-in for the androidx data-binding runtime, which the registry does not serve: the callback around each rebind of a binding.
package androidx.databinding;

/** Told before a binding's pending changes are applied (and may cancel them), and after. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returns false to cancel this rebind; then {@link #onCanceled} is called. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
