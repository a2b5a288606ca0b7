package nl.bririlio.android.nu.article.pin;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;

/**
 * Shows the pin block when the section is pinnable but not pinned. It counts article opens per
 * section and shows the popup once the counter manager allows it. Both depend on the pinned
 * sections loaded from preferences.
 */
public class PinHelperImpl implements PinHelper {

    private final PinPresenter presenter;
    private final PinSectionPopupCounterManager counterManager;

    @Inject
    PreferencesManager preferencesManager;

    private boolean pinned;
    private boolean loaded = false;

    private Section section;

    /**
     * Last value of {@link #setUserVisibilityHint(boolean)}.
     * This starts of as not visible, so when you return to the activity a valid switch is made when 'true' is set again.
     */
    private boolean isVisible = false;

    /**
     * Reference to the 'pinned sections' job, so it can be cancelled when nolonger needed.
     */
    private Job pinnedSectionsJob;

    /**
     * Reference to the LiveData containing pinned sections, so it can be disposed of when nolonger needed.
     */
    private LiveData<List<String>> livePinnedSections;

    /**
     * Single observer instance, so the same one that was added can be removed again.
     */
    private final Observer<List<String>> pinnedSectionsObserver = this::updatePinnedSectionBlock;

    public PinHelperImpl(PinPresenter presenter, PinSectionPopupCounterManager counterManager) {
        // Injection sets preferencesManager, which createLivePinnedSectionsJob needs.
        NuInjectHelper.getInjectComponent().inject(this);

        this.presenter = presenter;
        this.counterManager = counterManager;
    }

    @Override
    public void setSection(Section section) {
        this.section = section;

        // If the job was already running, cancel it and restart with the new section
        if (pinnedSectionsJob != null) {
            // The job is restarted only if one already exists. Before onViewCreated the section is
            // just stored.
            pinnedSectionsJob.cancel(new CancellationException());
            startLivePinnedSections();
        }
    }

    @Override
    public void onViewCreated() {
        startLivePinnedSections();
    }

    @Override
    public void onViewDestroyed() {
        stopLivePinnedSections();
    }

    @Override
    public void setUserVisibilityHint(boolean isVisible) {
        handleVisibility(isVisible);
    }

    private void handleVisibility(boolean isVisible) {
        // Only handle the visibility change once.
        if (this.isVisible == isVisible) {
            return;
        }

        this.isVisible = isVisible;
        if (section != null) { // guard for some cases where section can be null
            if (isVisible) {
                increaseAndShowIfNeeded();
            } else {
                hidePopup();
            }
        }
    }

    private void hidePopup() {
        if (section != null && section.pinnable()) {
            presenter.hidePinSectionPopup();
        }
    }

    @Override
    public void onResume(boolean isResumed) {
        handleVisibility(isResumed);
    }

    @Override
    public void onPause() {
        // This resets visibility without hiding the popup. The next onResume(true) then counts as
        // a new visibility change and increments the counter again.
        this.isVisible = false;
    }

    @Override
    public void pinSectionNotInterested(String sectionId) {
        // A null or empty id is ignored.
        if (!TextUtils.isEmpty(sectionId)) {
            counterManager.increaseNotInterestedPressedCounter(sectionId);
        }
    }

    /**
     * Increase the counter and show the pin dialog if we should.
     * This is however only valid if our section value is set and the preference load is completed.
     */
    private void increaseAndShowIfNeeded() {
        // Until preferences have loaded, counting is deferred. updatePinnedSectionBlock retries it
        // if the screen is still visible.
        if (section == null || !loaded) {
            return;
        }

        increasePinSectionPopupCounter();
        if (shouldShowPinSectionPopup()) {
            presenter.showPinSectionPopup();
        }
    }

    /**
     * Counts an opened article for a pinnable section that has pinning data.
     */
    private void increasePinSectionPopupCounter() {
        if (section != null && section.pinnable() && section.pinningData() != null) {
            counterManager.increaseArticleOpenedCounter(section.id());
        }
    }

    /**
     * Check if the popup should be shown, based on the opened article count and whether the user has already pinned the section.
     *
     * @return true if we should, else not.
     */
    private boolean shouldShowPinSectionPopup() {
        if (!pinned && section != null && section.pinningData() != null) {
            return counterManager.shouldShowPinSectionPopup(section.id(), section.pinningData().popupArticleViews());
        }

        return false;
    }

    /**
     * Start the 'pinned sections' load job, but only when it wasn't already started.
     */
    private void startLivePinnedSections() {
        // A cancelled job is replaced, so a restart after setSection creates a fresh load.
        if (pinnedSectionsJob == null || pinnedSectionsJob.isCancelled()) {
            pinnedSectionsJob = createLivePinnedSectionsJob();
        }
    }

    protected Job createLivePinnedSectionsJob() {
        return preferencesManager.getLivePinnedSections(this::onPinnedSections);
    }

    protected Unit onPinnedSections(LiveData<List<String>> liveData) {
        livePinnedSections = liveData;

        // observeForever is not tied to a lifecycle. The observer must be removed in
        // stopLivePinnedSections.
        livePinnedSections.observeForever(pinnedSectionsObserver);
        return Unit.INSTANCE;
    }

    /**
     * Stop the 'pinned sections' load job, but only when it was running.
     * Also stop any attached listeners that has no value.
     */
    private void stopLivePinnedSections() {
        // If the attached listeners is present, remove it.
        if (getLivePinnedSections() != null) {
            getLivePinnedSections().removeObserver(pinnedSectionsObserver);
        }

        if (pinnedSectionsJob != null) {
            pinnedSectionsJob.cancel(new CancellationException());
        }

        // Cleared so the next onViewCreated starts a new job.
        pinnedSectionsJob = null;
    }

    /**
     * Checks if the section is found in the given pinned section list.
     * If the section is pinnable and not pinned, the pin block is shown, otherwise it is hidden.
     */
    protected void updatePinnedSectionBlock(List<String> pinnedSections) {
        // The popup check below runs before pinned is updated. It therefore sees the value from
        // the previous update, which is false on the first one.
        loaded = true;

        if (isVisible) {
            increaseAndShowIfNeeded();
        }

        if (section != null && section.pinnable()) {
            // A null list counts as not pinned.
            pinned = pinnedSections != null && pinnedSections.contains(section.id());
            if (!pinned) {
                presenter.showPinSectionBlock();
            } else {
                presenter.hidePinSectionBlock();
            }
        }
    }

    public LiveData<List<String>> getLivePinnedSections() {
        return livePinnedSections;
    }
}
