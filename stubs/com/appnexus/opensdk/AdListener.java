// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
// Java, so that Kotlin listeners may take the views and codes as nullable or non-null alike.
package com.appnexus.opensdk;

public interface AdListener {
    void onAdLoaded(AdView adView);
    void onAdLoaded(NativeAdResponse nativeAdResponse);
    void onAdRequestFailed(AdView adView, ResultCode resultCode);
    void onAdExpanded(AdView adView);
    void onAdCollapsed(AdView adView);
    void onAdClicked(AdView adView);
    void onAdClicked(AdView adView, String url);
    default void onAdImpression(AdView adView) {}
    void onLazyAdLoaded(AdView adView);
}
