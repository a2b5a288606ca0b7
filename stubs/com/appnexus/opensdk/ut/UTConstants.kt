// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk.ut

object UTConstants {
    const val REQUEST_BASE_URL_SIMPLE = "https://ib.adnxs-simple.com/"
}
