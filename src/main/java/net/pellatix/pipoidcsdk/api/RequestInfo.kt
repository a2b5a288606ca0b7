package net.pellatix.pipoidcsdk.api

import net.pellatix.pipoidcsdk.ui.Appearance

/**
 * What an interactive login request carries besides the SDK's own parameters.
 */
sealed interface RequestInfo {
    data class Interactive(
        val appearance: Appearance,
        val additionalQueryParameters: HashMap<String, String>? = null,
    ) : RequestInfo
}
