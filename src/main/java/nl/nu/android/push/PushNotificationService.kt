package nl.nu.android.push

/**
 * Interface for methods to get information about the notification service
 */
interface PushNotificationService {
    /**
     * returns the registration Id
     */
    fun getRegistrationId(): String

    /**
     * returns the device Token
     */
    fun getDeviceToken(): String

    /**
     * returns the device Secret
     */
    fun getDeviceSecret(): String

    /**
     * returns the tags of the device as a string, comma separated
     */
    fun getPushTags(): String

    /**
     * sets the cached push tags of the pushNotificationService
     */
    fun setCachedTags(tags: List<String>)

    /**
     * adds a tag to the cached pushTags
     */
    fun addCachedTag(tag: String)

    /**
     * removes a tag from the cached pushTags
     */
    fun removeCachedTag(tag: String)

    /**
     * Checks whether the tag is included in the registered tags
     */
    fun containsCachedTag(tag: String): Boolean

    /**
     * Pings the push service
     */
    fun ping()
}
