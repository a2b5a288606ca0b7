/*
 * Turns backend Target objects into app Action objects that describe navigation, remote calls,
 * sharing, login and permission requests. Each target's nested success and failure targets are
 * mapped first, and the results are attached to the action built for the target itself, so a chain
 * of targets becomes a tree of actions. A branch picks the builder by concrete target type: some
 * actions are built here, and others are handed to legacyNavigationIntentMapper. Targets that are
 * unsupported or lack required fields resolve to the already mapped failure action, sometimes
 * after logging an error. Remote targets that need runtime permissions are wrapped in a chain of
 * permission requests that ends in the remote action.
 */
package nl.nu.android.bff.data.mappers

import javax.inject.Inject

import nl.nu.android.bff.domain.models.ActionDataType
import nl.nu.android.bff.domain.models.RuntimePermission
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.models.actions.RemoteAction
import nl.nu.android.bff.domain.models.actions.RequestPermissionAction
import nl.nu.android.bff.domain.models.actions.toBffPresentationMode
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.configurations.RemoteFeatureStateManager
import nl.nu.android.utility.url.ExternalUrlParser
import nl.nu.performance.api.client.enums.PresentationStyle
import nl.nu.performance.api.client.enums.SystemSetting
import nl.nu.performance.api.client.enums.TargetPermission
import nl.nu.performance.api.client.enums.TargetType
import nl.nu.performance.api.client.enums.VideoTargetType
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.ActionMenuTarget
import nl.nu.performance.api.client.objects.AppRatingTarget
import nl.nu.performance.api.client.objects.AudioTarget
import nl.nu.performance.api.client.objects.ConsentTarget
import nl.nu.performance.api.client.objects.ContributionTarget
import nl.nu.performance.api.client.objects.DismissTarget
import nl.nu.performance.api.client.objects.FeedbackTarget
import nl.nu.performance.api.client.objects.FormSubmitTarget
import nl.nu.performance.api.client.objects.HtmlRenderTarget
import nl.nu.performance.api.client.objects.JWPlayerVideoTarget
import nl.nu.performance.api.client.objects.LoginTarget
import nl.nu.performance.api.client.objects.LogoutTarget
import nl.nu.performance.api.client.objects.PipTrackingEvent
import nl.nu.performance.api.client.objects.ProfileTarget
import nl.nu.performance.api.client.objects.RemoteTarget
import nl.nu.performance.api.client.objects.ScreenTarget
import nl.nu.performance.api.client.objects.ShareTarget
import nl.nu.performance.api.client.objects.SlideshowTarget
import nl.nu.performance.api.client.objects.SystemSettingTarget
import nl.nu.performance.api.client.objects.TabTarget
import nl.nu.performance.api.client.objects.ThemeTarget
import nl.nu.performance.api.client.objects.UrlTarget
import nl.nu.performance.api.client.objects.VideoTarget

import timber.log.Timber

/**
 * Stateless apart from its injected collaborators, so one instance can map any number of targets;
 * every builder receives the pre-mapped success and failure actions rather than mapping them
 * itself.
 */
