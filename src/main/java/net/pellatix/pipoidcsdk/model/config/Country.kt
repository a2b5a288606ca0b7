/*
 * Countries an app can declare; the external client always falls back to BE.
 */
package net.pellatix.pipoidcsdk.model.config

enum class Country {
    BE, NL
}
