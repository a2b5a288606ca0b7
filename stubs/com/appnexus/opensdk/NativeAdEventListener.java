// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
// Java, so that Kotlin callers may override the click with nullable or non-null URLs alike.
package com.appnexus.opensdk;

public interface NativeAdEventListener {
    void onAdWasClicked();
    void onAdWasClicked(String clickThroughUrl, String fallbackUrl);
    void onAdWillLeaveApplication();
    default void onAdImpression() {}
    default void onAdAboutToExpire() {}
    default void onAdExpired() {}
}
