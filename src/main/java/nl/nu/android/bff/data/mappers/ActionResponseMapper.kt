/*
 * Converts a server ActionResponse union into the app's LocalActionResponse model, picking a
 * result type for each subtype. Block-modification responses become BlockModification lists,
 * screen replacements go through screenMapper, targets go through targetMapper, and a
 * MultiActionResponse calls map again for each child. The caller's legacy block id is forwarded to
 * target mapping and is the only source of the block to replace for a
 * BlockReplacementActionResponse. A missing success state counts as success, and
 * SimpleActionResponse or any unlisted subtype maps to a failed Completed.
 */
package nl.nu.android.bff.data.mappers

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockModification
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.performance.api.client.enums.ScreenPresentationStyle
import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.unions.ActionResponse
import nl.nu.performance.api.client.unions.BlockRemovalByGroupIdActionResponse
import nl.nu.performance.api.client.unions.BlockReplacementActionResponse
import nl.nu.performance.api.client.unions.BlockReplacementByIdActionResponse
import nl.nu.performance.api.client.unions.CompoundBlockModificationActionResponse
import nl.nu.performance.api.client.unions.MessageBubbleActionResponse
import nl.nu.performance.api.client.unions.MultiActionResponse
import nl.nu.performance.api.client.unions.ScreenReplacementActionResponse
import nl.nu.performance.api.client.unions.SimpleActionResponse
import nl.nu.performance.api.client.unions.TargetActionResponse
import nl.nu.performance.api.client.unions.UnknownActionResponse
import nl.nu.performance.api.client.unions.UnknownBlockModification
import timber.log.Timber

