/*
 * Holds the item id, text and tracking label of a push, and is serializable so it can travel as an
 * intent extra.
 */
package nl.nu.android.push.tracking

import java.io.Serializable

@Deprecated("New push tracking is done by EventTrackers from the payload")
data class PushTrackModel(
    val itemId: String,
    val text: String,
    val trackingLabel: String
): Serializable
