package nl.bririlio.android.nu.api.v2.service;

/**
 * Cache-Control header values used for content requests.
 * Public static values defined in the values class.
 */
public enum NUCacheControlPolicy {

    /**
     * Accept responses that are stale by at most MIN_MAX_STALE seconds.
     */
    DEFAULT ("max-stale=" + values.MIN_MAX_STALE),

    /**
     * Only use the cache, accepting responses that are stale by up to 10 years.
     */
    MAX_STALE ("only-if-cached, max-stale=" + (60 * 60 * 24 * 365 * 10)),

    /**
     * Don't store the request in any cache, including the local file cache.
     */
    NO_STORE ("no-store"),

    /**
     * Don't save the response, but it is OK to read for the requester.
     */
    NO_CACHE ("no-cache");

    /**
     * The exact header value. MAX_STALE's 60*60*24*365*10 is 315,360,000 seconds, well inside int
     * range.
     */
    private final String name;

    NUCacheControlPolicy(String name) {
        this.name = name;
    }

    /**
     * False for null. Otherwise it compares against the full header value, e.g. "max-stale=300"
     * for DEFAULT.
     */
    public boolean equalsName(String otherName) {
        return (otherName != null) && name.equals(otherName);
    }

    /**
     * Returns the header value, which the request interceptor sends as Cache-Control.
     */
    public String toString() {
        return this.name;
    }

    public static class values {

        /**
         * Minimum max-stale value. Not below.
         */
        public static final int MIN_MAX_STALE = 300;
    }
}
