package androidx.databinding;

/**
 * The binding adapters with instance methods that the layouts' bindings call, one getter each.
 */
public interface DataBindingComponent {
  nl.nu.android.ui.adapter.BFFImageBindingAdapter getBFFImageBindingAdapter();

  nl.nu.android.utility.images.ImageLoadingBindingAdapter getImageLoadingBindingAdapter();
}
