package nl.bririlio.android.core.strategy;

import androidx.annotation.NonNull;

/**
 * Decides per block type whether a list adds horizontal padding around the block.
 */
public interface PaddingStrategy {
    boolean shouldAddPadding(@NonNull String blockType);
}
