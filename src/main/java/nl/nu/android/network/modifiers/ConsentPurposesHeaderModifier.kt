package nl.nu.android.network.modifiers

/**
 * Modifier for consent purposes headers.
 */
interface ConsentPurposesHeaderModifier : HeaderModifier {
    /**
     * Header name and value come from the implementing class; this interface adds no defaults.
     */
    override val parameter: String

    override val value:String
}
