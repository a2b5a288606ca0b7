/*
 * Describes one screen delivered by the API, decoded from JSON by Moshi and carried between
 * Android components as a Parcelable. writeToParcel and the CREATOR walk all thirteen fields in
 * the same declaration order and share a single parcel cursor. Nullable nested objects are written
 * as a 0/1 presence flag followed by their own data. Lists add a count before their elements. The
 * interface- and union-typed fields go through writeParcelable and readParcelable instead.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.unions.ModalSheet
import nl.nu.performance.api.client.unions.ScreenFlavor
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class Screen(
  @Json(name = "actions")
  public val actions: ScreenActions?,
  @Json(name = "firstBlockPage")
  public val firstBlockPage: BlockPage?,
  @Json(name = "header")
  public val header: ScreenHeader?,
  @Json(name = "icon")
  public val icon: Image?,
  @Json(name = "id")
  public val id: String,
  @Json(name = "maxWidth")
  public val maxWidth: List<ScreenWidth>?,
  @Json(name = "modalSheet")
  public val modalSheet: ModalSheet?,
  @Json(name = "primaryColorTheme")
  public val primaryColorTheme: ColorTheme?,
  @Json(name = "screenFlavor")
  public val screenFlavor: ScreenFlavor?,
  @Json(name = "scroll")
  public val scroll: Scroll?,
  @Json(name = "title")
  public val title: String?,
  @Json(name = "trackers")
  public val trackers: ScreenTrackers?,
  @Json(name = "variables")
  public val variables: List<Variable>?,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Inserting, removing or reordering a field on only one side shifts every later read, because
   * the parcel holds no field names.
   */
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A 0 flag marks null. A 1 means the object's own fields follow directly with no class name,
    // so the reader must already know the concrete type.
    if(actions == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      actions.writeToParcel(parcel, flags)
    }

    if(firstBlockPage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      firstBlockPage.writeToParcel(parcel, flags)
    }

    if(header == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      header.writeToParcel(parcel, flags)
    }

    // writeParcelable stores the runtime class name with the data and handles null itself, so icon
    // needs no separate presence flag.
    parcel.writeParcelable(icon, flags)
    parcel.writeString(id)

    if(maxWidth == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The count comes before the elements so the reader knows how many to read. An empty list
      // writes flag 1 and count 0, which reads back as an empty list, not null.
      parcel.writeInt(maxWidth.size)
      maxWidth.forEach {
        it.writeToParcel(parcel, flags)
      }
    }

    parcel.writeParcelable(modalSheet, flags)

    if(primaryColorTheme == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      primaryColorTheme.writeToParcel(parcel, flags)
    }

    // As with modalSheet, the stored class name decides which ScreenFlavor implementation
    // readParcelable rebuilds.
    parcel.writeParcelable(screenFlavor, flags)

    if(scroll == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      scroll.writeToParcel(parcel, flags)
    }

    // writeString accepts null, so title needs no flag.
    parcel.writeString(title)

    if(trackers == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      trackers.writeToParcel(parcel, flags)
    }

    if(variables == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(variables.size)
      variables.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Screen> = object : Parcelable.Creator<Screen> {
      // Arguments are positional, and each read advances the parcel, so their order must be
      // exactly the order writeToParcel used.
      public override fun createFromParcel(parcel: Parcel): Screen = Screen(
          parcel.readInt().let {
            // Any nonzero flag counts as present, although the writer only emits 1.
            when(it) {
              0 -> null
              else -> {
                ScreenActions.CREATOR.createFromParcel(parcel)
              }
            }
          },
          parcel.readInt().let {
            when(it) {
              0 -> null
              else -> {
                BlockPage.CREATOR.createFromParcel(parcel)
              }
            }
          },
          parcel.readInt().let {
            when(it) {
              0 -> null
              else -> {
                ScreenHeader.CREATOR.createFromParcel(parcel)
              }
            }
          },
          parcel.readParcelable(Screen::class.java.classLoader),
          parcel.readString()!!,
          parcel.readInt().let {
            when(it) {
              0 -> null
              else -> {
                // For example, flag 1 followed by count 2 reads exactly two ScreenWidth entries,
                // and the count also presizes the list.
                val count = parcel.readInt()
                val list = ArrayList<ScreenWidth>(count)

                repeat(count) {
                  // ScreenWidth elements were written without a class name, so their creator is
                  // looked up through kotlinx.parcelize for the known type.
                  list.add(parcelableCreator<ScreenWidth>().createFromParcel(parcel))
                }

                list
              }
            }
          },
          parcel.readParcelable(Screen::class.java.classLoader),
          parcel.readInt().let {
            when(it) {
              0 -> null
              else -> {
                ColorTheme.CREATOR.createFromParcel(parcel)
              }
            }
          },
          parcel.readParcelable(Screen::class.java.classLoader),
          parcel.readInt().let {
            when(it) {
              0 -> null
              else -> {
                parcelableCreator<Scroll>().createFromParcel(parcel)
              }
            }
          },
          parcel.readString(),
          parcel.readInt().let {
            when(it) {
              0 -> null
              else -> {
                parcelableCreator<ScreenTrackers>().createFromParcel(parcel)
              }
            }
          },
          parcel.readInt().let {
            when(it) {
              0 -> null
              else -> {
                val count = parcel.readInt()
                val list = ArrayList<Variable>(count)

                repeat(count) {
                  // Each call consumes one element's data, so the count read above must match what
                  // was written.
                  list.add(Variable.CREATOR.createFromParcel(parcel))
                }

                list
              }
            }
          },
        )

      // Returns a null-filled array of the requested size, as Parcelable.Creator requires when
      // unmarshalling arrays.
      public override fun newArray(size: Int): Array<Screen?> = arrayOfNulls(size)
    }
  }
}
