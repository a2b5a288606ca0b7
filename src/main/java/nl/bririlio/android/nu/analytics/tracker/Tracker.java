package nl.bririlio.android.nu.analytics.tracker;

/**
 * Empty marker interface shared by the tracker implementations.
 */
public interface Tracker {}
