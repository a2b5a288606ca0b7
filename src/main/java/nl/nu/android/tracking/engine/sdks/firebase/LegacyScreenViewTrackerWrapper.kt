/*
 * Builds the standard screen-view parameters (page, device, environment and login state) into a
 * string map, converts it to a Bundle and logs it as a screen_info event through its own
 * FirebaseTracker. The shorter overloads forward to the full method with no category and a fresh
 * map. The public constants below name parameter keys and values.
 */
package nl.nu.android.tracking.engine.sdks.firebase

import android.os.Bundle

/**
 * Tracks screen views through a [FirebaseTracker] that is constructed manually within this wrapper.
 *
 * For new implementations you should inject [FirebaseTracker] directly.
 */
class LegacyScreenViewTrackerWrapper {

  private val firebaseTracker = FirebaseTracker()

  fun trackScreenView(
      pageType: String,
      screenName: String,
      isTablet: Boolean,
      pipUserId: String,
      pageCategory: String? = null,
      args: MutableMap<String, String> = mutableMapOf()
  ) {
    // These writes go into the map the caller passed, so that map is modified and any of its
    // entries with these keys are overwritten.
    args[PAGE_TYPE] = pageType
    args[PAGE_SCREEN_NAME] = screenName
    // With no category the screen name is reused, e.g. screenName "instellingen" gives
    // page_category "instellingen".
    args[PAGE_CATEGORY] = pageCategory ?: screenName
    args[APP_DEVICE] = if (isTablet) DEV_TABLET else DEV_MOBILE
    // The environment value is ENV_PRODUCTION on every call.
    args[APP_ENVIRONMENT] = ENV_PRODUCTION

    // An empty pip user id means the user is not logged in
    if(pipUserId.isNotEmpty()) {
      args[ACCOUNT_ID] = pipUserId
      args[LOGGED_IN] = TRUE
    } else {
      args[LOGGED_IN] = FALSE
    }

    firebaseTracker.trackScreenView(createBundle(args))
  }

  /**
   * A new map on each call keeps separate calls from sharing entries.
   */
  fun trackScreenView(pageType: String, screenName: String, isTablet: Boolean, pipUserId: String) {
    trackScreenView(pageType, screenName, isTablet, pipUserId, null, mutableMapOf())
  }

  fun trackScreenView(pageType: String, screenName: String, isTablet: Boolean, pipUserId: String, pageCategory: String?) {
    trackScreenView(pageType, screenName, isTablet, pipUserId, pageCategory, mutableMapOf())
  }

  private fun createBundle(args: Map<String, String>) = Bundle().apply {
    args.forEach { if (it.key != null && it.value != null) putString(it.key, it.value) }
  }
}

private const val ACCOUNT_ID = "account_id"

private const val LOGGED_IN = "logged_in"
private const val TRUE = "true"
private const val FALSE = "false"

const val PAGE_TYPE = "page_type"
const val PAGE_SCREEN_NAME = "page_screen_name"
const val PAGE_CATEGORY = "page_category"

const val PAGE_TYPE_OTHER = "other"
const val PAGE_TYPE_PLAYER = "player"

const val APP_DEVICE = "app_device"
const val DEV_MOBILE = "mobile"
const val DEV_TABLET = "tablet"

const val APP_ENVIRONMENT = "app_environment"
const val ENV_PRODUCTION = "prod"
const val ENV_TEST = "acc"

const val CONTENT_TYPE = "content_type"
const val CONTENT_ID = "content_id"

const val SCREEN_VIDEO_ARTICLES = "video articles"
const val SCREEN_SETTINGS = "instellingen"
