/*
 * Maps each kind of leadform click to the string sent as adInteraction in click tracking events.
 */
package be.pellatix.advertising.banner.xandr

enum class LeadformClickInteractionTypes(val value: String) {

    SUBMIT(value = "leadform-submit-click"),
    SUBMIT_FAILURE(value = "leadform-submit-failure-click"),
    CLICKOUT(value = "leadform-clickout-click"),
    CLOSE(value = "leadform-close-click"),
    CANCEL(value = "leadform-cancel-click");
}
