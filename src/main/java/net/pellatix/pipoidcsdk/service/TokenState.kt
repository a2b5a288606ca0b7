/*
 * Names the four states a token can be in.
 */
package net.pellatix.pipoidcsdk.service

internal enum class TokenState {
    VALID, INVALID, EXPIRED, ABSENT
}
