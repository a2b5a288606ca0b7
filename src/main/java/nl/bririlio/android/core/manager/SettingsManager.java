/*
 * A single query that reports whether image display is enabled.
 */
package nl.bririlio.android.core.manager;

public interface SettingsManager {
    boolean areImagesEnabled();
}
