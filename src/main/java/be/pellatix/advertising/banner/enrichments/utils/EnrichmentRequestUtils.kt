/*
 * Runs a suspending call and turns response, request or serialization failures into a logged
 * warning and a null result.
 */
package be.pellatix.advertising.banner.enrichments.utils

import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import be.pellatix.advertising.banner.base.warn
import kotlinx.serialization.SerializationException

/**
 * Exceptions of any other type propagate unchanged, so a null here means one of the three caught
 * failures, unless block itself returned null.
 */
internal suspend fun <T> request(block: suspend () -> T): T? = try {
    block()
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
