/*
 * HeaderModifier subtype, injected by its own type into the header set.
 */
package nl.nu.android.network.modifiers

interface UserProfileDMOIHeaderModifier : HeaderModifier {
    override val parameter: String
    override val value: String
}
