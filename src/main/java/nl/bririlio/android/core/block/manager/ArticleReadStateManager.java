package nl.bririlio.android.core.block.manager;

/**
 * Declares no members, so any class can implement it without providing methods.
 */
public interface ArticleReadStateManager {
}
