/*
 * Lists the ways a tag page can open content: an article within a swipelane, an external URL, a
 * video with its section, or an audio item.
 */
package nl.bririlio.android.nu.tag

import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.nu.article.ItemMap

/**
 * Navigation actions for opening content from a tag page.
 */
interface TagNavigationCallback {

    fun openArticle(swipelane: ItemMap, index: Int)

    fun openExternalUrl(url: String, forceExternal: Boolean)

    fun openVideo(video: VideoModel, section: Section)

    fun openAudio(audioItem: AudioItem)
}
