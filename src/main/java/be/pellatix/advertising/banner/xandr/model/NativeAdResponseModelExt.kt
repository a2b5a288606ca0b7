/*
 * Reads one asset of a native ad response chosen by a ValueType. Top-level types read the model's
 * own fields, numbered types read fixed positions in subItems, and _IDX types read a position
 * given by the caller.
 */
package be.pellatix.advertising.banner.xandr.model

import kotlin.collections.getOrNull

/**
 * valueTypeIdx is read only by the four _IDX branches, and every other branch ignores it. The when
 * has no else branch, so a new ValueType constant needs its own branch here before this compiles.
 */
fun NativeAdResponseModel.value(valueType: ValueType, valueTypeIdx: Int? = null): String? {
    return when (valueType) {
        // A missing top-level field becomes "", but CALL_TO_ACTION and CLICK_URL below return
        // their fields without that fallback.
        ValueType.TITLE -> title ?: ""
        ValueType.BODY -> description ?: ""
        ValueType.DESCRIPTION -> additionalDescription ?: ""
        ValueType.MAIN_IMAGE_URL -> imageUrl ?: ""
        ValueType.ICON_IMAGE_URL -> iconUrl ?: ""
        ValueType.VIDEO_TAG -> vastTag ?: ""
        ValueType.SPONSOR_TITLE -> sponsoredBy ?: ""
        ValueType.CALL_TO_ACTION -> callToAction
        ValueType.CLICK_URL -> clickUrl
        ValueType.PRIVACY_LINK -> privacyLink ?: ""
        // Enrichment data is not at hand here, so a LEADGEN value is "" as in the retriever without it.
        ValueType.ADVERTISING_TEXT, ValueType.NONE, ValueType.LEADGEN -> ""
        // getOrNull covers short lists: with two sub-items, IMAGE3 asks for position 2, gets null
        // and returns "". A present sub-item with no image also gives "".
        ValueType.IMAGE1 -> subItems.getOrNull(0)?.image ?: ""
        ValueType.IMAGE2 -> subItems.getOrNull(1)?.image ?: ""
        ValueType.IMAGE3 -> subItems.getOrNull(2)?.image ?: ""
        ValueType.IMAGE4 -> subItems.getOrNull(3)?.image ?: ""
        ValueType.IMAGE5 -> subItems.getOrNull(4)?.image ?: ""
        // A null valueTypeIdx gives "", and valueTypeIdx 0 reads the same sub-item as IMAGE1. The
        // BODY_IDX, CALL_TO_ACTION_IDX and DISPLAY_URL_IDX branches follow the same rule.
        ValueType.IMAGE_IDX -> (valueTypeIdx?.let { subItems[it].image }) ?: ""
        ValueType.BODY1 -> subItems.getOrNull(0)?.body ?: ""
        ValueType.BODY2 -> subItems.getOrNull(1)?.body ?: ""
        ValueType.BODY3 -> subItems.getOrNull(2)?.body ?: ""
        ValueType.BODY4 -> subItems.getOrNull(3)?.body ?: ""
        ValueType.BODY5 -> subItems.getOrNull(4)?.body ?: ""
        ValueType.BODY_IDX -> (valueTypeIdx?.let { subItems[it].body }) ?: ""
        ValueType.CALL_TO_ACTION1 -> subItems.getOrNull(0)?.callToAction ?: ""
        ValueType.CALL_TO_ACTION2 -> subItems.getOrNull(1)?.callToAction ?: ""
        ValueType.CALL_TO_ACTION3 -> subItems.getOrNull(2)?.callToAction ?: ""
        ValueType.CALL_TO_ACTION4 -> subItems.getOrNull(3)?.callToAction ?: ""
        ValueType.CALL_TO_ACTION5 -> subItems.getOrNull(4)?.callToAction ?: ""
        ValueType.CALL_TO_ACTION_IDX -> (valueTypeIdx?.let { subItems[it].callToAction }) ?: ""
        ValueType.DISPLAY_URL1 -> subItems.getOrNull(0)?.displayUrl ?: ""
        ValueType.DISPLAY_URL2 -> subItems.getOrNull(1)?.displayUrl ?: ""
        ValueType.DISPLAY_URL3 -> subItems.getOrNull(2)?.displayUrl ?: ""
        ValueType.DISPLAY_URL4 -> subItems.getOrNull(3)?.displayUrl ?: ""
        ValueType.DISPLAY_URL5 -> subItems.getOrNull(4)?.displayUrl ?: ""
        ValueType.DISPLAY_URL_IDX -> (valueTypeIdx?.let { subItems[it].displayUrl }) ?: ""
    }
}
