/*
 * Lists the user identifier kinds, each paired with its string key.
 */
package be.pellatix.advertising.userprofile.base.model

enum class UserProfileIdType(private val asString: String) {
    CXENSE("cxense_id"),
    INHOUSEDATA("dmoi"),
    ROTATING_INHOUSEDATA("rdmoi"),
    ADVERTISING_ID("advertising_id"),
    ANDROID_IDFA("android_idfa"),
    DEVICE_ID("device_id"),
    APP_SET_ID("app_set_id"),
    ;

    /**
     * Map and cache keys elsewhere come from this, not from name.
     */
    override fun toString() = asString
}
