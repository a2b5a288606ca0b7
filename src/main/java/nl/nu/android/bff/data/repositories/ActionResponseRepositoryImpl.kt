/*
 * Sends user actions, form submissions and web view events to the performance API client and
 * converts each reply into a LocalActionResponse. All three public methods share the same tail.
 * The PacResponse is unwrapped, which throws its error on failure or throws NullPointerException
 * when a successful reply has no body. The result is then handed to ActionResponseMapper together
 * with the optional block id and screen id.
 */
package nl.nu.android.bff.data.repositories

import javax.inject.Inject

import nl.nu.android.bff.data.mappers.ActionResponseMapper
import nl.nu.android.bff.domain.models.FormInput
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.repositories.ActionResponseRepository
import nl.nu.performance.api.client.PacResponse
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.objects.ActionData
import nl.nu.performance.api.client.objects.FormDataKeyValue
import nl.nu.performance.api.client.unions.ActionResponse

class ActionResponseRepositoryImpl @Inject constructor(
    private val pac: PerformanceApiClient,
    private val actionResponseMapper: ActionResponseMapper,
) : ActionResponseRepository {
    override suspend fun handleAction(
        actionData: ActionData?,
        action: String,
        blockIdForLegacyReplacement: String?,
        screenId: String?
    ): LocalActionResponse = pac
        .handleAction(actionData, action)
        .mapToActionResponse(blockIdForLegacyReplacement, screenId)

    /**
     * Form submissions always send an empty sectionId. The inputs are flattened into key/value
     * pairs in the order they were given, and tagIds are passed through unchanged, including null.
     */
    override suspend fun submitForm(
        formId: String,
        input: List<FormInput>,
        blockIdForLegacyReplacement: String?,
        tagIds: List<Int>?,
        screenId: String?,
    ): LocalActionResponse = pac
        .handleQuestionFormData(
            formContent = input.toFormData(),
            formId = formId,
            sectionId = "",
            tagIds = tagIds
        )
        .mapToActionResponse(blockIdForLegacyReplacement, screenId)

    override suspend fun handleWebViewEvent(
        eventJson: String,
        blockIdForLegacyReplacement: String?,
        screenId: String?
    ): LocalActionResponse = pac
        .handleEventFromWebview(eventJson)
        .mapToActionResponse(blockIdForLegacyReplacement, screenId)

    private fun List<FormInput>.toFormData(): List<FormDataKeyValue> = this
        .map {
            // Because this when is an expression, it must cover every FormInput subtype. Each
            // TextField becomes one pair with its key and value copied as they are.
            when (it) {
                is FormInput.TextField -> FormDataKeyValue(
                    key = it.key,
                    value = it.value,
                )
            }
        }

    /**
     * A null screenId reaches the mapper as an empty string, while blockIdForLegacyReplacement
     * stays nullable.
     */
    private fun PacResponse<ActionResponse>.mapToActionResponse(
        blockIdForLegacyReplacement: String?,
        screenId: String?
    ) = actionResponseMapper.map(
        actionResponse = getActionResponse(),
        blockIdForLegacyReplacement = blockIdForLegacyReplacement,
        screenId = screenId.orEmpty()
    )

    private fun PacResponse<ActionResponse>.getActionResponse() = if (this.isSuccessful)
        this.response ?: throw NullPointerException("Successful PacResponse but ActionResponse is null")
    else throw this.error ?: NullPointerException("Non-successful PacResponse but the error is null")
}
