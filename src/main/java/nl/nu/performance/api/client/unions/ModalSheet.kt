/*
 * Lists the modal sheet JSON subtypes, with one name mapped to OnboardingSheet, plus an
 * UnknownModalSheet fallback. Each is built anew on every getter call.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

/**
 * A sheet that is displayed as a modal.
 */
sealed interface ModalSheet : Parcelable {

    companion object {

        val subtypes: List<JsonSubtype>
            get() =
                listOf(
                    JsonSubtype(OnboardingSheet::class.java, "OnboardingSheet")
                )

        val fallback: UnknownModalSheet
            get() =
                UnknownModalSheet()
    }
}
