/*
 * Retrofit declaration of a GET that fetches the discovery document from a full URL given per
 * call.
 */
package net.pellatix.pipoidcsdk.client.oidc

import java.net.URI
import net.pellatix.pipoidcsdk.model.DiscoveryDocument
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

internal interface DiscoveryDocumentAdapter {
    @GET
    fun getDiscoveryDocument(@Url discoveryDocumentUrl: URI): Call<DiscoveryDocument>
}
