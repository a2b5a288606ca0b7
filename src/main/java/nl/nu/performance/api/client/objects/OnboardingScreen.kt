/*
 * Holds one onboarding screen read from JSON under the names in the Json annotations, and writes
 * itself to an Android Parcel by hand. Each nullable field except the wallpaper image is written
 * as an int flag, 0 for null and 1 for present, followed by the field's own parcel data when
 * present. createFromParcel reads the flags and fields back in exactly the order writeToParcel
 * wrote them. If the two orders differ, every later read is misaligned.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class OnboardingScreen(
    @Json(name = "firstBlockPage") @Deprecated(message = "Type obsolete")
    val firstBlockPage: BlockPage?,
    @Json(name = "id") @Deprecated(message = "Type obsolete")
    val id: String,
    @Json(name = "onboardingImage") @Deprecated(message = "Type obsolete")
    val onboardingImage: OnboardingImage?,
    @Json(name = "trackers") @Deprecated(message = "Type obsolete")
    val trackers: ScreenTrackers?,
    @Json(name = "variables") @Deprecated(message = "Type obsolete")
    val variables: List<Variable>?,
    @Json(name = "wallpaperColorTheme") @Deprecated(message = "Type obsolete")
    val wallpaperColorTheme: ColorTheme?,
    @Json(name = "wallpaperImage") @Deprecated(message = "Type obsolete")
    val wallpaperImage: Image?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (this.firstBlockPage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      this.firstBlockPage.writeToParcel(parcel, flags)
    }
    // id is non-null, so it needs no flag. The reader depends on that and asserts non-null with
    // !!.
    parcel.writeString(this.id)
    if (this.onboardingImage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      this.onboardingImage.writeToParcel(parcel, flags)
    }
    if (this.trackers == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      this.trackers.writeToParcel(parcel, flags)
    }
    if (this.variables == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The count comes between the flag and the items. For example, a list of two variables is
      // written as 1, then 2, then two Variable records, while an empty list is written as 1, then
      // 0.
      parcel.writeInt(this.variables.size)
      this.variables.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    if (this.wallpaperColorTheme == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      this.wallpaperColorTheme.writeToParcel(parcel, flags)
    }
    // The field is typed as the Image interface, so writeParcelable is used. It records the
    // concrete class with the data and handles null itself, so no flag is written.
    parcel.writeParcelable(this.wallpaperImage as Parcelable?, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OnboardingScreen> = object : Parcelable.Creator<OnboardingScreen> {
      override fun createFromParcel(parcel: Parcel): OnboardingScreen {
        val firstBlockPage = if (parcel.readInt() == 0) {
          null
        } else {
          BlockPage.CREATOR.createFromParcel(parcel)
        }
        val id = parcel.readString()!!
        val onboardingImage = if (parcel.readInt() == 0) {
          null
        } else {
          OnboardingImage.CREATOR.createFromParcel(parcel)
        }
        val trackers = if (parcel.readInt() == 0) {
          null
        } else {
          // parcelableCreator finds the CREATOR of ScreenTrackers through kotlinx.parcelize
          // instead of naming it directly.
          parcelableCreator<ScreenTrackers>().createFromParcel(parcel)
        }
        val variables = if (parcel.readInt() == 0) {
          null
        } else {
          val count = parcel.readInt()
          // The list is presized to the stored count, and exactly that many Variable records are
          // read so the parcel position ends right after the list.
          ArrayList<Variable>(count).apply {
            repeat(count) {
              this.add(Variable.CREATOR.createFromParcel(parcel))
            }
          }
        }
        val wallpaperColorTheme = if (parcel.readInt() == 0) {
          null
        } else {
          ColorTheme.CREATOR.createFromParcel(parcel)
        }
        // The concrete class stored by writeParcelable is resolved with this class's loader, and
        // the result is cast back to Image.
        val wallpaperImage = parcel.readParcelable<Parcelable>(
            OnboardingScreen::class.java.classLoader) as Image?
        return OnboardingScreen(
            firstBlockPage = firstBlockPage,
            id = id,
            onboardingImage = onboardingImage,
            trackers = trackers,
            variables = variables,
            wallpaperColorTheme = wallpaperColorTheme,
            wallpaperImage = wallpaperImage
        )
      }

      // Required by Parcelable.Creator. It returns an array of the requested size with every slot
      // null.
      override fun newArray(size: Int): Array<OnboardingScreen?> = arrayOfNulls(size)
    }
  }
}
