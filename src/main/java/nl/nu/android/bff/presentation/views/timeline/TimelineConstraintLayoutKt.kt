/*
 * Lets data binding layouts set the bullet colour via a bulletColor attribute, and JvmName names
 * the generated Java class.
 */
@file:JvmName("TimelineConstraintLayoutKt")

package nl.nu.android.bff.presentation.views.timeline

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("bulletColor")
internal fun TimelineConstraintLayout.setBulletColor(@ColorInt color: Int) {
    configureBullet(color = color)
}
