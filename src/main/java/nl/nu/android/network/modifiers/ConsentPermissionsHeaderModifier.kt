package nl.nu.android.network.modifiers

/**
 * Modifier for consent permissions headers.
 */
interface ConsentPermissionsHeaderModifier : HeaderModifier {

    /**
     * Header name and value come from the implementing class; this interface adds no defaults.
     */
    override val parameter: String

    override val value:String

}
