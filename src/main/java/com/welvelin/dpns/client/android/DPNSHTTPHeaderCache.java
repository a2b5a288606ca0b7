/*
 * Serializable record that pairs a URL with the response header fields received from it and the
 * time of the last request. The constructor or the package-private setters set the fields, and the
 * getters return the same map and date objects that were set.
 */
package com.welvelin.dpns.client.android;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

class DPNSHTTPHeaderCache implements Serializable {
    private static final long serialVersionUID = 8677250745296152379L;

    private String url;
    private Map<String, List<String>> headerFields;
    private Date lastRequestTime;

    DPNSHTTPHeaderCache() {
    }

    DPNSHTTPHeaderCache(final String url, final Map<String, List<String>> headerFields,
                                   final Date lastRequestTime) {
        super();
        this.url = url;
        this.headerFields = headerFields;
        this.lastRequestTime = lastRequestTime;
    }

    String getUrl() {
        return url;
    }

    void setUrl(final String url) {
        this.url = url;
    }

    Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    void setHeaderFields(final Map<String, List<String>> headerFields) {
        this.headerFields = headerFields;
    }

    Date getLastRequestTime() {
        return lastRequestTime;
    }

    void setLastRequestTime(final Date lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is the url alone. Two entries for the same url are equal even when their
        // headers or times differ, so list lookups such as contains or indexOf match by url, and
        // hashCode hashes the same field to stay consistent with equals.
        if (obj instanceof DPNSHTTPHeaderCache) {
            return ((DPNSHTTPHeaderCache) obj).getUrl().equals(this.getUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.getUrl().hashCode();
    }
}
