/*
 * Holds what one notification channel needs: ID, name and description strings, importance, large
 * icon and a tracking label; its properties are open for overriding.
 */
package nl.nu.android.push.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class NotificationChannelInfo(
    open val trackingLabel: String,
    @DrawableRes open val largeIconResourceId: Int,
    open val channelId: String,
    @StringRes open val channelNameResourceId: Int,
    @StringRes open val channelDescriptionResourceId: Int,
    open val importance: Int
)
