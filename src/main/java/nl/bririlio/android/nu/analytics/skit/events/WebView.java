package nl.bririlio.android.nu.analytics.skit.events;

/**
 * A web page opened from the app.
 */
public class WebView extends Event {

    private final String url;

    public WebView(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
