/*
 * Maps a section name to a drawable resource ID.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import androidx.annotation.DrawableRes;

public interface SectionManagerInterface {
    @DrawableRes
    int getSection(String section);
}
