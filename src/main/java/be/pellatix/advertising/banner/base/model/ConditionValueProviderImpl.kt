/*
 * Answers containerWidth by reading the wrapped AdContainer's widthDp on each access rather than
 * caching it at construction.
 */
package be.pellatix.advertising.banner.base.model

import be.pellatix.advertising.banner.base.view.AdContainer

class ConditionValueProviderImpl(private val adContainer: AdContainer) : ConditionValueProvider {

    override val containerWidth: Int
        get() = adContainer.widthDp
}
