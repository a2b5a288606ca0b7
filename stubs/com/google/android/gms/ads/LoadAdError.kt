// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String, val domain: String = "com.google.android.gms.ads")
