/*
 * Extension helpers that run a single decoration chain, or several chains in turn, on the
 * receiving view.
 */
@file:JvmName("ViewDecorationKt")

package nl.nu.android.ui.adapter.decoration

import android.view.View

fun <T : View> T.decorateWith(decoration: ViewDecoration<T>) {
    decoration.applyTo(this)
}

fun <T : View> T.decorateWith(decorations: Collection<ViewDecoration<T>>) {
    // Chains run in the collection's order, so a later chain overrides what an earlier one set.
    decorations.forEach { it.applyTo(this) }
}
