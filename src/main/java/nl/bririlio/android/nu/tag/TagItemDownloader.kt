/*
 * Fetches items for each tag in a list and emits one TagItemResponse per tag. concatMapEager
 * starts the per-tag requests ahead of time but emits results in the order of the list. A failing
 * tag is skipped rather than ending the stream, and an empty list completes with no items.
 */
package nl.bririlio.android.nu.tag

import com.fenravo.android.core.dagger.LegacySingleton

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.nu.api2.model.item.TagItemResponse
import nl.bririlio.android.nu.api2.services.TagService

@LegacySingleton
class TagItemDownloader @Inject constructor(
    private val tagsService: TagService
) {

    fun getItems(tagList: List<Tag>, limit: Int): Flowable<TagItemResponse> {
        return Flowable.fromIterable(tagList)
            .concatMapEager { tag ->
                val includes = arrayListOf("article.sections", "article", "video", "audio", "canonical_section")
                tagsService.getItemsByTag(tag.id, includes, limit)
                    .map { TagItemResponse.create(tag, it) }
                    .toFlowable()
                    .onErrorResumeNext(Flowable.empty())
                    .parallel()
                    .runOn(Schedulers.io())
                    .sequential()
            }
    }
}
