package be.pellatix.advertising.banner.dfp

import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Factory class to create an AdManagerAdView to display ads in.
 */
object AdManagerAdViewFactory {

    /**
     * Creates an AdManagerAdView.
     *
     * @param context The [Context] for the view.
     *
     * @return an [AdManagerAdView] to display ads in.
     */
    fun create(context: Context): AdManagerAdView {
        // Returns a new view on each call, with no ad unit or size set.
        return AdManagerAdView(context)
    }
}
