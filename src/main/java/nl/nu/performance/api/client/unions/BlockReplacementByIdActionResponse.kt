/*
 * Carries the result of replacing a block by id: the target id, the replacement blocks and a
 * success state. It is decoded from JSON through a generated adapter and passed between Android
 * components as a Parcelable. The parcel layout is the id string, then the flag-prefixed block
 * list with its size, then the flag-prefixed success state. writeToParcel and Creator must write
 * and read the fields in exactly this order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.interfaces.Block

@JsonClass(generateAdapter = true)
data class BlockReplacementByIdActionResponse(
  @Json(name = "blockId")
  val blockId: String,

  @Json(name = "blocks")
  val blocks: List<Block>?,

  @Json(name = "successState")
  val successState: SuccessState?
) : ActionResponse, BlockModification, SimpleActionResponse, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // blockId is non-null, so it is written with no presence flag; the !! in createFromParcel
    // depends on that.
    out.writeString(blockId)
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

  class Creator : Parcelable.Creator<BlockReplacementByIdActionResponse> {
    override fun createFromParcel(parcel: Parcel): BlockReplacementByIdActionResponse {
      // It must be read first, before any flag, to match the order used by writeToParcel.
      val blockId = parcel.readString()!!
      val blocks = if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        ArrayList<Block>(size).apply {
          for (i in 0 until size) {
            add(parcel.readParcelable<Block>(BlockReplacementByIdActionResponse::class.java.classLoader)!!)
          }
        }
      } else {
        null
      }
      // The flag is read before delegating to SuccessState.CREATOR; a 0 flag consumes nothing
      // more, so the read position stays aligned.
      val successState = if (parcel.readInt() != 0) {
        SuccessState.CREATOR.createFromParcel(parcel)
      } else {
        null
      }
      return BlockReplacementByIdActionResponse(blockId, blocks, successState)
    }

    /**
     * Returns an array of nulls with the requested length, for the caller to fill.
     */
    override fun newArray(size: Int): Array<BlockReplacementByIdActionResponse?> {
      return Array(size) { null }
    }
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<BlockReplacementByIdActionResponse> = Creator()
  }
}
