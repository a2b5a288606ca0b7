/*
 * Maps string keys to native ad value types, matching exact strings first and falling back to the
 * leadgen prefix for any key no entry claims.
 */
package be.pellatix.advertising.banner.xandr.model

enum class ValueType(val value: String) {
    TITLE("title"),
    BODY("body"),
    DESCRIPTION("description"),
    MAIN_IMAGE_URL("mainImageURL"),
    ICON_IMAGE_URL("iconImageURL"),
    VIDEO_TAG("videoTag"),
    SPONSOR_TITLE("sponsorTitle"),
    CALL_TO_ACTION("callToAction"),
    CLICK_URL("clickUrl"),
    PRIVACY_LINK("privacyLink"),
    ADVERTISING_TEXT("advertisingText"),
    NONE("none"),
    IMAGE1("image1"),
    IMAGE2("image2"),
    IMAGE3("image3"),
    IMAGE4("image4"),
    IMAGE5("image5"),
    IMAGE_IDX("imageIdx"),
    BODY1("body1"),
    BODY2("body2"),
    BODY3("body3"),
    BODY4("body4"),
    BODY5("body5"),
    BODY_IDX("bodyIdx"),
    CALL_TO_ACTION1("callToAction1"),
    CALL_TO_ACTION2("callToAction2"),
    CALL_TO_ACTION3("callToAction3"),
    CALL_TO_ACTION4("callToAction4"),
    CALL_TO_ACTION5("callToAction5"),
    CALL_TO_ACTION_IDX("callToActionIdx"),
    DISPLAY_URL1("displayUrl1"),
    DISPLAY_URL2("displayUrl2"),
    DISPLAY_URL3("displayUrl3"),
    DISPLAY_URL4("displayUrl4"),
    DISPLAY_URL5("displayUrl5"),
    DISPLAY_URL_IDX("displayUrlIdx"),

    LEADGEN("leadgen."); // Keep "." for correct found by startsWith

    companion object {
        /**
         * Returns null when no entry matches and the key lacks the leadgen prefix; an exact match
         * always wins, so the prefix check only covers keys no entry claims.
         */
        fun fromValue(value: String): ValueType? {
            val type = entries.find { item -> item.value == value }

            // For example, "leadgen.email" matches no entry exactly but starts with "leadgen.", so
            // it yields LEADGEN, while "leadgenx" yields null.
            return if (type == null && value.startsWith(LEADGEN.value)) {
                LEADGEN
            } else type
        }
    }
}
