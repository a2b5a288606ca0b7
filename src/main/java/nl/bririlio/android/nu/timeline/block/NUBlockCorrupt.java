/*
 * Corrupt timeline block that always reports itself valid and carries a one-way alreadyShown flag,
 * kept across parceling as a single byte written after the BlockCorrupt data.
 */
package nl.bririlio.android.nu.timeline.block;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockCorrupt;

public class NUBlockCorrupt extends BlockCorrupt {

  public static final Parcelable.Creator<NUBlockCorrupt> CREATOR = new Parcelable.Creator<NUBlockCorrupt>() {
    @Override public NUBlockCorrupt createFromParcel(Parcel source) {
      return new NUBlockCorrupt(source);
    }

    @Override public NUBlockCorrupt[] newArray(int size) {
      return new NUBlockCorrupt[size];
    }
  };
  private boolean alreadyShown = false;

  public NUBlockCorrupt() {
    super();
  }

  protected NUBlockCorrupt(Parcel in) {
    super(in);
    // Any byte other than 1 reads as false. This read must come after super(in) to match
    // writeToParcel.
    this.alreadyShown = in.readByte() == 1;
  }

  /**
   * Copies from an existing Block through the parent constructor, with alreadyShown starting
   * false.
   */
  public NUBlockCorrupt(Block block) {
    super(block);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeByte((byte) (alreadyShown ? 1 : 0));
  }

  public boolean isAlreadyShown() {
    return alreadyShown;
  }

  /**
   * Sets the flag for good; no method here clears it.
   */
  public void shown() {
    alreadyShown = true;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Always true, replacing whatever BlockCorrupt would decide.
   */
  @Override
  public boolean isValid() {
    return true;
  }
}
