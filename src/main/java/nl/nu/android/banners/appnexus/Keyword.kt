/*
 * A key/value pair sent as a custom keyword with each ad request.
 */
package nl.nu.android.banners.appnexus

data class Keyword(val key:String, val value:String)
