/*
 * Resolves a theme attribute into a new TypedValue, which keeps its defaults if resolution fails.
 */
@file:JvmName("ViewExtKt")

package be.pellatix.advertising.banner.base.view

import android.content.res.Resources
import android.util.TypedValue

fun Resources.Theme.resolveAttribute(resId: Int, resolveRefs: Boolean = true): TypedValue {
    return TypedValue().also { resolveAttribute(resId, it, resolveRefs) }
}
