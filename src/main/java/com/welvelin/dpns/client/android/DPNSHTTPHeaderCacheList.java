/*
 * Serializable ArrayList of header cache entries with its own fixed serialVersionUID.
 */
package com.welvelin.dpns.client.android;

import java.util.ArrayList;

class DPNSHTTPHeaderCacheList extends ArrayList<DPNSHTTPHeaderCache> {
    private static final long serialVersionUID = -5251845405705240967L;
}
