/*
 * Builds a XandrCustomKeyWordsProcessor from the request enhancers passed in by the caller.
 */
package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.xandr.enhancer.XandrRequestEnhancer

interface XandrCustomKeyWordsProcessorFactory {
    fun create(requestEnhancers: List<XandrRequestEnhancer>): XandrCustomKeyWordsProcessor
}
