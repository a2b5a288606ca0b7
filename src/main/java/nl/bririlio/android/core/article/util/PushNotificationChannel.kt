/*
 * Holds the string identifier used for the breaking-news notification channel.
 */
package nl.bririlio.android.core.article.util

object PushNotificationChannel {
    const val BREAKING = "breaking"
}
