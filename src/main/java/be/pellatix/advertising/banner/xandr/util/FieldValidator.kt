/*
 * Collects rules from leadform input, checkbox and submit models and checks them against the
 * current leadform state. Rules are keyed by their validation id, so registering another rule with
 * the same id replaces the earlier one. Failures go into an observable errors map under that same
 * id, holding the message to show. validate resets errors and checks field values, while
 * validateSubmissionResult only adds a submit error, so it belongs after validate for a combined
 * verdict.
 */
package be.pellatix.advertising.banner.xandr.util

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import be.pellatix.advertising.banner.enrichments.LeadformState
import be.pellatix.advertising.banner.xandr.model.NativeAdModel

class FieldValidator(private val leadformState: LeadformState) {

    private val validations = mutableMapOf<String, FieldValidation>()
    val errors: SnapshotStateMap<String, String> = mutableStateMapOf()

    fun validate(): Boolean {
        // Starting fresh removes errors fixed since the last call, and also drops any submit error
        // added earlier.
        errors.clear()

        for ((key, validation) in validations) {
            when (validation.type) {
                FieldValidationType.INPUT -> {
                    val fieldValue = leadformState.getStringValue(validation.fieldName).value

                    // A required blank field reports only the required message, and the regex is
                    // tried only when that check passes. For example, an optional empty field
                    // still fails a pattern needing one digit, because "" does not match "\d+".
                    if (validation.required == true && fieldValue.isBlank()) {
                        errors[key] = validation.messageRequired.orEmpty()
                    } else if (validation.regex?.let {
                            // matches needs the whole value to fit the pattern, not just a
                            // substring.
                            !Regex(it).matches(fieldValue)
                        } == true) {
                        errors[key] = validation.messageValidation.orEmpty()
                    }
                }

                FieldValidationType.CHECKBOX -> {
                    val fieldValue = leadformState.getBooleanValue(validation.fieldName).value
                    if (validation.required == true && !fieldValue) {
                        errors[key] = validation.messageRequired.orEmpty()
                    }
                }

                FieldValidationType.SUBMIT -> continue
            }
        }


        return errors.isEmpty()
    }


    fun validateSubmissionResult(): Boolean {
        val submitValidation =
            validations.entries.firstOrNull { it.value.type == FieldValidationType.SUBMIT }

        // With no submit rule registered, a submit error is ignored and the result reflects only
        // existing errors.
        if (submitValidation != null && leadformState.hasSubmitError.value) {
            errors[submitValidation.key] = submitValidation.value.messageValidation.orEmpty()
        }
        return errors.isEmpty()
    }


    fun registerValidation(model: NativeAdModel.LeadformInput) {
        model.validation?.let { validation ->
            validations[validation.id] =
                FieldValidation(
                    fieldName = model.fieldName,
                    id = validation.id,
                    type = FieldValidationType.INPUT,
                    regex = validation.regex,
                    messageRequired = validation.messageRequired,
                    messageValidation = validation.messageValidation,
                    required = validation.required,
                )
        }
    }

    fun registerValidation(model: NativeAdModel.LeadformCheckbox) {
        model.validation?.let { validation ->
            validations[validation.id] =
                FieldValidation(
                    fieldName = model.fieldName,
                    id = validation.id,
                    type = FieldValidationType.CHECKBOX,
                    messageRequired = validation.messageRequired,
                    required = validation.required,
                )
        }
    }

    fun registerValidation(model: NativeAdModel.LeadformSubmit) {
        model.validation?.let { validation ->
            validations[validation.id] =
                FieldValidation(
                    fieldName = "NONE",
                    id = validation.id,
                    type = FieldValidationType.SUBMIT,
                    required = true,
                    messageValidation = validation.messageValidation,
                )
        }
    }

    fun clear() {
        // Only errors are cleared; registered rules stay in place.
        errors.clear()
    }
}
