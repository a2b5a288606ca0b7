/*
 * Describes a section or front page view from nullable title, share URL and front page flag.
 */
package nl.bririlio.android.nu.analytics.event

data class CXenseSectionPageEvent(
    val shareUrl: String?,
    val title: String?,
    val isFrontpage: Boolean?
) : PageViewEvent {
    override fun getName(): String = title ?: ""

    override fun getPath(): String = ""

    /**
     * A null isFrontpage counts as false, so it gives "section".
     */
    override fun getCat(): String =
        if (isFrontpage != null && isFrontpage) "frontpage" else "section"
}
