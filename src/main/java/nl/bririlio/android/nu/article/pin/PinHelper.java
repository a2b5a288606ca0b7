package nl.bririlio.android.nu.article.pin;

import nl.bririlio.android.core.block.models.Section;

/**
 * Drives the pin section block and pin popup from the lifecycle and visibility of the screen
 * showing a section.
 */
public interface PinHelper {

    /**
     * No-op implementation for screens without pinning, so callers need no null checks.
     */
    PinHelper EMPTY = new PinHelper() {

        @Override
        public void setSection(Section section) {

        }

        @Override
        public void onViewCreated() {

        }

        @Override
        public void onViewDestroyed() {

        }

        @Override
        public void setUserVisibilityHint(boolean isVisible) {
        }

        @Override
        public void onResume(boolean isResumed) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void pinSectionNotInterested(String sectionId) {

        }
    };

    /**
     * Sets the section the pinning state applies to.
     */
    public void setSection(Section section);

    /**
     * Setup listeners and loading of 'pinned sections'.
     */
    public void onViewCreated();

    /**
     * Remove listeners and pending loading of 'pinned sections'.
     */
    public void onViewDestroyed();

    /**
     * Handle popup and block when visible.
     */
    public void setUserVisibilityHint(boolean isVisible);

    /**
     * Handle popup and block when resumed.
     */
    public void onResume(boolean isResumed);

    /**
     * Handle popup and block when paused.
     */
    public void onPause();

    /**
     * Increases 'not interested' clicked counter.
     */
    public void pinSectionNotInterested(String sectionId);
}
