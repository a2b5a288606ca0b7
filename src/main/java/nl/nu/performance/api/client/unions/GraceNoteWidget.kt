/*
 * Holds the identifiers and optional styled title of a scoreboard widget and carries them through
 * Parcels. Only gracenoteWidgetId and widgetId are non-null. createFromParcel enforces this with
 * !!, so a parcel that holds null there throws NullPointerException. The title is written inline
 * behind a presence flag instead of through writeParcelable, so no class name is stored. The write
 * and read sequences must match field for field.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.StyledText

/**
 * Gracenote Widget
 */
@JsonClass(generateAdapter = true)
data class GraceNoteWidget(
    @Json(name = "competitionId")
    val competitionId: String?,

    @Json(name = "editionId")
    val editionId: String?,

    @Json(name = "eventPhaseId")
    val eventPhaseId: String?,

    @Json(name = "gracenoteWidgetId")
    val gracenoteWidgetId: String,

    @Json(name = "leagueId")
    val leagueId: String?,

    @Json(name = "matchId")
    val matchId: String?,

    @Json(name = "season")
    val season: String?,

    @Json(name = "title")
    val title: StyledText?,

    @Json(name = "widgetId")
    val widgetId: String,
) : ScoreboardWidget, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.competitionId)
        parcel.writeString(this.editionId)
        parcel.writeString(this.eventPhaseId)
        parcel.writeString(this.gracenoteWidgetId)
        parcel.writeString(this.leagueId)
        parcel.writeString(this.matchId)
        parcel.writeString(this.season)
        // A Parcel has no nullable object slot here, so flag 0 stands for null and flag 1 means
        // StyledText fields follow.
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // StyledText writes its own fields directly; the reader rebuilds them with
            // StyledText.CREATOR, so the concrete type is fixed.
            this.title.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.widgetId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GraceNoteWidget> = Creator()
    }

    internal class Creator : Parcelable.Creator<GraceNoteWidget> {

        override fun createFromParcel(source: Parcel): GraceNoteWidget {
            // Arguments are positional in constructor order, matching the writes. The fourth and
            // ninth strings are the required ids, and !! throws if they come back null.
            return GraceNoteWidget(
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString()!!,
			source.readString(),
			source.readString(),
			source.readString(),
			when(source.readInt()) {  0 -> null  else -> StyledText.CREATOR.createFromParcel(source)
			},
			source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GraceNoteWidget?> {
            return arrayOfNulls(size)
        }
    }

}
