/*
 * Runtime exception for a failed discovery-document load, always tagged
 * DISCOVERY_DOCUMENT_LOAD_FAILED.
 */
package net.pellatix.pipoidcsdk.service

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode

class DiscoveryDocumentLoadException(message: String?) : RuntimeException(message) {
    val oidcErrorCode: OidcErrorCode = OidcErrorCode.DISCOVERY_DOCUMENT_LOAD_FAILED
}
