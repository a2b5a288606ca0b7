package be.pellatix.advertising.userprofile.base

import be.pellatix.advertising.userprofile.base.model.ConsentType

/**
 * Read-only consent view for code that only checks consent.
 */
interface ConsentReader {
    fun hasConsent(type: ConsentType): Boolean
}
