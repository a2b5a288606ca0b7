// Stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry); an ad service
// is not rebuilt: an ad request is answered with no ad.
package com.moceanmobile.mast;

import android.graphics.Rect;

import java.util.Map;

public interface MASTAdViewDelegate {

    interface RequestListener {
        void onFailedToReceiveAd(MASTAdView adView, Exception ex);

        void onReceivedAd(MASTAdView adView);

        void onReceivedThirdPartyRequest(MASTAdView adView, Map<String, String> properties, Map<String, String> parameters);
    }

    interface RichMediaListener {
        void onExpanded(MASTAdView adView);

        void onResized(MASTAdView adView, Rect area);

        void onCollapsed(MASTAdView adView);

        boolean onPlayVideo(MASTAdView adView, String url);

        void onEventProcessed(MASTAdView adView, String request);
    }

    interface FeatureSupportHandler {
        Boolean shouldSupportSMS(MASTAdView adView);

        Boolean shouldSupportPhone(MASTAdView adView);

        Boolean shouldSupportCalendar(MASTAdView adView);

        Boolean shouldSupportStorePicture(MASTAdView adView);

        boolean shouldStorePicture(MASTAdView adView, String url);

        boolean shouldAddCalendarEntry(MASTAdView adView, String calendarProperties);
    }

    interface ActivityListener {
        boolean onOpenUrl(MASTAdView adView, String url);
    }

    interface InternalBrowserListener {
        void onInternalBrowserDismissed(MASTAdView adView);
    }

    interface LogListener {
        boolean onLogEvent(MASTAdView adView, String event, MASTAdView.LogLevel logLevel);
    }
}
