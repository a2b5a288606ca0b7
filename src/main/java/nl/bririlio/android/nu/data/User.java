/*
 * Holds one account's identity and auth data and moves it between three forms: a SQLite row read
 * through from(Cursor), a Parcel via writeToParcel and the Parcel constructor, and plain getters
 * and setters. Equality and hashing cover all nine fields, so two instances are equal only when
 * every stored value matches, the database id included.
 */
package nl.bririlio.android.nu.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

public final class User implements Parcelable {
  /**
   * Android uses this to rebuild instances from a Parcel; the User(Parcel) constructor must read
   * fields in exactly the order writeToParcel writes them.
   */
  public static final Creator<User> CREATOR = new Creator<User>() {
    public User createFromParcel(Parcel source) {
        return new User(source);
    }

    public User[] newArray(int size) {
        return new User[size];
    }
  };

  /**
   * Row id from the _id column; it has no setter, so it keeps the value it was read or constructed
   * with.
   */
  private int internalId;
  private String guid;
  private String uidSignature;
  private long signatureTimestamp;
  private long authExpires;
  private String email;
  private String thumbnailURL;
  private String username;
  private boolean odc;

  public User(int internalId, String guid, String uidSignature, long signatureTimestamp, long authExpires, String email, String thumbnailURL, String username, boolean odc) {
    this.internalId = internalId;
    this.guid = guid;
    this.uidSignature = uidSignature;
    this.signatureTimestamp = signatureTimestamp;
    this.authExpires = authExpires;
    this.email = email;
    this.thumbnailURL = thumbnailURL;
    this.username = username;
    this.odc = odc;
  }

  /**
   * Reads in the same order as writeToParcel: an int, two strings, two longs, three strings, then
   * one byte for odc; reordering either side silently shifts every later field.
   */
  protected User(Parcel in) {
    internalId = in.readInt();
    guid = in.readString();
    uidSignature = in.readString();
    signatureTimestamp = in.readLong();
    authExpires = in.readLong();
    email = in.readString();
    thumbnailURL = in.readString();
    username = in.readString();
    // A byte of 1 means true; any other value, such as 0, reads as false.
    odc = in.readByte() == 1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.internalId);
    dest.writeString(this.guid);
    dest.writeString(this.uidSignature);
    dest.writeLong(this.signatureTimestamp);
    dest.writeLong(this.authExpires);
    dest.writeString(this.email);
    dest.writeString(this.thumbnailURL);
    dest.writeString(this.username);
    // The boolean is stored as a single byte, 1 or 0, matching the read in the Parcel constructor.
    dest.writeByte(odc ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads the cursor's current row, which the caller must already have positioned; column names
   * must match the user table, and a missing name throws IllegalArgumentException from
   * getColumnIndexOrThrow.
   */
  public static User from(Cursor cursor) {
    int internalId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
    String guid = cursor.getString(cursor.getColumnIndexOrThrow("guid"));
    String uidSignature = cursor.getString(cursor.getColumnIndexOrThrow("uid_signature"));
    long signatureTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("signature_timestamp"));
    // This one column uses getColumnIndex, which returns -1 instead of throwing when the column is
    // absent.
    long authExpires = cursor.getLong(cursor.getColumnIndex("auth_expires_timestamp"));
    String email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
    String thumbnailURL = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail_url"));
    String username = cursor.getString(cursor.getColumnIndexOrThrow("username"));
    // The odc column holds an integer; only 1 maps to true, so 0, 2 or any other value gives
    // false.
    boolean odc = cursor.getInt(cursor.getColumnIndexOrThrow("odc")) == 1;

    return new User(internalId, guid, uidSignature, signatureTimestamp, authExpires, email, thumbnailURL, username, odc);
  }

  public int getInternalId() {
    return internalId;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getUidSignature() {
    return uidSignature;
  }

  public void setUidSignature(String uidSignature) {
    this.uidSignature = uidSignature;
  }

  public long getSignatureTimestamp() {
    return signatureTimestamp;
  }

  public void setSignatureTimestamp(long signatureTimestamp) {
    this.signatureTimestamp = signatureTimestamp;
  }

  public long getAuthExpires() {
    return authExpires;
  }

  public void setAuthExpires(long authExpires) {
    this.authExpires = authExpires;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getThumbnailURL() {
    return thumbnailURL;
  }

  public void setThumbnailURL(String thumbnailURL) {
    this.thumbnailURL = thumbnailURL;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public boolean isOdcPermissionGiven() { return odc; }

  public void setOdcPermissionGiven(boolean odc) {
    this.odc = odc;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    User user = (User) o;
    // Each field is compared with Objects.equal, which treats two nulls as equal and boxes the
    // primitives; the negated OR chain is true only when all nine comparisons hold.
    return !(!Objects.equal(internalId, user.internalId) ||
            !Objects.equal(guid, user.guid) ||
            !Objects.equal(email, user.email) ||
            !Objects.equal(thumbnailURL, user.thumbnailURL) ||
            !Objects.equal(uidSignature, user.uidSignature) ||
            !Objects.equal(authExpires, user.authExpires) ||
            !Objects.equal(signatureTimestamp, user.signatureTimestamp) ||
            !Objects.equal(username, user.username) ||
            !Objects.equal(odc, user.odc));
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(internalId, guid, email, uidSignature, signatureTimestamp, authExpires, thumbnailURL, username, odc);
  }
}
