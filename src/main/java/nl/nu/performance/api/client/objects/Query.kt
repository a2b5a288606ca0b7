/*
 * Holds the result fields of an API query, such as screens looked up by id, slug, URL or entry
 * point, block pages, targets and a slideshow, and moves them between Android components as a
 * Parcel. Moshi builds the JSON adapter from the @Json names, while writeToParcel and
 * Creator.createFromParcel hand-write the Parcel format. The two must stay in lockstep: every
 * field is written and read in constructor order, so adding, removing or reordering a field needs
 * the same change in both places.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Query(
    @Json(name = "actionMenuById")
    val actionMenuById: ActionMenu?,
    @Json(name = "blockPageByCursor")
    val blockPageByCursor: BlockPage?,
    @Json(name = "initialShell")
    val initialShell: Shell,
    @Json(name = "recommendationsByArticleID")
    val recommendationsByArticleID: BlockPage?,
    @Json(name = "recommendedArticles")
    val recommendedArticles: BlockPage?,
    @Json(name = "screenByEntryPoint")
    val screenByEntryPoint: Screen,
    @Json(name = "screenById")
    val screenById: Screen,
    @Json(name = "screenByRefreshToken")
    val screenByRefreshToken: Screen?,
    @Json(name = "screenBySearchQuery")
    val screenBySearchQuery: Screen?,
    @Json(name = "screenBySlug")
    val screenBySlug: Screen,
    @Json(name = "screenByUrl")
    val screenByUrl: Screen,
    @Json(name = "slideshowById")
    val slideshowById: Slideshow?,
    @Deprecated("use targetByItemId")
    @Json(name = "targetByArticleId")
    val targetByArticleId: Target?,
    @Json(name = "targetByItemId")
    val targetByItemId: Target?,
    @Json(name = "targetBySlug")
    val targetBySlug: Target?,
    @Json(name = "targetByUrl")
    val targetByUrl: Target?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Each nullable model field is written as a presence marker, 1 followed by its own Parcel
        // data, or a lone 0 for null; the reader checks this int before calling the matching
        // creator. For example, a null actionMenuById writes just 0, and createFromParcel reads 0
        // and passes null.
        actionMenuById?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
        blockPageByCursor?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
        // Non-null fields such as initialShell get no marker and are written directly, so the
        // reader calls Shell.CREATOR straight away without reading an int first.
        initialShell.writeToParcel(out, flags)
        recommendationsByArticleID?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
        recommendedArticles?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
        screenByEntryPoint.writeToParcel(out, flags)
        screenById.writeToParcel(out, flags)
        screenByRefreshToken?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
        screenBySearchQuery?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
        screenBySlug.writeToParcel(out, flags)
        screenByUrl.writeToParcel(out, flags)
        slideshowById?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
        // The Target fields are cast to Parcelable and written with writeParcelable, which stores
        // the concrete class so readParcelable can rebuild the right type, and which also encodes
        // null itself; the deprecated targetByArticleId is still written so the fields after it
        // keep their positions.
        writeParcelable(targetByArticleId as Parcelable?, flags)
        writeParcelable(targetByItemId as Parcelable?, flags)
        writeParcelable(targetBySlug as Parcelable?, flags)
        writeParcelable(targetByUrl as Parcelable?, flags)
    }

    class Creator : Parcelable.Creator<Query> {
        override fun createFromParcel(parcel: Parcel): Query {
            return with(parcel) {
                // Arguments are read positionally, in the same order writeToParcel wrote them.
                // ActionMenu is rebuilt through kotlinx.parcelize's parcelableCreator rather than
                // a CREATOR field, and the Target fields are resolved with Query's class loader.
                Query(
                    if (readInt() == 0) null else parcelableCreator<ActionMenu>().createFromParcel(this),
                    if (readInt() == 0) null else BlockPage.CREATOR.createFromParcel(this),
                    Shell.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else BlockPage.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else BlockPage.CREATOR.createFromParcel(this),
                    Screen.CREATOR.createFromParcel(this),
                    Screen.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Screen.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Screen.CREATOR.createFromParcel(this),
                    Screen.CREATOR.createFromParcel(this),
                    Screen.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Slideshow.CREATOR.createFromParcel(this),
                    readParcelable<Parcelable>(Query::class.java.classLoader) as Target?,
                    readParcelable<Parcelable>(Query::class.java.classLoader) as Target?,
                    readParcelable<Parcelable>(Query::class.java.classLoader) as Target?,
                    readParcelable<Parcelable>(Query::class.java.classLoader) as Target?
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<Query?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = Creator()
    }
}
