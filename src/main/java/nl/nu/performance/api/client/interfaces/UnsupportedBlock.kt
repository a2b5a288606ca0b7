package nl.nu.performance.api.client.interfaces

/**
 * Placeholder for unsupported blocks
 */
class UnsupportedBlock : Block("-1", null, null, null)
