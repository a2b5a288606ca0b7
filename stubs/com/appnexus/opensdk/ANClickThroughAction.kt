// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

enum class ANClickThroughAction {
    OPEN_SDK_BROWSER,
    OPEN_DEVICE_BROWSER,
    RETURN_URL
}
