/*
 * Bundles fifteen screen use cases, covering lifecycle, fetching, remote actions, permissions,
 * tracking, visibility and live content, into one injectable holder, so a screen can take them as
 * a single dependency. The class adds no behavior, shared state or required call order of its own.
 * Callers reach each use case directly through its public read-only property.
 */
package nl.nu.android.bff.domain.use_cases

import javax.inject.Inject

import nl.nu.android.bff.domain.use_cases.block_visibility.VisibilityChangeUseCase
import nl.nu.android.bff.domain.use_cases.display_next_screen_in_view.DisplayNextScreenInViewUseCase
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenUseCase
import nl.nu.android.bff.domain.use_cases.fetch_screen.PullToRefreshUseCase
import nl.nu.android.bff.domain.use_cases.fetch_screen.SearchScreenUseCase
import nl.nu.android.bff.domain.use_cases.lifecycle.OnPauseUseCase
import nl.nu.android.bff.domain.use_cases.lifecycle.OnResumeUseCase
import nl.nu.android.bff.domain.use_cases.lifecycle.OnViewCreatedUseCase
import nl.nu.android.bff.domain.use_cases.remote.LiveContentChangeUseCase
import nl.nu.android.bff.domain.use_cases.remote.ProcessWebViewEventUseCase
import nl.nu.android.bff.domain.use_cases.remote.RemoteActionUseCase
import nl.nu.android.bff.domain.use_cases.remote.SubmitFormUseCase
import nl.nu.android.bff.domain.use_cases.remote.SubmitJsonEventUseCase
import nl.nu.android.bff.domain.use_cases.request_permission.RequestPermissionUseCase
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase

/**
 * Container for screen-related use cases.
 */
class ScreenUseCases
  /**
   * The injector must supply every one of the fifteen parameters, since none is optional or lazy.
   * The property holding SubmitJsonEventUseCase is named handleSubmitJsonEventUseCase, so it does
   * not follow the type-matching naming of the others.
   */
  @Inject
  constructor(
    val onViewCreatedUseCase: OnViewCreatedUseCase,
    val onResumeUseCase: OnResumeUseCase,
    val onPauseUseCase: OnPauseUseCase,
    val processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    val remoteActionUseCase: RemoteActionUseCase,
    val submitFormUseCase: SubmitFormUseCase,
    val handleSubmitJsonEventUseCase: SubmitJsonEventUseCase,
    val searchScreenUseCase: SearchScreenUseCase,
    val pullToRefreshUseCase: PullToRefreshUseCase,
    val fetchScreenUseCase: FetchScreenUseCase,
    val requestPermissionUseCase: RequestPermissionUseCase,
    val processWebViewEventUseCase: ProcessWebViewEventUseCase,
    val visibilityChangeUseCase: VisibilityChangeUseCase,
    val liveContentChangeUseCase: LiveContentChangeUseCase,
    val displayNextScreenInViewUseCase: DisplayNextScreenInViewUseCase,
  )
