// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve: the component that generated bindings receive.
package androidx.databinding;

public interface DataBindingComponent {
}
