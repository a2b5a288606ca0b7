package nl.selsaren.optoutadvertising.sdk.network

import org.json.JSONArray
import org.json.JSONObject

interface AdsApi {
    fun getAds(request: AdRequestDto): List<AdResponse>
}

/**
 * Posts the ad request as JSON to the ads endpoint; the answer holds the ads under "ads".
 */
internal class AdsApiImpl(
    private val networkDataRequester: NetworkDataRequester = NetworkDataRequester
) : AdsApi {
    override fun getAds(request: AdRequestDto): List<AdResponse> {
        val body = networkDataRequester.postData(UrlBuilder.buildUrl(Endpoint.Ads), request.toJson().toString())
        val ads: JSONArray = JSONObject(body).optJSONArray("ads") ?: JSONArray()
        return (0 until ads.length()).map { ads.getJSONObject(it).toAdResponse() }
    }
}
