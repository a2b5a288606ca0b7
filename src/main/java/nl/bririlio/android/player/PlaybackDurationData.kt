/*
 * Holds playback positions in milliseconds, with mm:ss labels derived once at construction.
 */
package nl.bririlio.android.player

data class PlaybackDurationData(
    val progressMS: Int,
    val bufferedMS: Int,
    val streamDurationMS: Int
) {
    val progressLabel: String = format(progressMS / 1000)
    val durationLabel: String = format(streamDurationMS / 1000)
    val isDurationValid = streamDurationMS > 1000

    /**
     * Minutes are not wrapped into hours, so 3725 s gives "62:05".
     */
    private fun format(seconds: Int) = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
