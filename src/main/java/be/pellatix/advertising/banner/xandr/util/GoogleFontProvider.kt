/*
 * Builds the GoogleFont.Provider that sends downloadable font requests to the Play services font
 * provider.
 */
package be.pellatix.advertising.banner.xandr.util

import androidx.compose.ui.text.googlefonts.GoogleFont

internal fun getGoogleFontProvider() = GoogleFont.Provider(
    providerAuthority = "com.google.android.gms.fonts",
    providerPackage = "com.google.android.gms",
    certificates = emptyList()
)
