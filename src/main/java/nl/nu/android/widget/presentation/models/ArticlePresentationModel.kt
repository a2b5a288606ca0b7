/*
 * Parcelable data for one widget article: title, byline, an image or none, and an optional
 * navigation action for clicks.
 */
package nl.nu.android.widget.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.actions.NavigationAction

@Parcelize
data class ArticlePresentationModel(
    val title: String,
    val byline: String,
    val image: ImagePresentationModel,
    val clickIntent: NavigationAction?,
) : Parcelable
