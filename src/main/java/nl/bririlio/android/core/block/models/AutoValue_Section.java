/*
 * Moves a section with 22 fields through an Android Parcel, in a fixed order that the CREATOR
 * constructor call mirrors argument by argument. Strings that may be null are preceded by a marker
 * int (1 for null, 0 for present). Booleans are stored as 1 or 0. Partner, style and pinning data
 * go as nested Parcelables, and flags goes as a list. Adding, removing or reordering a field means
 * changing writeToParcel and createFromParcel together; otherwise every later read shifts.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.section.SectionStyle;

final class AutoValue_Section extends $AutoValue_Section {
  public static final Parcelable.Creator<AutoValue_Section> CREATOR
      = new Parcelable.Creator<AutoValue_Section>() {
        @Override
        public AutoValue_Section createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each marker readInt runs right
            // before the string it guards. id is the only string read without a marker. canonical,
            // hideLogo and enriched are true only for a stored 1. flags comes back from
            // readArrayList using Section's class loader, which the nested Parcelables also use.
            return new AutoValue_Section(
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.<Partner>readParcelable(Section.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
                in.readInt() == 0 ? in.readString() : null,
                in.<SectionStyle>readParcelable(Section.class.getClassLoader()),
                in.readInt() == 1,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readArrayList(Section.class.getClassLoader()),
                in.<PinningData>readParcelable(Section.class.getClassLoader()),
                in.readInt() == 1,
                in.readInt()
            );
        }

        @Override
        public AutoValue_Section[] newArray(int size) {
            return new AutoValue_Section[size];
        }
      };

  AutoValue_Section(
      String id,
      String name,
      Partner partner,
      String parentName,
      String parentSlug,
      String topSectionId,
      String type,
      String mediaId,
      boolean canonical,
      String logoMediaId,
      SectionStyle style,
      boolean hideLogo,
      String titleBarColor,
      String titleBarBgColor,
      String sponsoredByShort,
      String sponsoredByLong,
      String articleHeadColor,
      String label,
      List<String> flags,
      PinningData pinningData,
      boolean enriched,
      int color) {
    super(
        id,
        name,
        partner,
        parentName,
        parentSlug,
        topSectionId,
        type,
        mediaId,
        canonical,
        logoMediaId,
        style,
        hideLogo,
        titleBarColor,
        titleBarBgColor,
        sponsoredByShort,
        sponsoredByLong,
        articleHeadColor,
        label,
        flags,
        pinningData,
        enriched,
        color);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id is written without a null marker, unlike every other string field in this method.
    dest.writeString(id());
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    dest.writeParcelable(partner(), flags);
    if (parentName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(parentName());
    }
    if (parentSlug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(parentSlug());
    }
    if (topSectionId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(topSectionId());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (mediaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mediaId());
    }
    // For example, canonical true writes 1 and false writes 0, with no marker, since a primitive
    // boolean cannot be null.
    dest.writeInt(canonical() ? 1 : 0);
    if (logoMediaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(logoMediaId());
    }
    dest.writeParcelable(style(), flags);
    dest.writeInt(hideLogo() ? 1 : 0);
    if (titleBarColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(titleBarColor());
    }
    if (titleBarBgColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(titleBarBgColor());
    }
    if (sponsoredByShort() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sponsoredByShort());
    }
    if (sponsoredByLong() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sponsoredByLong());
    }
    if (articleHeadColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(articleHeadColor());
    }
    if (label() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(label());
    }
    // flags() here is the section's string list, not the int flags parameter; the parameter is
    // only passed on to the nested writeParcelable calls.
    dest.writeList(flags());
    dest.writeParcelable(pinningData(), flags);
    dest.writeInt(enriched() ? 1 : 0);
    // color goes last, so it is the final readInt in createFromParcel.
    dest.writeInt(color());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
