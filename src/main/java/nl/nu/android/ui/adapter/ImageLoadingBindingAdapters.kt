/*
 * Binding adapter that passes the image_url attribute to a Fresco drawee view; a null view skips
 * loading.
 */
package nl.nu.android.ui.adapter

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView

import kotlin.jvm.JvmStatic

object ImageLoadingBindingAdapters {

    @BindingAdapter("image_url")
    @JvmStatic
    fun loadMediaToolImage(imageView: SimpleDraweeView?, imageUrl: String?) {
        imageView?.setImageURI(imageUrl)
    }
}
