/*
 * Data-binding adapter for the backgroundStyle attribute. Null data clears the background and
 * turns off clipping; otherwise the view clips to the new background's outline.
 */
@file:JvmName("BackgroundDrawableFactoryKt")

package nl.nu.android.ui.widget.background

import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundStyle")
fun View.applyBackgroundStyle(data: BackgroundStyleData?) {
    background = data?.let { BackgroundDrawableFactory().create(data = it) }
    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = background != null
}
