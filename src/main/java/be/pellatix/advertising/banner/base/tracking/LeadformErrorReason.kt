/*
 * Enumerates leadform error reasons, each paired with a lowercase snake_case string value.
 */
package be.pellatix.advertising.banner.base.tracking

internal enum class LeadformErrorReason(val value: String) {
    MISSING_TEMPLATE("missing_template"),
    TEMPLATE_ERROR("template_error"),
    DANS_NETWORK_ERROR("dans_network_error")
}
