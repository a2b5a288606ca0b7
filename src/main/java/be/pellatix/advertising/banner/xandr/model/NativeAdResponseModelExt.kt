package be.pellatix.advertising.banner.xandr.model

import kotlin.collections.getOrNull

/**
 * Missing values come back as an empty string. The one exception is callToAction, which may be
 * null.
 */
fun NativeAdResponseModel.value(valueType: ValueType, valueTypeIdx: Int? = null): String? {
    return when (valueType) {
        ValueType.title -> title ?: ""
        ValueType.body -> description ?: ""
        ValueType.description -> additionalDescription ?: ""
        ValueType.mainImageURL -> imageUrl ?: ""
        ValueType.iconImageURL -> iconUrl ?: ""
        ValueType.videoTag -> vastTag ?: ""
        ValueType.sponsorTitle -> sponsoredBy ?: ""
        // Unlike the other branches there is no empty-string fallback here, so a null callToAction
        // reaches the caller.
        ValueType.callToAction -> callToAction
        ValueType.advertisingText, ValueType.none -> ""
        // Numbered slots count from 1 over subItems, so image1 reads subItems[0]. With only two
        // sub-items, image3 yields "".
        ValueType.image1 -> subItems.getOrNull(0)?.image ?: ""
        ValueType.image2 -> subItems.getOrNull(1)?.image ?: ""
        ValueType.image3 -> subItems.getOrNull(2)?.image ?: ""
        ValueType.image4 -> subItems.getOrNull(3)?.image ?: ""
        ValueType.image5 -> subItems.getOrNull(4)?.image ?: ""
        // Idx variants index subItems directly, so valueTypeIdx must be in 0 until subItems.size.
        // A null index yields "".
        ValueType.imageIdx -> (valueTypeIdx?.let { subItems[it].image }) ?: ""
        ValueType.body1 -> subItems.getOrNull(0)?.body ?: ""
        ValueType.body2 -> subItems.getOrNull(1)?.body ?: ""
        ValueType.body3 -> subItems.getOrNull(2)?.body ?: ""
        ValueType.body4 -> subItems.getOrNull(3)?.body ?: ""
        ValueType.body5 -> subItems.getOrNull(4)?.body ?: ""
        ValueType.bodyIdx -> (valueTypeIdx?.let { subItems[it].body }) ?: ""
        ValueType.callToAction1 -> subItems.getOrNull(0)?.callToAction ?: ""
        ValueType.callToAction2 -> subItems.getOrNull(1)?.callToAction ?: ""
        ValueType.callToAction3 -> subItems.getOrNull(2)?.callToAction ?: ""
        ValueType.callToAction4 -> subItems.getOrNull(3)?.callToAction ?: ""
        ValueType.callToAction5 -> subItems.getOrNull(4)?.callToAction ?: ""
        ValueType.callToActionIdx -> (valueTypeIdx?.let { subItems[it].callToAction }) ?: ""
        ValueType.displayUrl1 -> subItems.getOrNull(0)?.displayUrl ?: ""
        ValueType.displayUrl2 -> subItems.getOrNull(1)?.displayUrl ?: ""
        ValueType.displayUrl3 -> subItems.getOrNull(2)?.displayUrl ?: ""
        ValueType.displayUrl4 -> subItems.getOrNull(3)?.displayUrl ?: ""
        ValueType.displayUrl5 -> subItems.getOrNull(4)?.displayUrl ?: ""
        ValueType.displayUrlIdx -> (valueTypeIdx?.let { subItems[it].displayUrl }) ?: ""
    }
}