class ActionResponseMapper @Inject constructor(
  private val blockMapper: BlockMapper,
  private val screenMapper: ScreenMapper,
  private val targetMapper: TargetMapper,
) {

  /**
   * blockIdForLegacyReplacement may be null, in which case a BlockReplacementActionResponse
   * produces an empty modification list; screenId is handed to blockMapper for every replacement
   * block built here.
   */
  fun map(
    actionResponse: ActionResponse,
    blockIdForLegacyReplacement: String?,
    screenId: String,
  ): LocalActionResponse {
    return when (actionResponse) {
      is BlockRemovalByGroupIdActionResponse ->
        LocalActionResponse.ScreenModificationLocalActionResponse.BlockModificationLocalActionResponse(
          listOf(actionResponse.toModification()),
          actionResponse.successState.isSuccessful(),
        )
      is BlockReplacementActionResponse ->
        LocalActionResponse.ScreenModificationLocalActionResponse.BlockModificationLocalActionResponse(
          listOfNotNull(actionResponse.toModificationOrNull(blockIdForLegacyReplacement, screenId)),
          actionResponse.successState.isSuccessful(),
        )
      is BlockReplacementByIdActionResponse ->
        LocalActionResponse.ScreenModificationLocalActionResponse.BlockModificationLocalActionResponse(
          listOf(actionResponse.toModification(screenId)),
          actionResponse.successState.isSuccessful(),
        )
      is CompoundBlockModificationActionResponse -> {
        // A null modifications list gives an empty list, and entries that mapOrNull rejects are
        // dropped, so three modifications with one unsupported subtype give two.
        val modifications = actionResponse.modifications?.mapNotNull { blockModification ->
          blockModification.mapOrNull(screenId)
        } ?: emptyList()
        val successful = actionResponse.successState.isSuccessful()
        LocalActionResponse.ScreenModificationLocalActionResponse.BlockModificationLocalActionResponse(
          modifications = modifications,
          isSuccessful = successful,
        )
      }
      is ScreenReplacementActionResponse -> {
        // When the response omits a presentation style, the new screen updates the current one.
        LocalActionResponse.ScreenModificationLocalActionResponse.ScreenReplacementLocalActionResponse(
          newScreen = screenMapper.map(actionResponse.screen),
          presentationStyle = actionResponse.screenPresentationStyle
            ?: ScreenPresentationStyle.UPDATE_CURRENT,
          isSuccessful = actionResponse.successState.isSuccessful(),
        )
      }
      is TargetActionResponse -> {
        val target = actionResponse.target
        if (target != null) {
          val action = targetMapper.map(target, blockIdForLegacyReplacement)
          // If targetMapper cannot turn the target into an action, the result is a failed
          // completion, whatever success state the server sent.
          if (action != null) {
            LocalActionResponse.NextIntentResponseLocal(
              action = action,
              isSuccessful = actionResponse.successState.isSuccessful(),
            )
          } else {
            LocalActionResponse.Completed(
              isSuccessful = false,
            )
          }
        } else {
          // With no target at all, the completion simply carries the server's success state.
          LocalActionResponse.Completed(
            isSuccessful = actionResponse.successState.isSuccessful(),
          )
        }
      }
      is MessageBubbleActionResponse -> {
        val buttonTarget = actionResponse.buttonTarget
        // The button only gets an action when a button target is present and targetMapper maps it
        // to non-null; otherwise buttonAction stays null.
        val action = buttonTarget?.let {
          targetMapper.map(
            target = it,
            blockIdForLegacyReplacement = blockIdForLegacyReplacement,
          )
        }
        // The snack bar result is reported as successful without reading the response's
        // successState, and a missing button text becomes an empty string.
        LocalActionResponse.ScreenModificationLocalActionResponse.SnackBarLocalLocalActionResponse(
          message = actionResponse.message,
          status = actionResponse.status,
          buttonText = actionResponse.buttonText ?: "",
          buttonAction = action?.let {
            LocalActionResponse.NextIntentResponseLocal(action = it, isSuccessful = true)
          },
          isSuccessful = true,
        )
      }
      is MultiActionResponse -> {
        LocalActionResponse.ScreenModificationLocalActionResponse.MultipleLocalActionResponse(
          localActionResponse = actionResponse.actionResponses?.mapNotNull {
            // Children that are not ActionResponse are skipped through the labelled return; each
            // remaining child is mapped recursively with the same block id and screen id.
            map(
              actionResponse = (it as? ActionResponse) ?: return@mapNotNull null,
              blockIdForLegacyReplacement = blockIdForLegacyReplacement,
              screenId = screenId,
            )
          } ?: emptyList(),
          blockId = blockIdForLegacyReplacement,
          screenId = screenId,
          isSuccessful = false,
        )
      }
      is SimpleActionResponse ->
        LocalActionResponse.Completed(false)
      else ->
        LocalActionResponse.Completed(false)
    }
  }

  /**
   * Only removal by group id and replacement by id are handled; any other nested modification is
   * logged as an error and yields null so the caller drops it.
   */
  private fun nl.nu.performance.api.client.unions.BlockModification.mapOrNull(screenId: String): BlockModification? {
    return when (this) {
      is BlockRemovalByGroupIdActionResponse -> toModification()
      is BlockReplacementByIdActionResponse -> toModification(screenId)
      else -> {
        Timber.e(
          IllegalArgumentException(
            "BFF returned an BlockModification that is no longer/not yet supported",
          ),
        )
        null
      }
    }
  }

  private fun BlockRemovalByGroupIdActionResponse.toModification() =
    BlockModification.BlockRemovalByGroupId(
      groupIds = groupIds,
    )

  /**
   * Null blocks give an empty replacement list; each block is mapped with the screen id of the
   * current screen.
   */
  private fun BlockReplacementByIdActionResponse.toModification(screenId: String): BlockModification.BlockReplacementById {
    return BlockModification.BlockReplacementById(
      blockIdToReplace = blockId,
      replacementBlocks = blocks?.map { blockMapper.map(it, screenId) } ?: emptyList(),
    )
  }

  private fun BlockReplacementActionResponse.toModificationOrNull(
    blockIdForLegacyReplacement: String?,
    screenId: String,
  ): BlockModification.BlockReplacementById? {
    // The caller's block id is used as the block to replace; without one, the error is logged and
    // null is returned so map emits an empty modification list.
    return if (blockIdForLegacyReplacement == null) {
      Timber.e(
        IllegalArgumentException(
          "BFF returned an BlockReplacementActionResponse when action wasn't launched from the context of a Block",
        ),
      )
      return null
    } else {
      BlockModification.BlockReplacementById(
        blockIdToReplace = blockIdForLegacyReplacement,
        replacementBlocks = blocks?.map { blockMapper.map(it, screenId) } ?: emptyList(),
      )
    }
  }

  /**
   * Only an explicit FAILURE is unsuccessful; a response that sends no successState is treated as
   * successful.
   */
  private fun SuccessState?.isSuccessful(): Boolean {
    return when (this) {
      SuccessState.FAILURE -> false
      SuccessState.SUCCESS -> true
      null -> true
    }
  }
}
