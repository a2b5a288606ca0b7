package nl.nu.performance.api.client.interfaces

/**
 * Placeholder for unsupported images
 */
class UnsupportedImage : Image(null, null, null, null, null, "", null)
