/*
 * Holds a timeline header's text, image and label, and carries them through a Parcel. CREATOR
 * rebuilds an instance with the Parcel constructor, which reads the fields in exactly the order
 * writeToParcel wrote them.
 */
package nl.bririlio.android.nu.timeline.block;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockImageInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;

/**
 * The header row on top of a timeline: its title, image and label.
 */
public class NUBlockHeader extends Block implements BlockTextInterface, BlockImageInterface {

  /**
   * The Parcel machinery uses this to recreate headers and arrays of headers.
   */
  public static final Parcelable.Creator<NUBlockHeader> CREATOR = new Parcelable.Creator<NUBlockHeader>() {
    @Override public NUBlockHeader createFromParcel(Parcel source) {
      return new NUBlockHeader(source);
    }

    @Override public NUBlockHeader[] newArray(int size) {
      return new NUBlockHeader[size];
    }
  };

  private String text;
  private Image image;
  private String label;

  public NUBlockHeader() {
    super();
  }

  /**
   * The reads must mirror writeToParcel: first the Block data, then text, image and label.
   * Changing the order on one side only would mix up the fields.
   */
  protected NUBlockHeader(Parcel in) {
    super(in);
    text = in.readString();
    // The Image class loader is passed so the nested parcelable can be found when it is read back.
    image = in.readParcelable(Image.class.getClassLoader());
    label = in.readString();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(text);
    dest.writeParcelable(image, flags);
    // The label is written last and read last.
    dest.writeString(label);
  }

  @Override public String getText() {
    return text;
  }

  @Override public void setText(String text) {
    this.text = text;
  }

  @Override public Image getImage() {
    return image;
  }

  @Override public void setImage(Image image) {
    this.image = image;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }
}
