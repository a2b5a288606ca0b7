package nl.nu.performance.api.client.interfaces

/**
 * Placeholder for unsupported blocks
 */
class UnsupportedBlock : Block(null, null, null, null, null, null, "-1", null, null, null, null, null, null)
