// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

data class ANDSATransparencyInfo(val domain: String, val dsaParams: List<Int>)

object ANDSASettings {
    var dsaRequired: Int = 0; private set
    var pubRender: Int = 0; private set
    var dataToPub: Int = 0; private set
    var transparencyList: List<ANDSATransparencyInfo> = emptyList(); private set

    @JvmStatic fun setDSARequired(value: Int) { dsaRequired = value }
    @JvmStatic fun setPubRender(value: Int) { pubRender = value }
    @JvmStatic fun setDataToPub(value: Int) { dataToPub = value }
    @JvmStatic fun setTransparencyList(list: ArrayList<ANDSATransparencyInfo>) { transparencyList = list }
}
