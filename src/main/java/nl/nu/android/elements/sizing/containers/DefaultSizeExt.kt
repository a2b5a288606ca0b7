/*
 * Maps a container's content alignment to a default layout param size: FILL_PARENT gives
 * MATCH_PARENT, and every other alignment gives WRAP_CONTENT.
 */
package nl.nu.android.elements.sizing.containers

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import nl.nu.performance.api.client.enums.ContainerContentAlignment

fun ContainerContentAlignment.toDefaultSize(): Int {
    return when(this) {
        ContainerContentAlignment.FILL_PARENT -> MATCH_PARENT
        else -> WRAP_CONTENT
    }
}
