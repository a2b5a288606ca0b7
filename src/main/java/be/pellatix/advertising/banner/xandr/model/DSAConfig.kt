package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

/**
 * Digital Services Act settings: from the init config for the requests (required, pubRender,
 * dataToPub, transparencyList), and from an ad's response for its rendering (cachedResponse,
 * dsaRender, dsaTransparencyList).
 */
@Serializable
data class DSAConfig(
    val required: Int = 0,
    val pubRender: DSAPubRender = DSAPubRender.RENDER_DEPENDING_AD_RENDER,
    val dataToPub: DSADataToPub = DSADataToPub.DO_NOT_SEND,
    val transparencyList: List<DSATransparency> = emptyList(),
    val cachedResponse: Int = 0,
    val dsaRender: DSAPubRender? = null,
    val dsaTransparencyList: List<DSATransparency> = emptyList(),
)

@Serializable
data class DSATransparency(
    val domain: String,
    val dsaParams: List<Int> = emptyList(),
)

/** Whether the publisher renders the DSA transparency info. */
@Serializable
enum class DSAPubRender(val value: Int) {
    WILL_NOT_RENDER(0),
    RENDER_DEPENDING_AD_RENDER(1),
    WILL_RENDER(2);

    companion object {
        fun fromValue(value: Int): DSAPubRender? = entries.firstOrNull { it.value == value }
    }
}

/** Whether the DSA info is sent to the publisher. */
@Serializable
enum class DSADataToPub(val value: Int) {
    DO_NOT_SEND(0),
    OPTIONAL(1),
    SEND(2),
}
