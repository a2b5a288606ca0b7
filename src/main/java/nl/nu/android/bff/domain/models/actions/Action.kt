/*
 * Actions form a tree through their optional success and failure follow-ups, and copyWithActions
 * rebuilds one node with new children.
 */
package nl.nu.android.bff.domain.models.actions

import android.os.Parcelable

sealed interface Action : Parcelable {
    val successAction: Action?
    val failureAction: Action?

    fun copyWithAdditionalSuccessAction(additionalAction: Action): Action {
        // Every node in the tree that has no success action gains additionalAction. For example,
        // A(success B, failure C), where B and C have no success action, becomes A(success B then
        // X, failure C then X).
        val newSuccessAction = successAction?.copyWithAdditionalSuccessAction(additionalAction)
            ?: additionalAction
        val newFailureAction = failureAction?.copyWithAdditionalSuccessAction(additionalAction)
        return copyWithActions(newSuccessAction, newFailureAction)
    }

    fun copyWithAdditionalFailureAction(additionalAction: Action): Action {
        val newSuccessAction = successAction?.copyWithAdditionalFailureAction(additionalAction)
        val newFailureAction = failureAction?.copyWithAdditionalFailureAction(additionalAction)
            ?: additionalAction
        return copyWithActions(newSuccessAction, newFailureAction)
    }

    fun copyWithActions(successAction: Action?, failureAction: Action?): Action
}
