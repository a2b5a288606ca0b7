/*
 * Page view for fullscreen video with the section fixed to "video" and no vmspot page. The
 * referrer is passed as the only sub section, so a non-null referrer "home" gives the name
 * "video/home" and a null one gives "video".
 */
package nl.bririlio.android.nu.analytics.event;

public class FullscreenVideoPageView extends SimplePageView {

    private String shareUrl;

    public FullscreenVideoPageView(String referrer) {
        super("video", null, referrer);
    }

    public FullscreenVideoPageView(String referrer, String shareUrl) {
        super("video", null, referrer);
        // The share URL is set only by this constructor and stays null with the one-argument form.
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
