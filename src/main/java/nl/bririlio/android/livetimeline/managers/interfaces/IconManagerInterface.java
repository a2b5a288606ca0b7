package nl.bririlio.android.livetimeline.managers.interfaces;

/**
 * Maps a section name to a drawable resource id, optionally the rounded variant.
 */
public interface IconManagerInterface {

    /**
     * Get the icon associated with specific section
     *
     * @param section section name
     * @param rounded should return the rounded icon?
     * @return R.drawable the specific icon for the section
     */
    int getSection(String section, boolean rounded);
}
