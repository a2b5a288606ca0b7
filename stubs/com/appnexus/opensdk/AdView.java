// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
// Java, so that Kotlin callers may use its setters as methods or as properties alike.
package com.appnexus.opensdk;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdView extends FrameLayout {
    private AdListener adListener;
    private ANAdResponseInfo adResponseInfo = new ANAdResponseInfo(null, null, null);

    public AdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public ANAdResponseInfo getAdResponseInfo() { return adResponseInfo; }
    protected void setAdResponseInfo(ANAdResponseInfo info) { adResponseInfo = info; }

    public void destroy() {
        removeAllViews();
    }

    public void activityOnPause() {}
    public void activityOnResume() {}
}
