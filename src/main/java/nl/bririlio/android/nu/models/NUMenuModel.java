/*
 * Top-level menu that holds the entries found under the "context" key. getInternalMenuItems
 * returns a new list of the top-level entries that are not external, leaving nested children
 * unfiltered and menuItems unchanged.
 */
package nl.bririlio.android.nu.models;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * No CREATOR is declared; the annotation silences the lint check that asks for one.
 */
@SuppressLint("ParcelCreator")
public class NUMenuModel extends NUModel {

  @SerializedName("context")
  private ArrayList<NUMenuItemModel> menuItems = new ArrayList<>();

  public ArrayList<NUMenuItemModel> getMenuItems() {
    return menuItems;
  }

  @Override
  protected void parseJson(JSONObject jsonObject) {
    // Not implemented for this model.
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Not implemented for this model.
  }

  @Override
  public boolean isValid() {
    throw new UnsupportedOperationException("This method has not been implemented yet.");
  }

  public ArrayList<NUMenuItemModel> getInternalMenuItems() {
    ArrayList<NUMenuItemModel> internalMenuItems = new ArrayList<>();

    for (NUMenuItemModel menuItemModel : menuItems) {
      if (!menuItemModel.isExternal()) {
        internalMenuItems.add(menuItemModel);
      }
    }

    return internalMenuItems;
  }
}
