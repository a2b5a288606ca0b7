/*
 * Lets a config report its kind as an AdvanceAdType value.
 */
package be.pellatix.advertising.banner.model

interface AdvanceAdConfigModel {
    fun type(): AdvanceAdType
}
