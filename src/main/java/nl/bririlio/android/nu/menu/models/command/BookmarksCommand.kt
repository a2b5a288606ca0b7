/*
 * Menu command that opens the bookmarked-articles list and holds no state, so writeToParcel writes
 * nothing and CREATOR rebuilds a fresh instance from any parcel.
 */
package nl.bririlio.android.nu.menu.models.command

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

import nl.bririlio.android.core.block.models.ReadMoreType
import nl.bririlio.android.nu.menu.models.MenuCommand
import nl.bririlio.android.nu.tag.TagsDetailActivity

/**
 * Bookmark menu item, shows list of bookmarked articles.
 */
class BookmarksCommand() : MenuCommand {
    override fun getSlug(): String? = null

    /**
     * Starts the tags detail screen with an empty tag string and the BOOKMARK read-more type; with
     * a null activity the safe call skips the launch entirely.
     */
    override fun handleCommand(activity: Activity?) {
        activity.let {
            it?.startActivity(TagsDetailActivity.newInstance(it, "", ReadMoreType.BOOKMARK))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    constructor(parcel: Parcel) : this()

    companion object CREATOR : Parcelable.Creator<BookmarksCommand> {
        override fun createFromParcel(parcel: Parcel): BookmarksCommand {
            return BookmarksCommand(parcel)
        }

        override fun newArray(size: Int): Array<BookmarksCommand?> {
            return arrayOfNulls(size)
        }
    }
}
