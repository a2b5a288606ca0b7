package be.pellatix.advertising.banner.config

import android.content.Context

import be.pellatix.advertising.banner.base.Device
import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class InitConfigConnectionManager(
    timeout: Long,
    private val httpClient: HttpClient = HttpClient(timeout),
    private val initConfigRequestBuilder: InitConfigRequestBuilder = InitConfigRequestBuilder,
    private val device: Device = Device(),
    private val jsonInstance:  Json
) {
    /**
     * Only response, request and serialization failures become null, so callers treat null as "no
     * config"; any other exception propagates.
     */
    suspend fun fetchConfig(context: Context, platform: Platform, environment: Environment): InitConfigModel? =
        try {
            httpClient
                .post(host = environment.host(platform), body = buildBody(context), contentType = "application/json")
                .convertToInitConfigModel()
        } catch (e: ResponseException) {
            warn("response exception: $e", e)
            null
        } catch (e: RequestException) {
            warn("request exception: $e", e)
            null
        } catch (e: SerializationException) {
            warn("Serialization exception: $e", e)
            null
        }

    companion object Factory {
        /**
         * The HTTP client gets the call timeout; the request builder and device use their
         * defaults.
         */
        fun create(callTimeout: Long, jsonInstance: Json): InitConfigConnectionManager {
            val manager = InitConfigConnectionManager(
                timeout = callTimeout,
                jsonInstance = jsonInstance
            )
            return manager
        }
    }

    /**
     * Runs before the post is sent, so an encoding failure is also caught and returns null.
     */
    private fun buildBody(context: Context): String = jsonInstance.encodeToString(
        InitConfigRequest.serializer(),
        initConfigRequestBuilder.build(context, device)
    )

    /**
     * A missing body gives null, and the nullable serializer also lets a JSON null body decode to
     * null instead of throwing.
     */
    private fun String?.convertToInitConfigModel(): InitConfigModel? =
        this?.let { jsonInstance.decodeFromString(InitConfigModel.serializer().nullable, it) }
}