@SuppressWarnings("detekt.TooManyFunctions")
class TargetMapper @Inject constructor(
    private val legacyNavigationIntentMapper: LegacyNavigationIntentMapper,
    private val externalUrlParser: ExternalUrlParser,
    private val remoteFeatureStateManager: RemoteFeatureStateManager
) {
    /**
     * Recursion is depth-first: both child targets are mapped before their parent, and
     * blockIdForLegacyReplacement is passed unchanged to every level. For example, a ScreenTarget
     * with screenId "abc" whose successTarget is a DismissTarget yields
     * ToScreenByLoadingType(ById("abc")) with a DismissScreen as its successAction. The result is
     * null when the target itself maps to null, for instance a ContributionTarget or a
     * RemoteTarget without an action.
     */
    fun map(target: Target, blockIdForLegacyReplacement: String?): Action? {
        val successAction = target.successTarget?.let { map(it, blockIdForLegacyReplacement) }
        val failureAction = target.failureTarget?.let { map(it, blockIdForLegacyReplacement) }

        return mapSingleTarget(target, blockIdForLegacyReplacement, successAction, failureAction)
    }

    @Suppress("detekt.CyclomaticComplexMethod")
    private fun mapSingleTarget(
        target: Target,
        blockIdForLegacyReplacement: String?,
        successAction: Action?,
        failureAction: Action?
    ): Action? {
        // The first matching branch wins. A ContributionTarget returns null, which discards the
        // success and failure actions that were already mapped for it.
        return when (target) {
            is AudioTarget -> legacyNavigationIntentMapper.mapAudioTarget(target, successAction, failureAction)
            is ActionMenuTarget -> mapActionMenuTarget(target, successAction, failureAction)
            is ContributionTarget -> null
            is DismissTarget -> mapDismissTarget(target, successAction, failureAction)
            is FormSubmitTarget -> mapFormSubmitTarget(target, blockIdForLegacyReplacement, successAction, failureAction)
            is HtmlRenderTarget -> legacyNavigationIntentMapper.mapHtmlRenderTarget(target, successAction, failureAction)
            is JWPlayerVideoTarget -> legacyNavigationIntentMapper.mapJWPlayerVideoTarget(
                target,
                successAction,
                failureAction
            )
            is LoginTarget -> mapLoginTarget(target, successAction, failureAction)
            is ProfileTarget -> legacyNavigationIntentMapper.mapProfileTarget(target, successAction, failureAction)
            is RemoteTarget -> mapRemoteTarget(target, blockIdForLegacyReplacement, successAction, failureAction)
            is ScreenTarget -> mapScreenTarget(target, successAction, failureAction)
            is ShareTarget -> mapShareTarget(target, successAction, failureAction)
            is ConsentTarget -> mapConsentTarget(target, successAction, failureAction)
            is SlideshowTarget -> mapSlideshowTarget(target, successAction, failureAction)
            is SystemSettingTarget -> mapSystemSettingTarget(target, successAction, failureAction)
            is UrlTarget -> mapUrlTarget(target, successAction, failureAction)
            is VideoTarget -> mapVideoTarget(target, successAction, failureAction)
            is ThemeTarget -> mapThemeTarget(target, successAction, failureAction)
            is FeedbackTarget -> mapFeedbackTarget(target, successAction, failureAction)
            is AppRatingTarget -> mapAppRatingTarget(target, successAction, failureAction)
            is LogoutTarget -> mapLogoutTarget(target, successAction, failureAction)
            is TabTarget -> mapTabTarget(target, successAction, failureAction)
            else -> {
                // An unknown target type is logged rather than thrown, and mapping continues with
                // the target's failure path, which may itself be null.
                Timber.e(IllegalArgumentException("Received a Target (${target::class.java.simpleName}) from the BFF that is not supported (yet/anymore)"))
                failureAction
            }
        }
    }

    /**
     * Like most builders here, this one copies only the target's activate trackers onto the
     * action; any other tracker lists on the target are not carried over.
     */
    private fun mapActionMenuTarget(
        target: ActionMenuTarget,
        successAction: Action?,
        failureAction: Action?
    ) = NavigationAction.OpenActionMenu(
        actionMenuId = target.actionMenuId,
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty()
    )

    private fun mapDismissTarget(
        target: DismissTarget,
        successAction: Action?,
        failureAction: Action?
    ): Action = NavigationAction.DismissScreen(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty()
    )

    /**
     * When groupId is null, formId falls back to "-1", and a null tagIds becomes an empty list.
     * blockIdForLegacyReplacement is carried into the form action unchanged.
     */
    private fun mapFormSubmitTarget(
        target: FormSubmitTarget,
        blockIdForLegacyReplacement: String?,
        successAction: Action?,
        failureAction: Action?
    ): Action =
        RemoteAction.SubmitFormAction(
            formId = target.groupId ?: "-1",
            blockIdForLegacyReplacement = blockIdForLegacyReplacement,
            tagIds = target.tagIds ?: emptyList(),
            successAction = successAction,
            failureAction = failureAction,
            trackingEvents = target.getActivateTrackersOrEmpty()
        )

    private fun mapThemeTarget(
        target: ThemeTarget,
        successAction: Action?,
        failureAction: Action?
    ) = NavigationAction.LegacyNavigationAction.OpenTheme(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty()
    )

    private fun mapFeedbackTarget(
        target: FeedbackTarget,
        successAction: Action?,
        failureAction: Action?
    ) = NavigationAction.LegacyNavigationAction.OpenFeedback(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty()
    )

    private fun mapAppRatingTarget(
        target: AppRatingTarget,
        successAction: Action?,
        failureAction: Action?
    ) = NavigationAction.BFFNavigationAction.OpenAppRating(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty()
    )

    private fun mapLogoutTarget(
        target: LogoutTarget,
        successAction: Action?,
        failureAction: Action?
    ) = NavigationAction.Logout(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty()
    )

    /**
     * Delegated completely, with the return type narrowed to OpenHomeScreen, so this branch never
     * yields null or the failure action on its own.
     */
    private fun mapTabTarget(
        target: TabTarget,
        successAction: Action?,
        failureAction: Action?
    ): NavigationAction.LegacyNavigationAction.OpenHomeScreen =
        legacyNavigationIntentMapper.mapHomeScreenTabTarget(target, successAction, failureAction)

    /**
     * Login is the only builder that carries separate success and failure tracker lists, each
     * defaulting to empty, in addition to the activate trackers and the extracted PiP event.
     */
    private fun mapLoginTarget(
        target: LoginTarget,
        successAction: Action?,
        failureAction: Action?
    ) = NavigationAction.OpenLogin(
        pipTrackingEvent = target.findPipTrackingEvent(),
        loginHint = target.loginHint,
        successTrackingEvents = target.successTrackers ?: emptyList(),
        failureTrackingEvents = target.failureTrackers ?: emptyList(),
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty(),
    )

    private fun mapConsentTarget(
        target: ConsentTarget,
        successAction: Action?,
        failureAction: Action?
    ) = NavigationAction.BFFNavigationAction.OpenConsent(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.getActivateTrackersOrEmpty(),
    )

    /**
     * Takes the first PipTrackingEvent among the activate trackers; when there is none, it builds
     * one with every field null, so the result is never null.
     */
    private fun Target.findPipTrackingEvent(): PipTrackingEvent =
        this.trackers?.activate.orEmpty().filterIsInstance<PipTrackingEvent>().firstOrNull()
            ?: PipTrackingEvent(null, null, null, null, null, null, null)

    /**
     * Returns null when the target has no action id, which drops the mapped success and failure
     * actions. Otherwise it returns either the bare RemoteActionIntent or a permission request
     * chain that wraps it.
     */
    private fun mapRemoteTarget(
        target: RemoteTarget,
        blockIdForLegacyReplacement: String?,
        successAction: Action?,
        failureAction: Action?
    ): Action? {
        return target.action?.let { action ->
            // Trackers move to the permission request when permissions are required
            val actionTarget = RemoteAction.RemoteActionIntent(
                blockIdForLegacyReplacement = blockIdForLegacyReplacement,
                actionId = action,
                actionDataTypes = target.permissions.toActionDataTypes(),
                successAction = successAction,
                failureAction = failureAction,
                trackingEvents = if (target.permissions.isNullOrEmpty()) target.getActivateTrackersOrEmpty() else emptyList()
            )

            // A null permissions list returns actionTarget directly, and an empty list becomes an
            // empty set that createPermissionDependentIntent also returns unchanged. Duplicate
            // permissions collapse in the set. Example: [NOTIFICATION, NOTIFICATION] gives
            // RequestPermissionAction(NOTIFICATION) carrying the activate trackers, whose
            // successAction is the RemoteActionIntent holding no trackers.
            target.permissions?.map { it.toRuntimePermission() }?.toSet()
                ?.let { permissions -> createPermissionDependentIntent(permissions, actionTarget, target.getActivateTrackersOrEmpty()) }
                ?: actionTarget
        }
    }

    /**
     * The when has no else branch, so adding a TargetPermission value stops compilation until it
     * is mapped here; a null list yields an empty set.
     */
    private fun List<TargetPermission>?.toActionDataTypes(): Set<ActionDataType> = orEmpty().map {
        when (it) {
            TargetPermission.NOTIFICATION -> ActionDataType.NOTIFICATION
        }
    }.toSet()

    /**
     * Exhaustive for the same reason as toActionDataTypes; both mappings need to change together
     * when a permission is added.
     */
    private fun TargetPermission.toRuntimePermission() = when (this) {
        TargetPermission.NOTIFICATION -> RuntimePermission.NOTIFICATION
    }

    /**
     * The iterator is shared between this call and the provider lambda. The first permission is
     * taken here, and each later call to the lambda takes the next one, so each permission is used
     * exactly once, in the set's iteration order.
     */
    private fun createPermissionDependentIntent(
        requiredPermissions: Set<RuntimePermission>,
        actualAction: Action?,
        trackingEvents: List<TrackingEvent>
    ): Action? {
        // The non-empty check guarantees that the first next() call cannot fail.
        return if (requiredPermissions.isNotEmpty()) {
            val permissionSetIterator = requiredPermissions.iterator()
            createPermissionRequestIntent(
                requiredPermission = permissionSetIterator.next(),
                nextPermissionProvider = { if (permissionSetIterator.hasNext()) permissionSetIterator.next() else null },
                actualAction = actualAction,
                trackingEvents = trackingEvents
            )
        } else {
            actualAction
        }
    }

    private fun createPermissionRequestIntent(
        requiredPermission: RuntimePermission,
        nextPermissionProvider: () -> RuntimePermission?,
        actualAction: Action?,
        trackingEvents: List<TrackingEvent>
    ): RequestPermissionAction {
        // The next permission is pulled, and its request is built recursively, before this request
        // is created. This nests the permissions with the first one outermost: a set {A, B} gives
        // Request(A, success = Request(B, success = actualAction)). Only the outermost request
        // receives the trackers; nested requests get an empty list.
        val nextAction = nextPermissionProvider.invoke()?.let { nextPermission ->
            createPermissionRequestIntent(
                requiredPermission = nextPermission,
                nextPermissionProvider = nextPermissionProvider,
                actualAction = actualAction,
                trackingEvents = emptyList()
            )
        }

        // failureAction is always null here, so the target's own failure action stays only on the
        // wrapped actualAction. The innermost request falls through to actualAction as its
        // success.
        return RequestPermissionAction(
            requiredPermission = requiredPermission,
            successAction = nextAction ?: actualAction,
            failureAction = null,
            trackingEvents = trackingEvents
        )
    }

    /**
     * The screenId check uses isBlank without a null-safe call, so screenId is treated as
     * non-nullable on this path.
     */
    private fun mapScreenTarget(
        target: ScreenTarget,
        successAction: Action?,
        failureAction: Action?
    ): Action? {
        // A non-blank screenId wins for every type except SEARCH, LIVEMATCHES and SLIDESHOW. For
        // example, a SECTION with screenId "abc" loads ById("abc") and ignores its targetId.
        return if (!target.screenId.isBlank() && target.type !in listOf(TargetType.SEARCH, TargetType.LIVEMATCHES, TargetType.SLIDESHOW)) {
            NavigationAction.BFFNavigationAction.ToScreenByLoadingType(
                loadingType = ScreenLoadingType.ById(target.screenId),
                successAction = successAction,
                failureAction = failureAction,
                trackingEvents = target.getActivateTrackersOrEmpty(),
                presentationMode = target.presentationMode?.toBffPresentationMode()
            )
        } else {
            // Reached only when screenId is blank or the type is one of the three excluded types.
            // The when has no else branch, so every TargetType value, plus null, must be listed.
            when (target.type) {
                // SEARCH opens search even when a screenId is present, because it is excluded from
                // loading by id.
                TargetType.SEARCH -> NavigationAction.BFFNavigationAction.OpenSearch(
                    successAction = successAction,
                    failureAction = failureAction,
                    trackingEvents = target.getActivateTrackersOrEmpty()
                )
                // LIVEMATCHES is always delegated, whatever the value of screenId.
                TargetType.LIVEMATCHES -> legacyNavigationIntentMapper.mapLiveMatchesTarget(
                    target,
                    successAction,
                    failureAction
                )
                // An ARTICLE reaches this branch only when its screenId is blank, because a
                // non-blank screenId would already have loaded it by id.
                TargetType.ARTICLE -> {
                    Timber.e(IllegalArgumentException("Received a ScreenTarget with type ARTICLE, but without a screenId"))
                    failureAction
                }
                TargetType.NETBINNEN -> legacyNavigationIntentMapper.mapHomeScreenTarget(
                    target,
                    successAction,
                    failureAction
                )
                // A SECTION without a screenId falls back to loading by slug, taken from targetId;
                // a null or blank targetId resolves to the failure action without logging.
                TargetType.SECTION -> {
                    val slug = target.targetId.orEmpty().takeIf { it.isNotBlank() }
                    if (slug != null) {
                        NavigationAction.BFFNavigationAction.ToScreenByLoadingType(
                            ScreenLoadingType.BySlug(slug),
                            successAction,
                            failureAction,
                            trackingEvents = target.getActivateTrackersOrEmpty(),
                            presentationMode = target.presentationMode?.toBffPresentationMode()
                        )
                    } else {
                        failureAction
                    }
                }
                // These types are logged as no longer supported, then resolve to the failure
                // action.
                TargetType.AUDIO,
                TargetType.WEATHER,
                TargetType.VIDEO,
                TargetType.SECTIONOVERVIEW -> {
                    Timber.e(IllegalArgumentException("Received a ScreenTarget with type ${target.type} from the BFF, which is no longer supported"))
                    failureAction
                }
                // TIMELINE lands here only when screenId is blank, whereas SLIDESHOW always lands
                // here; both resolve silently to the failure action, as does a null type.
                TargetType.TIMELINE,
                TargetType.SLIDESHOW,
                null -> failureAction
            }
        }
    }

    private fun mapShareTarget(
        target: ShareTarget,
        successAction: Action?,
        failureAction: Action?
    ) =
        NavigationAction.ExternalNavigationAction.Share(
            shareText = target.shareText,
            successAction = successAction,
            failureAction = failureAction,
            trackingEvents = target.getActivateTrackersOrEmpty()
        )

    /**
     * Both the list id and the slide id must be non-blank; a null value becomes an empty string
     * and takes the failure path with no log.
     */
    private fun mapSlideshowTarget(
        target: SlideshowTarget,
        successAction: Action?,
        failureAction: Action?
    ): Action? {
        val id = target.id.orEmpty()
        val slideId = target.slideId.orEmpty()
        return if (id.isBlank() || slideId.isBlank()) {
            failureAction
        } else {
            NavigationAction.BFFNavigationAction.OpenSlideshow(
                imagesListId = id,
                currentImageId = slideId,
                successAction = successAction,
                failureAction = failureAction,
                trackingEvents = target.getActivateTrackersOrEmpty()
            )
        }
    }

    private fun mapSystemSettingTarget(
        target: SystemSettingTarget,
        successAction: Action?,
        failureAction: Action?
    ): Action? {
        // A missing setting returns the failure action early, so OpenSystemSetting is only ever
        // built with a non-null setting.
        val systemSettingTargetAction: SystemSetting = target.systemSettingTargetAction ?: return failureAction

        return NavigationAction.ExternalNavigationAction.OpenSystemSetting(
            setting = systemSettingTargetAction,
            successAction = successAction,
            failureAction = failureAction,
            trackingEvents = target.getActivateTrackersOrEmpty()
        )
    }

    private fun mapUrlTarget(
        target: UrlTarget,
        successAction: Action?,
        failureAction: Action?
    ): Action? {
        // A null presentation style opens the URL in an in-app web view. EXTERNAL tries to open
        // the URL outside the app, with a web view as its failure action.
        return when (target.presentationStyle) {
            null ->
                legacyNavigationIntentMapper.mapWebViewUrl(
                    url = target.url,
                    isVideo = false,
                    successAction = successAction,
                    failureAction = failureAction,
                    trackingEvents = target.getActivateTrackersOrEmpty()
                )
            PresentationStyle.EXTERNAL -> {
                // Null when target.url is null; otherwise it is whatever fallback the parser
                // extracts from the external app URL.
                val fallbackUrl = getFallbackUrlOrNull(target.url)
                // This fallback web view keeps the original success and failure actions but
                // carries no trackers, so the activate trackers appear only once, on
                // OpenExternalUrl.
                val failureActionForExternalUrl = legacyNavigationIntentMapper.mapWebViewUrl(
                    fallbackUrl,
                    false,
                    successAction,
                    failureAction,
                    emptyList()
                )
                NavigationAction.ExternalNavigationAction.OpenExternalUrl(
                    url = target.url,
                    successAction = successAction,
                    failureAction = failureActionForExternalUrl,
                    trackingEvents = target.getActivateTrackersOrEmpty()
                )
            }
        }
    }

    /**
     * Parses only non-null URLs; the fallback it returns may itself be null, and it is passed on
     * unchanged.
     */
    private fun getFallbackUrlOrNull(url: String?) = url?.let { externalUrlParser.parseExternalAppUrl(it).fallbackUrl }

    /**
     * A null or blank url short-circuits to the failure action before videoType is checked. The
     * elvis at the end also catches any branch that evaluates to null.
     */
    private fun mapVideoTarget(
        target: VideoTarget,
        successAction: Action?,
        failureAction: Action?
    ): Action? = target.url?.takeIf { it.isNotBlank() }?.let { url ->
        when (target.videoType) {
            VideoTargetType.YOUTUBE -> NavigationAction.ExternalNavigationAction.OpenYouTubeVideo(
                url = url,
                successAction = successAction,
                failureAction = failureAction,
                trackingEvents = target.getActivateTrackersOrEmpty()
            )
            // EMBED passes the whole target on, not the checked url, so the delegate reads its
            // fields directly.
            VideoTargetType.EMBED -> legacyNavigationIntentMapper.mapVideoEmbedTarget(
                target,
                successAction,
                failureAction
            )
            // JW is logged as unsupported; a null videoType below resolves to the failure action
            // without a log.
            VideoTargetType.JW -> {
                Timber.e(IllegalArgumentException("Received VideoTarget with type JW while it's no longer supported in this app version"))
                failureAction
            }
            null -> failureAction
        }
    } ?: failureAction

    /**
     * Only the activate list is read; an absent trackers object or a null activate list both
     * become an empty list.
     */
    private fun Target.getActivateTrackersOrEmpty() = this.trackers?.activate ?: emptyList()
}
