/*
 * Styles a view from AdUx settings and resizes it to a given ad height.
 */
package be.pellatix.advertising.banner.base

import be.pellatix.advertising.banner.base.model.AdUx

interface ViewDecorator<ViewType> {
    fun decorate(view: ViewType, adUx: AdUx, isNativeAd: Boolean = false)
    fun resizeFit(view: ViewType, adUx: AdUx, adHeight: Int)
}
