// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

object SDKSettings {
    var testMode = false; private set
    var doNotTrack = false; private set
    var userIds: List<ANUserId> = emptyList(); private set
    var publisherUserId: String? = null; private set
    var aaidUsageDisabled = false; private set
    var locationDecimalDigits = -1; private set

    @JvmStatic fun enableTestMode(enable: Boolean) { testMode = enable }
    @JvmStatic fun setDoNotTrack(enable: Boolean) { doNotTrack = enable }
    @JvmStatic fun setUserIds(ids: List<ANUserId>) { userIds = ids }
    @JvmStatic fun setPublisherUserId(id: String?) { publisherUserId = id }
    @JvmStatic fun disableAAIDUsage(disable: Boolean) { aaidUsageDisabled = disable }
    @JvmStatic fun setLocationDecimalDigits(digits: Int) { locationDecimalDigits = digits }
}
