// Stand-in for the platform's android.net.http.AndroidHttpClient, which left the SDK with API 23 (android-all
// lacks it): only the factory that the older NUHttpClient names. NUHttpClient makes its requests through
// retrofit 1's HttpURLConnection client and hands this one to no request.
package android.net.http;

public final class AndroidHttpClient {

    private final String userAgent;

    private AndroidHttpClient(String userAgent) {
        this.userAgent = userAgent;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }
}
