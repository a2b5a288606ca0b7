package nl.nu.android.bff.domain.use_cases.bottombar

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.actions.NavigationAction

/**
 * One item of the bottom bar: its label, its icons and the navigation it starts. A positive
 * badgeCount is shown on the icon.
 */
@Parcelize
data class BottomBarItemData(
    val name: String,
    @DrawableRes val icon: Int,
    @DrawableRes val iconSelected: Int,
    val action: NavigationAction,
    val badgeCount: Int? = null,
) : Parcelable
