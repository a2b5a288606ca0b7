/*
 * Keeps the signed-in user's preferences in step between the server, SharedPreferences and the
 * local pinned-section table. Each public mutator runs on a GlobalScope IO coroutine and follows
 * the same path: find the local user, fetch the current preferences from UserService, change them,
 * send them back, and store lastModified and the my-news flag from the server's reply. After a
 * successful update it clears the user layout caches, then posts onSuccess on Main. Failures post
 * onError on Main. Pinned-section rows are written only after the server has accepted the change.
 */
package nl.bririlio.android.nu.manager

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import com.fenravo.android.core.dagger.LegacySingleton
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.nu.android.account.GigyaProvider
import nl.bririlio.android.nu.api2.model.user.UserPreferenceWrapper
import nl.bririlio.android.nu.api2.model.user.UserPreferences
import nl.bririlio.android.nu.api2.services.UserService
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper
import nl.bririlio.android.nu.data.User
import nl.bririlio.android.nu.persistence.db.entities.SectionPinnedEntity
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper
import timber.log.Timber

@LegacySingleton
class PreferencesManager @Inject constructor(
        val userManager: NUUserManager,
        internal val sectionRepo: SectionDaoWrapper,
        val sharedPreferences: SharedPreferences,
        private val userService: UserService,
        private val cacheHelper: NetworkCacheHelper
) {

    /**
     * The repository lookup runs on IO and the LiveData is handed to the callback on Main. The
     * caller can cancel the returned Job before the callback fires.
     */
    fun getLivePinnedSections(onPinnedSections: (LiveData<List<String>>) -> Unit): Job = GlobalScope.launch(Dispatchers.IO) {
        val liveSectionsIds = sectionRepo.getLiveSectionsIds()
        withContext(Dispatchers.Main) {
            onPinnedSections(liveSectionsIds)
        }
    }

    /**
     * Java callers can leave out trailing callbacks; both default to no-ops.
     */
    @JvmOverloads
    fun sync(onSuccess: (UserPreferences) -> Unit = {}, onError: () -> Unit = {}) {
        GlobalScope.launch(Dispatchers.IO) {
            // With no local user sync ends quietly; a failed fetch is reported through onError.
            val user = getUser() ?: return@launch
            // On a failed fetch, getUserPreferences has already posted onError and returns null,
            // so the null case needs no further handling here.
            val preferences = getUserPreferences(user, onError)
            if (preferences != null) {
                if (storePreferences(preferences)) {
                    Timber.i("Storing preferences -> Success")
                    // The layout cache is cleared only after a successful store, and before
                    // onSuccess is posted to Main.
                    deleteLayoutCache()
                    withContext(Dispatchers.Main) {
                        onSuccess(preferences)
                    }
                } else {
                    Timber.i("Storing preferences -> Failure")
                    withContext(Dispatchers.Main) {
                        onError()
                    }
                }
            }
        }
    }

    fun addPinnedSection(name: String, slug: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // A slug that is already pinned ends the call with no callback. When logged out,
            // isPinnedSection is false, so the server is still asked.
            if (isPinnedSection(slug)) return@launch

            val user = getUser() ?: return@launch
            var currentPreferences: UserPreferences = getUserPreferences(user, onError) ?: return@launch

            // If a list exists, the slug is added to it in place unless it is already present. If
            // it is null, a one-element list is set through the builder.
            if (currentPreferences.pinnedSections() != null) {
                val pinnedSections = currentPreferences.pinnedSections()
                if (pinnedSections != null && !pinnedSections.contains(slug)) {
                    pinnedSections.add(slug)
                }
            } else {
                currentPreferences = currentPreferences.toBuilder()
                        .pinnedSections(listOf(slug))
                        .build()
            }

            // This is true only if the server replied with preferences and they were stored. A
            // network exception gives false instead of throwing.
            val success = updateUserPreferences(user, currentPreferences)
            if (success) {
                Timber.i("Updating preferences -> Success")
                deleteLayoutCache()
                // The local pin is written only after the server accepts the change, so a failed
                // update leaves the pin table as it was.
                sectionRepo.pin(createPinnedEntity(slug))
                withContext(Dispatchers.Main) {
                    onSuccess(name)
                }
            } else {
                Timber.i("Updating preferences -> Failure")
                withContext(Dispatchers.Main) {
                    onError()
                }
            }
        }
    }

    fun removePinnedSection(name: String, slug: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = getUser() ?: return@launch
            val currentPreferences = getUserPreferences(user, onError) ?: return@launch

            // If there is no list, or the slug is absent, nothing changes, but the preferences are
            // still sent and the row is still unpinned.
            currentPreferences.pinnedSections()?.remove(slug)

            val success = updateUserPreferences(user, currentPreferences)
            if (success) {
                Timber.i("Updating preferences -> Success")
                deleteLayoutCache()
                sectionRepo.unpin(createPinnedEntity(slug))
                withContext(Dispatchers.Main) {
                    onSuccess(name)
                }
            } else {
                Timber.i("Updating preferences -> Failure")
                withContext(Dispatchers.Main) {
                    onError()
                }
            }
        }
    }

    fun updateMyNewsEnabled(
        title: String,
        enabled: Boolean,
        onSuccess: (String, Boolean) -> Unit,
        onError: () -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val user = getUser() ?: return@launch
            val currentPreferences = getUserPreferences(user, onError) ?: return@launch

            val updatedPreferences =
                currentPreferences.toBuilder()
                    .isMyNewsEnabled(enabled)
                    ?.build()

            val success = updateUserPreferences(user, updatedPreferences)
            if (success) {
                Timber.i("Updating preferences -> Success")
                deleteLayoutCache()
                withContext(Dispatchers.Main) {
                    onSuccess(title, enabled)
                }
            } else {
                Timber.i("Updating preferences -> Failure")
                withContext(Dispatchers.Main) {
                    onError()
                }
            }
        }
    }

    /**
     * A null user gives null with no callback. A thrown fetch posts onError on Main and gives
     * null, so callers that return on null must not report again.
     */
    internal suspend fun getUserPreferences(user: User?, onError: () -> Unit): UserPreferences? {
        if (user == null) return null
        try {
            Timber.i("Fetching preferences")
            val response = userService.getUserPreferences(user.guid)
            return response.preferences()
        } catch (e: Exception) {
            Timber.i("Fetching preferences -> Failure")
            withContext(Dispatchers.Main) {
                onError()
            }
            return null
        }
    }

    /**
     * The user is looked up by the account username stored in settings.
     */
    internal fun getUser(): User? {
        val email = NUSettingsManager.getNuAccountUserName()
        return userManager.getUser(email)
    }

    /**
     * Example: the update call throws, the response is null, storePreferences(null) returns false,
     * and nothing is written locally.
     */
    internal suspend fun updateUserPreferences(user: User, preferences: UserPreferences?): Boolean {
        Timber.i("Updating preferences")
        val response: UserPreferenceWrapper? = try {
            val preferencesWrapper = UserPreferenceWrapper.builder()
                .preferences(preferences)
                .build()
            userService.updateUserPreferences(user.guid, preferencesWrapper)
        } catch (e: Exception) {
            null
        }
        return storePreferences(response?.preferences())
    }

    /**
     * Both values are written with synchronous commits. The result says whether there was anything
     * to store. Null leaves the stored values as they were.
     */
    internal fun storePreferences(preferences: UserPreferences?): Boolean {
        preferences?.let {
            setLastModified(it.lastModified())
            setMyNewsEnabled(it.isMyNewsEnabled())
        }
        return preferences != null
    }

    internal fun deleteLayoutCache() {
        cacheHelper.deleteUserLayoutCaches()
    }

    /**
     * Only the id is set, and it is the slug, which is what pin and unpin are given.
     */
    internal fun createPinnedEntity(slug: String): SectionPinnedEntity {
        val section = SectionPinnedEntity()
        section.id = slug
        return section
    }

    /**
     * This empties the pinned-section table and removes both keys, with no callback. The commit
     * blocks, so it runs on the IO coroutine.
     */
    fun clearPreferences() {
        GlobalScope.launch(Dispatchers.IO) {
            sectionRepo.cleanup()

            val editor = sharedPreferences.edit()
            editor.remove(KEY_PREFERENCES_LAST_MODIFIED)
            editor.remove(KEY_PREFERENCES_HAS_MY_NEWS_ENABLED)
            editor.commit()
        }
    }

    /**
     * A logged-out user gives false without querying. Otherwise the Rx lookup blocks the calling
     * thread, and only a result of exactly 1 counts as pinned.
     */
    internal fun isPinnedSection(slug: String): Boolean {
        return if (GigyaProvider.isLoggedIn()) {
            try {
                sectionRepo.isPinned(slug).blockingGet() == 1
            } catch (e: Exception) {
                // A failed lookup counts as not pinned.
                false
            }
        } else {
            false
        }
    }

    /**
     * This is null if nothing has been stored or after clearPreferences.
     */
    fun getLastModified() = sharedPreferences.getString(KEY_PREFERENCES_LAST_MODIFIED, null)
    fun setLastModified(value: String?) = sharedPreferences.edit(commit = true) { putString(KEY_PREFERENCES_LAST_MODIFIED, value) }

    /**
     * This defaults to false when the key is absent.
     */
    fun isMyNewsEnabled() = sharedPreferences.getBoolean(KEY_PREFERENCES_HAS_MY_NEWS_ENABLED, false)
    fun setMyNewsEnabled(value: Boolean) = sharedPreferences.edit(commit = true) { putBoolean(KEY_PREFERENCES_HAS_MY_NEWS_ENABLED, value) }

    /**
     * These keys are shared by the setters, the getters and clearPreferences, which removes both.
     */
    companion object {
        private const val KEY_PREFERENCES_LAST_MODIFIED = "KEY_PREFERENCES_LAST_MODIFIED"
        private const val KEY_PREFERENCES_HAS_MY_NEWS_ENABLED = "KEY_PREFERENCES_HAS_MY_NEWS_ENABLED"
    }
}
