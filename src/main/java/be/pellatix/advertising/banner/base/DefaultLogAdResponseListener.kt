/*
 * Default listener that passes every AdResponse to its log extension.
 */
package be.pellatix.advertising.banner.base

internal object DefaultLogAdResponseListener : AdResponseListener {
    override fun onAdResponse(adResponse: AdResponse) {
        adResponse.log()
    }
}
