/*
 * Fallback timeline block that always reports itself valid and records whether it has already been
 * shown, keeping that flag across parceling as one byte after the Block data.
 */
package nl.bririlio.android.nu.timeline.block;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class NUBlockFallback extends Block {

  public static final Parcelable.Creator<NUBlockFallback> CREATOR = new Parcelable.Creator<NUBlockFallback>() {
    @Override public NUBlockFallback createFromParcel(Parcel source) {
      return new NUBlockFallback(source);
    }

    @Override public NUBlockFallback[] newArray(int size) {
      return new NUBlockFallback[size];
    }
  };
  private boolean alreadyShown = false;

  public NUBlockFallback() {
    super();
  }

  protected NUBlockFallback(Parcel in) {
    super(in);
    // A byte of 1 gives true and anything else gives false. This read must follow super(in) to
    // match the write order.
    this.alreadyShown = in.readByte() == 1;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeByte((byte) (alreadyShown ? 1 : 0));
  }

  public boolean isAlreadyShown() {
    return alreadyShown;
  }

  /**
   * One-way: once called, isAlreadyShown returns true for this object and for any copy rebuilt
   * from its Parcel.
   */
  public void shown() {
    alreadyShown = true;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Always true, so this block passes any isValid check whatever its content.
   */
  @Override
  public boolean isValid() {
    return true;
  }
}
