package nl.nu.performance.api.client.interfaces

/**
 * Placeholder for unsupported targets
 */
class UnsupportedTarget : Target(null, null, null)
