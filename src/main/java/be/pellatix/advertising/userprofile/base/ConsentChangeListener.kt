/*
 * A callback with no arguments; the receiver reads any new consent itself.
 */
package be.pellatix.advertising.userprofile.base

interface ConsentChangeListener {
    fun onConsentChanged()
}
