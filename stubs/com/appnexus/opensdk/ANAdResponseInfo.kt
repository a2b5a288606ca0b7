// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

class ANAdResponseInfo(
    val creativeId: String? = null,
    val auctionId: String? = null,
    val dsaResponseInfo: ANDSAResponseInfo? = null,
)

class ANDSAResponseInfo(
    val adRender: Int,
    val transparencyList: List<ANDSATransparencyInfo>,
)
