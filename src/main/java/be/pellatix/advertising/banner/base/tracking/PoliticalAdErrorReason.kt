package be.pellatix.advertising.banner.base.tracking

/**
 * Can be used as additional reason for the AdDisplayError when an exception was thrown during political ad template renderings.
 */
enum class PoliticalAdErrorReason(val value: String) {
    /**
     * When filling a political ad, the template id was either not correctly passed or removed from the remote api.
     */
    MISSING_TEMPLATE("missing_template")
}
