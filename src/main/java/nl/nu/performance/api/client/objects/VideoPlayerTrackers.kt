/*
 * Holds, for each video player event, an optional list of TrackingEvent objects, filled from JSON
 * by a Moshi-generated adapter that maps the snake_case names in each @Json annotation. It also
 * travels between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * share one fixed layout, with no field names in the parcel: for each of the twenty fields, in
 * declaration order, a presence int (0 for null, 1 otherwise), then, if present, a count int and
 * that many parcelables. Adding, removing or reordering a field therefore needs the same change in
 * both methods, or every later field is read from the wrong position.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Video player trackers
 */
@JsonClass(generateAdapter = true)
data class VideoPlayerTrackers(
    @Json(name = "player_ad_ended") val player_ad_ended: List<TrackingEvent>?,
    @Json(name = "player_ad_started") val player_ad_started: List<TrackingEvent>?,
    @Json(name = "player_ended") val player_ended: List<TrackingEvent>?,
    @Json(name = "player_error") val player_error: List<TrackingEvent>?,
    @Json(name = "player_mute") val player_mute: List<TrackingEvent>?,
    @Json(name = "player_pause") val player_pause: List<TrackingEvent>?,
    @Json(name = "player_play") val player_play: List<TrackingEvent>?,
    @Json(name = "player_resume") val player_resume: List<TrackingEvent>?,
    @Json(name = "player_seeked") val player_seeked: List<TrackingEvent>?,
    @Json(name = "player_started") val player_started: List<TrackingEvent>?,
    @Json(name = "player_unmute") val player_unmute: List<TrackingEvent>?,
    @Json(name = "player_viewed_10") val player_viewed_10: List<TrackingEvent>?,
    @Json(name = "player_viewed_20") val player_viewed_20: List<TrackingEvent>?,
    @Json(name = "player_viewed_30") val player_viewed_30: List<TrackingEvent>?,
    @Json(name = "player_viewed_40") val player_viewed_40: List<TrackingEvent>?,
    @Json(name = "player_viewed_50") val player_viewed_50: List<TrackingEvent>?,
    @Json(name = "player_viewed_60") val player_viewed_60: List<TrackingEvent>?,
    @Json(name = "player_viewed_70") val player_viewed_70: List<TrackingEvent>?,
    @Json(name = "player_viewed_80") val player_viewed_80: List<TrackingEvent>?,
    @Json(name = "player_viewed_90") val player_viewed_90: List<TrackingEvent>?
) : Parcelable {
    // Returns 0 because no field carries special contents such as file descriptors that the
    // platform would need flagged.
    override fun describeContents(): Int {
        return 0
    }

    // Writes one block per field, all shaped alike, in declaration order. For example, player_mute
    // = [a, b] writes 1, 2, a, b, and a null player_mute writes only 0. An empty list writes 1, 0,
    // so null and empty stay distinct after a round trip.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes just the 0 flag and no count, so the reader must not read a count
        // after seeing 0.
        if(player_ad_ended==null) out.writeInt(0) else {
            out.writeInt(1)
            // The count lets the reader know how many parcelables follow before the next field's
            // flag begins.
            out.writeInt(player_ad_ended.size)
            player_ad_ended.forEach {
                // Each element is written with the caller's flags passed through, and
                // writeParcelable records the element's class name so the reader can rebuild the
                // concrete type.
                out.writeParcelable(it,flags)
            }
        }
        if(player_ad_started==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_ad_started.size)
            player_ad_started.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_ended==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_ended.size)
            player_ended.forEach {
                out.writeParcelable(it,flags)
            }
        }
        // Same flag, count and elements pattern. The position of this block in the sequence, not
        // its name, is what the reader relies on.
        if(player_error==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_error.size)
            player_error.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_mute==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_mute.size)
            player_mute.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_pause==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_pause.size)
            player_pause.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_play==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_play.size)
            player_play.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_resume==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_resume.size)
            player_resume.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_seeked==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_seeked.size)
            player_seeked.forEach {
                out.writeParcelable(it,flags)
            }
        }
        // Blocks must keep this order: createFromParcel consumes player_started's ints right after
        // player_seeked's.
        if(player_started==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_started.size)
            player_started.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_unmute==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_unmute.size)
            player_unmute.forEach {
                out.writeParcelable(it,flags)
            }
        }
        // The viewed blocks run from 10 up to 90, matching both the constructor order and the read
        // order in createFromParcel.
        if(player_viewed_10==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_10.size)
            player_viewed_10.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_viewed_20==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_20.size)
            player_viewed_20.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_viewed_30==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_30.size)
            player_viewed_30.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_viewed_40==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_40.size)
            player_viewed_40.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_viewed_50==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_50.size)
            player_viewed_50.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_viewed_60==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_60.size)
            player_viewed_60.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_viewed_70==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_70.size)
            player_viewed_70.forEach {
                out.writeParcelable(it,flags)
            }
        }
        if(player_viewed_80==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_80.size)
            player_viewed_80.forEach {
                out.writeParcelable(it,flags)
            }
        }
        // This is the final block. Anything written after it would also need a matching read after
        // player_viewed_90 in createFromParcel.
        if(player_viewed_90==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(player_viewed_90.size)
            player_viewed_90.forEach {
                out.writeParcelable(it,flags)
            }
        }
    }

    // Naming the companion object CREATOR gives the class the static CREATOR field that the
    // Android platform looks up to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<VideoPlayerTrackers> {
        // Elements are read unchecked; a null entry in the parcel stays null in the list
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): VideoPlayerTrackers {
            // Kotlin evaluates these named arguments in the order written, and that order matches
            // the write order, so each argument consumes its own block. Each one reads the flag; 0
            // gives null and consumes nothing more. Otherwise it reads the count, and List(count)
            // calls readParcelable that many times, using this class's class loader to resolve
            // each stored class name. For example, ints 1, 2 followed by two parcelables give
            // player_ad_ended a list of two, and the next readInt is player_ad_started's flag.
            val trackers = VideoPlayerTrackers(
                    player_ad_ended=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_ad_started=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_ended=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_error=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_mute=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_pause=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_play=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_resume=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_seeked=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_started=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_unmute=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_10=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_20=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_30=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_40=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_50=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_60=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_70=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_80=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>,
                    player_viewed_90=if(source.readInt()==0) null else List<TrackingEvent?>(source.readInt()) { _ -> source.readParcelable<TrackingEvent>(VideoPlayerTrackers::class.java.classLoader) } as List<TrackingEvent>)
            // The result holds lists newly built from the parcel. None of them are shared with the
            // instance that was written.
            return trackers
        }

        /**
         * Called by the platform when it reads an array of this type. The returned array holds
         * size nulls, which the platform then fills one element at a time through
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<VideoPlayerTrackers?> {
            return arrayOfNulls(size)
        }

    }
}
