/*
 * Resolves a template value-type string to text from one parsed native ad response, falling back
 * to the empty string wherever a field, sub-item or enrichment entry is absent. A caller wraps a
 * NativeAdResponseModel, may assign enrichmentData, then calls value once per placeholder. Each
 * string is mapped to a ValueType by ValueType.fromValue, and each case reads a single field of
 * the model or of one of its subItems.
 */
package be.pellatix.advertising.banner.xandr.model

class NativeAdResponseModelValueRetriever(private val nativeAdResponseModel: NativeAdResponseModel) {

    /**
     * Starts empty, so every LEADGEN lookup yields "" until a caller assigns a map. Its keys carry
     * no "leadgen." prefix.
     */
    var enrichmentData: Map<String, String> = emptyMap()

    /**
     * The result is never null because each nullable field falls back to "". valueTypeIdx is read
     * only by the *_IDX cases and ignored elsewhere.
     */
    fun value(valueType: String, valueTypeIdx: Int? = null): String =
        when (ValueType.fromValue(valueType)) {
            ValueType.TITLE -> nativeAdResponseModel.title
            ValueType.BODY -> nativeAdResponseModel.description
            ValueType.DESCRIPTION -> nativeAdResponseModel.additionalDescription
            ValueType.MAIN_IMAGE_URL -> nativeAdResponseModel.imageUrl ?: ""
            ValueType.ICON_IMAGE_URL -> nativeAdResponseModel.iconUrl ?: ""
            ValueType.VIDEO_TAG -> nativeAdResponseModel.vastTag
            ValueType.SPONSOR_TITLE -> nativeAdResponseModel.sponsoredBy ?: ""
            ValueType.CALL_TO_ACTION -> nativeAdResponseModel.callToAction
            ValueType.CLICK_URL -> nativeAdResponseModel.clickUrl
            ValueType.PRIVACY_LINK -> nativeAdResponseModel.privacyLink ?: ""
            ValueType.ADVERTISING_TEXT -> ""
            // The numbered cases use getOrNull, so IMAGE3 on a model with two sub-items returns ""
            // instead of failing.
            ValueType.IMAGE1 -> nativeAdResponseModel.subItems.getOrNull(0)?.image ?: ""
            ValueType.IMAGE2 -> nativeAdResponseModel.subItems.getOrNull(1)?.image ?: ""
            ValueType.IMAGE3 -> nativeAdResponseModel.subItems.getOrNull(2)?.image ?: ""
            ValueType.IMAGE4 -> nativeAdResponseModel.subItems.getOrNull(3)?.image ?: ""
            ValueType.IMAGE5 -> nativeAdResponseModel.subItems.getOrNull(4)?.image ?: ""
            // Unlike the numbered cases, the index is applied directly, so a non-null valueTypeIdx
            // must lie in 0 until subItems.size. A null index gives "".
            ValueType.IMAGE_IDX -> if (valueTypeIdx != null) nativeAdResponseModel.subItems[valueTypeIdx].image ?: "" else ""
            ValueType.BODY1 -> nativeAdResponseModel.subItems.getOrNull(0)?.body ?: ""
            ValueType.BODY2 -> nativeAdResponseModel.subItems.getOrNull(1)?.body ?: ""
            ValueType.BODY3 -> nativeAdResponseModel.subItems.getOrNull(2)?.body ?: ""
            ValueType.BODY4 -> nativeAdResponseModel.subItems.getOrNull(3)?.body ?: ""
            ValueType.BODY5 -> nativeAdResponseModel.subItems.getOrNull(4)?.body ?: ""
            ValueType.BODY_IDX -> if (valueTypeIdx != null) nativeAdResponseModel.subItems[valueTypeIdx].body ?: "" else ""
            ValueType.CALL_TO_ACTION1 -> nativeAdResponseModel.subItems.getOrNull(0)?.callToAction ?: ""
            ValueType.CALL_TO_ACTION2 -> nativeAdResponseModel.subItems.getOrNull(1)?.callToAction ?: ""
            ValueType.CALL_TO_ACTION3 -> nativeAdResponseModel.subItems.getOrNull(2)?.callToAction ?: ""
            ValueType.CALL_TO_ACTION4 -> nativeAdResponseModel.subItems.getOrNull(3)?.callToAction ?: ""
            ValueType.CALL_TO_ACTION5 -> nativeAdResponseModel.subItems.getOrNull(4)?.callToAction ?: ""
            ValueType.CALL_TO_ACTION_IDX -> if (valueTypeIdx != null) nativeAdResponseModel.subItems[valueTypeIdx].callToAction ?: "" else ""
            ValueType.DISPLAY_URL1 -> nativeAdResponseModel.subItems.getOrNull(0)?.displayUrl ?: ""
            ValueType.DISPLAY_URL2 -> nativeAdResponseModel.subItems.getOrNull(1)?.displayUrl ?: ""
            ValueType.DISPLAY_URL3 -> nativeAdResponseModel.subItems.getOrNull(2)?.displayUrl ?: ""
            ValueType.DISPLAY_URL4 -> nativeAdResponseModel.subItems.getOrNull(3)?.displayUrl ?: ""
            ValueType.DISPLAY_URL5 -> nativeAdResponseModel.subItems.getOrNull(4)?.displayUrl ?: ""
            ValueType.DISPLAY_URL_IDX -> if (valueTypeIdx != null) nativeAdResponseModel.subItems[valueTypeIdx].displayUrl ?: "" else ""
            ValueType.LEADGEN -> {
                // Enrichment data is keyed without the "leadgen." prefix
                val key = valueType.removePrefix("leadgen.")
                enrichmentData[key] ?: ""
            }

            ValueType.NONE -> ""
            // fromValue can return null for unrecognised strings, and these resolve to "" just
            // like NONE.
            null -> ""
        }
}
