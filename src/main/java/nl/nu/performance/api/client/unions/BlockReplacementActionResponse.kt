/*
 * Holds the blocks and success state returned by an action. It is read from JSON through a
 * generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay mirror images. Each nullable field is preceded by a 0/1
 * presence flag, and the list also carries its size before its items.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.interfaces.Block

@JsonClass(generateAdapter = true)
data class BlockReplacementActionResponse(
  @Json(name = "blocks")
  val blocks: List<Block>?,

  @Json(name = "successState")
  val successState: SuccessState?
) : ActionResponse, SimpleActionResponse, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Example: two blocks and no success state are written as 1, 2, block, block, 0.
    if (blocks == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(blocks.size)
      for (blocksItem in blocks) {
        out.writeParcelable(blocksItem, flags)
      }
    }
    if (successState == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      successState.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<BlockReplacementActionResponse> {
    override fun createFromParcel(parcel: Parcel): BlockReplacementActionResponse {
      // The flags are read in the same order that writeToParcel wrote them; reading them in any
      // other order would misalign every later read.
      val blocks = if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        ArrayList<Block>(size).apply {
          for (i in 0 until size) {
            // The !! makes a parcel that holds a null item throw here. This class's class loader
            // is passed so that each Block's concrete class can be loaded.
            add(parcel.readParcelable<Block>(BlockReplacementActionResponse::class.java.classLoader)!!)
          }
        }
      } else {
        null
      }
      val successState = if (parcel.readInt() != 0) {
        SuccessState.CREATOR.createFromParcel(parcel)
      } else {
        null
      }
      return BlockReplacementActionResponse(blocks, successState)
    }

    override fun newArray(size: Int): Array<BlockReplacementActionResponse?> {
      return Array(size) { null }
    }
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<BlockReplacementActionResponse> = Creator()
  }
}
