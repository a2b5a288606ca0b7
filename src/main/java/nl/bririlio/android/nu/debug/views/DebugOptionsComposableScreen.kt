/*
 * Builds the debug settings screen in Compose: a scaffold whose top bar sends back clicks to
 * onBackPressedAction, over a lazy list of section headers and rows. The rows fall under
 * development, app status, privacy gate, cookies and accounting. Every row click forwards to one
 * method of DebugOptionsActions, which is given the current Context before the list is built.
 * Labels are resolved from string resources through that Context. The environment row also shows
 * the active configuration's display name, the toggle row reads its state from
 * RemoteFeatureStateManager, and the token row runs its action in a coroutine scope tied to this
 * composition.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.configurations.RemoteFeatureStateManager
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.ui.composable.toolbar.top.BffTopBar
import nl.nu.android.utility.images.ImageLoader
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.debug.actions.DebugOptionsActions
import nl.bririlio.android.nu.debug.data.DebugRowData

/**
 * Callers supply all collaborators; the function keeps no state of its own apart from the
 * remembered coroutine scope, so the same actions and manager instances are used by every row.
 */
@Composable
fun DebugOptionsComposableScreen(
    debugOptionsActions: DebugOptionsActions,
    remoteFeatureStateManager: RemoteFeatureStateManager,
    imageLoader: ImageLoader,
    onBackPressedAction: () -> Unit
) {
    // This single Context is used both to initialize the actions and to resolve every string
    // resource below.
    val context = LocalContext.current
    // Runs each time this function body executes, not once per screen, so initialize is called
    // again on every recomposition and comes before any row click can reach the actions.
    debugOptionsActions.let {
        it.initialize(context)
    }

    // A fresh controller is constructed on each composition rather than remembered; it is only
    // read, for the environment row's description.
    val environmentController = EnvironmentController(LocalContext.current)
    // The scope is cancelled when this composable leaves composition, so work launched from the
    // token row stops if the screen is closed.
    val coroutineScope = rememberCoroutineScope()

    // The scaffold's padding values are handed to the list as content padding so the first rows
    // start below the top bar instead of under it.
    Scaffold(topBar = {
        BffTopBar(
            title = "Debug",
            onBackClick = onBackPressedAction,
            imageLoader = imageLoader,
            presentationMode = BffPresentationMode.PUSH
        )
    }) { paddingValues ->
        LazyColumn(
            contentPadding = paddingValues
        ) {
            // Items are emitted in display order; each section header is its own item placed
            // directly before the rows that belong to it.
            item {
                DebugComposableSection(
                    title = context.getString(R.string.settings_category_development)
                )
            }
            item {
                // The title is resolved inside the item, so it is read only when this item is
                // composed by the lazy list.
                val title = context.getString(R.string.settings_open_ui_catalog)
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        title = title,
                        onClick = {
                            debugOptionsActions.openUICatalog()
                        }
                    )
                )
            }
            item {
                val title = context.getString(R.string.settings_open_playground)
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        title = title,
                        onClick = {
                            debugOptionsActions.openMockScreen()
                        }
                    )
                )
            }
            item {
                DebugComposableSection(
                    title = context.getString(R.string.settings_category_app_status)
                )
            }
            // The app status rows that have an image pass a drawable resource id; rows without one
            // leave the image to the DebugRowData default.
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        image = R.drawable.ic_disclaimer,
                        title = context.getString(R.string.settings_debug_changelog),
                        description = context.getString(R.string.settings_debug_changelog_description),
                        onClick = {
                            debugOptionsActions.onShowChangelog()
                        }
                    )
                )
            }
            // The description is a format string whose argument is the active configuration's
            // display name, read when this item composes; it reflects a later switch only when the
            // item is composed again.
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        image = R.drawable.ic_icon_share,
                        title = context.getString(R.string.settings_debug_environment_switch),
                        description = context.getString(
                            R.string.settings_debug_environment_switch_description,
                            environmentController.getActiveConfiguration().displayName
                        ),
                        onClick = {
                            debugOptionsActions.onShowEnvironmentController()
                        }
                    )
                )
            }
            // The toggle passes the manager itself to onVoorJouwSwitch, which decides the new
            // value; nothing in this click flips toggleState locally.
            item {
                val title = context.getString(R.string.settings_remote_config_nu_voor_jou)
                val desc = context.getString(R.string.settings_remote_config_nu_voor_description)
                // The checked state is copied from the manager at composition time, so the row
                // shows whatever the manager reports then.
                val toggleState = remoteFeatureStateManager.isAbTestNuVoorJouEnabled
                DebugToggleComposableRow(
                    DebugRowData.Toggle(
                        title = title,
                        description = desc,
                        isChecked = toggleState,
                        onClick = {
                            debugOptionsActions.onVoorJouwSwitch(remoteFeatureStateManager)
                        }
                    )
                )
            }
            // Remote config and AB test rows carry only a title and description and open their
            // screens through the actions.
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        title = context.getString(R.string.settings_remote_config_title),
                        description = context.getString(R.string.settings_remote_config_description),
                        onClick = {
                            debugOptionsActions.onShowRemoteConfig()
                        }
                    )
                )
            }
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        title = context.getString(R.string.settings_bff_abtests_title),
                        description = context.getString(R.string.settings_bff_abtests_description),
                        onClick = {
                            debugOptionsActions.onShowABTest()
                        }
                    )
                )
            }
            // Tapping this row calls onForceCrash directly from the click handler, with no
            // confirmation step on this screen.
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        image = R.drawable.ic_trending_of_menu,
                        title = context.getString(R.string.settings_debug_force_crash_title),
                        description = context.getString(R.string.settings_debug_force_crash_description),
                        onClick = {
                            debugOptionsActions.onForceCrash()
                        }
                    )
                )
            }
            item {
                DebugComposableSection(
                    title = context.getString(R.string.settings_debug_privacygate)
                )
            }
            // The privacy gate rows split into showing the stored consent and clearing it, each a
            // separate action method.
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        title = context.getString(R.string.settings_privacygate_config_show_title),
                        description = context.getString(R.string.settings_privacygate_config_show_description),
                        onClick = {
                            debugOptionsActions.onShowConsent()
                        }
                    )
                )
            }
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        title = context.getString(R.string.settings_privacygate_config_delete_title),
                        description = context.getString(R.string.settings_privacygate_config_delete_description),
                        onClick = {
                            debugOptionsActions.onClearConsent()
                        }
                    )
                )
            }
            item {
                DebugComposableSection(
                    title = context.getString(R.string.settings_debug_cookies)
                )
            }
            // The cookie rows follow the same show and clear pairing as the privacy gate section
            // above.
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        image = R.drawable.baseline_cookie_24,
                        title = context.getString(R.string.settings_debug_show_cookies),
                        onClick = {
                            debugOptionsActions.onShowCookies()
                        }
                    )
                )
            }
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        image = R.drawable.ic_delete,
                        title = context.getString(R.string.settings_debug_clear_cookies_data),
                        onClick = {
                            debugOptionsActions.onClearCookies()
                        }
                    )
                )
            }
            item {
                DebugComposableSection(
                    title = context.getString(R.string.settings_debug_accounting)
                )
            }
            // Unlike the other rows, this click does not call the action directly but starts a
            // coroutine in the remembered scope.
            item {
                DebugClickableComposableRow(
                    DebugRowData.Default(
                        image = R.drawable.ic_account,
                        title = context.getString(R.string.settings_debug_pip_tokens),
                        onClick = {
                            coroutineScope.launch {
                                // Inside launch, this is the new coroutine's own scope, so
                                // anything onShowPipToken starts with it is cancelled together
                                // with the screen's scope.
                                debugOptionsActions.onShowPipToken(this)
                            }
                        }
                    )
                )
            }
        }
    }
}
