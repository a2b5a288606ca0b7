/*
 * Maps each consent kind to the permission string it stands for.
 */
package be.pellatix.advertising.userprofile.base.model

enum class ConsentType(val permission: String) {
    DMOI("use-dmoi"),
    SHARE_DEVICE_PROPERTIES("share-ad-device-properties")
}
