/*
 * Defines the callback that receives each AdResponse during an ad's life.
 */
package be.pellatix.advertising.banner.base

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

interface AdResponseListener {

    @InDocumentation(DocumentedCode.METHOD_NAME)
    fun onAdResponse(adResponse: AdResponse)
    /**
     * Has an empty default body, so implementers only need onAdResponse.
     */
    fun destroy() {}

}
