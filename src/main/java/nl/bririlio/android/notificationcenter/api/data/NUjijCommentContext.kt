/*
 * Firestore-mapped context of a notification: each property is bound to its snake_case field,
 * unknown document fields are ignored, and the all-default parameters give the no-argument
 * constructor Firestore needs.
 */
package nl.bririlio.android.notificationcenter.api.data

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

@IgnoreExtraProperties
data class NUjijCommentContext(
    @get:PropertyName("message") @set:PropertyName("message") var message: String = "",
    @get:PropertyName("title") @set:PropertyName("title") var title: String = "",
    @get:PropertyName("url") @set:PropertyName("url") var url: String = "",
    @get:PropertyName("component_url") @set:PropertyName("component_url") var componentUrl: String = ""
)
