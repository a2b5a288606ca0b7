package nl.bririlio.android.core.block.models;

/**
 * Where a tag was followed or unfollowed.
 */
public enum TagsEventCategory {
    ARTICLE,
    MIJNNU
}
