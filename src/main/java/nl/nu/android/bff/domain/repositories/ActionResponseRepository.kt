/*
 * Suspending contract that turns a form submission, a named action or a web view event JSON string
 * into a LocalActionResponse.
 */
package nl.nu.android.bff.domain.repositories

import nl.nu.android.bff.domain.models.FormInput
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.performance.api.client.objects.ActionData

interface ActionResponseRepository {
    /**
     * Besides the form inputs, the tag ids, legacy block id and screen id may each be null.
     */
    suspend fun submitForm(
        formId: String,
        input: List<FormInput>,
        blockIdForLegacyReplacement: String?,
        tagIds: List<Int>?,
        screenId: String?
    ): LocalActionResponse

    suspend fun handleAction(
        actionData: ActionData?,
        action: String,
        blockIdForLegacyReplacement: String?,
        screenId: String?
    ): LocalActionResponse

    suspend fun handleWebViewEvent(
        eventJson: String,
        blockIdForLegacyReplacement: String?,
        screenId: String?
    ): LocalActionResponse
}
