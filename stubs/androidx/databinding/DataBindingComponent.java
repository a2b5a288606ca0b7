// Stand-in for the androidx data-binding runtime, which the registry does not serve: the component interface that carries instance binding adapters.
package androidx.databinding;

/**
 * Hands instance (non-static) binding adapters to the bindings; the app's Hilt entry point
 * implements it and {@link DataBindingUtil#setDefaultComponent} makes it the default.
 * The bindings get their image adapter from it (getImageLoadingBindingAdapter(), returning
 * nl.nu.android.utility.images.ImageLoadingBindingAdapter): that method is declared here once
 * nl/nu/android/utility is in the build, since stubs/ also builds without it.
 */
public interface DataBindingComponent {
}
