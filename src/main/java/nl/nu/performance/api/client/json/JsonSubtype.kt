/*
 * Pairs a Java type with the label that marks it in JSON.
 */
package nl.nu.performance.api.client.json

import java.lang.reflect.Type

data class JsonSubtype(val type: Type, val label: String)
