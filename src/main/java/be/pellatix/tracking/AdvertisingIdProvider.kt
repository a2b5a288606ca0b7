package be.pellatix.tracking

/**
 * Provides the Google Advertising Id; read on every request.
 */
interface AdvertisingIdProvider {
    fun getAdvertisingId(): String
}
