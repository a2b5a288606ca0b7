/*
 * Models a navigation target: a URL or an article id, each nullable and Parcelable.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Redirect : Parcelable {
    @Parcelize
    data class ByUrl(val url: String?) : Redirect

    @Parcelize
    data class ToArticle(val articleId: String?) : Redirect
}
