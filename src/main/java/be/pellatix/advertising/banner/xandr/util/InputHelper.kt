/*
 * Maps form field kinds and field names onto Compose keyboard settings and autofill types, and
 * connects a Compose element to the Android autofill framework. keyboardOptions and
 * autofillContentType are plain lookups. The autofill modifier adds one AutofillNode to the
 * composition's autofill tree, keeps that node's bounding box updated from layout, and requests or
 * cancels autofill as focus changes. Focus handling waits until layout has run at least once,
 * because the node needs bounds before a request can be sent.
 */
package be.pellatix.advertising.banner.xandr.util

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.text.input.KeyboardType

import be.pellatix.advertising.banner.enrichments.models.InputType

internal object InputHelper {

    /**
     * NAME and TEXT both get a plain text keyboard, and AGE gets a numeric one. The when is
     * exhaustive, so a new InputType value will not compile until it is mapped here.
     */
    fun keyboardOptions(type: InputType) = when (type) {
        InputType.EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email)
        InputType.PHONE -> KeyboardOptions(keyboardType = KeyboardType.Phone)
        InputType.NAME -> KeyboardOptions(keyboardType = KeyboardType.Text)
        InputType.AGE -> KeyboardOptions(keyboardType = KeyboardType.Number)
        InputType.TEXT -> KeyboardOptions(keyboardType = KeyboardType.Text)
    }

    /**
     * Field names are matched exactly and case-sensitively. Any other name, such as "Phone", gives
     * null, and no AutofillType is available for that field.
     */
    @ExperimentalComposeUiApi
    fun autofillContentType(fieldName: String): AutofillType? {
        return when (fieldName) {
            "phoneNumber" -> AutofillType.PhoneNumber
            "address" -> AutofillType.PostalAddress
            "city" -> AutofillType.AddressLocality
            "name" -> AutofillType.PersonFullName
            "email" -> AutofillType.EmailAddress
            "postalCode" -> AutofillType.PostalCode
            else -> null
        }
    }

    @ExperimentalComposeUiApi
    @Composable
    fun Modifier.autofill(
        autofillType: AutofillType,
        onFill: ((String) -> Unit)
    ): Modifier {
        val autofill = LocalAutofill.current
        val tree = LocalAutofillTree.current
        // Stays false until the first layout pass has set the node's bounding box.
        var isDisplayed by remember { mutableStateOf(false) }
        // A new node is built only when autofillType changes. The onFill lambda is captured at
        // that point, so a later onFill is not used while the type stays the same.
        val node = remember(autofillType) {
            AutofillNode(
                autofillTypes = listOf(autofillType),
                onFill = onFill
            )
        }
        // Keyed on the node, so each new node is added to the tree once rather than on every
        // recomposition.
        LaunchedEffect(node) {
            tree += node
        }
        return this
            .onGloballyPositioned { coordinates ->
                node.boundingBox = coordinates.boundsInWindow()
                isDisplayed = true
            }
            .onFocusChanged { focusState ->
                autofill?.run {
                    // Don't send requests for autofill until the element has been displayed.
                    if (!isDisplayed) return@onFocusChanged

                    if (focusState.isFocused) {
                        requestAutofillForNode(node)
                    } else {
                        cancelAutofillForNode(node)
                    }
                }
            }
    }
}
