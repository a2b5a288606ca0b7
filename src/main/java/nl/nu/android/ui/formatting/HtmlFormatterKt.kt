/*
 * Helpers that link HTML anchors to HyperLinkTarget objects: toMap indexes targets by id and
 * findHyperlink looks a URL up by its host.
 */
package nl.nu.android.ui.formatting

import android.net.Uri

import java.util.LinkedHashMap

import nl.nu.performance.api.client.objects.HyperLinkTarget

fun List<HyperLinkTarget>.toMap(): Map<String, HyperLinkTarget> {
    val map = LinkedHashMap<String, HyperLinkTarget>()
    for (target in this) {
        val id = target.id
        if (id != null) {
            // Targets without an id are skipped; with a duplicate id, the later target wins.
            map[id] = target
        }
    }
    return map.toMap()
}

fun Map<String, HyperLinkTarget>.findHyperlink(
    url: String
): HyperLinkTarget? {
    val uri = Uri.parse(url)
    // Only the host is the key, so path and query are ignored; a URL with no host finds nothing.
    val urlPath = uri.host

    return this[urlPath]
}
