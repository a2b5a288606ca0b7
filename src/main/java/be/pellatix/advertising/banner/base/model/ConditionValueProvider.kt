/*
 * Abstracts where a container width comes from, so consumers depend only on this Int.
 */
package be.pellatix.advertising.banner.base.model

interface ConditionValueProvider {

    val containerWidth: Int
}
