/*
 * Creates a Cxense page view event builder bound to the given site id.
 */
package be.pellatix.advertising.cxense

import io.piano.android.cxense.model.PageViewEvent

object CxensePageViewEventBuilderFactory {
    fun create(siteId: String): PageViewEvent.Builder {
        return PageViewEvent.Builder(siteId)
    }
}
