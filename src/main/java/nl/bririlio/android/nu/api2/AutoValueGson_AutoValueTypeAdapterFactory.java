/*
 * A Gson type adapter factory that supplies adapters for a fixed set of model classes, each taken
 * from that class's static typeAdapter(gson) method. Matching uses isAssignableFrom, so subtypes
 * of a listed class also match, and the checks run in order with the first match winning. Any
 * other type gets null, which tells Gson to try its next factory.
 */
package nl.bririlio.android.nu.api2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import nl.bririlio.android.nu.api2.model.item.TagItemResponse;
import nl.bririlio.android.nu.api2.model.menu.Menu;
import nl.bririlio.android.nu.api2.model.menu.MenuItem;
import nl.bririlio.android.nu.api2.model.menu.MenuItemStyle;
import nl.bririlio.android.nu.api2.model.menu.MenuResponse;
import nl.bririlio.android.nu.api2.model.user.UserPreferenceWrapper;
import nl.bririlio.android.nu.api2.model.user.UserPreferences;
import nl.bririlio.android.nu.notification.models.PushNotificationStatusBlock;

public final class AutoValueGson_AutoValueTypeAdapterFactory extends AutoValueTypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type drops any generic parameters, so the checks compare classes only.
    Class<? super T> rawType = type.getRawType();
    if (Menu.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Menu.typeAdapter(gson);
    }
    if (MenuItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MenuItem.typeAdapter(gson);
    }
    if (MenuItemStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MenuItemStyle.typeAdapter(gson);
    }
    if (MenuResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MenuResponse.typeAdapter(gson);
    }
    if (PushNotificationStatusBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PushNotificationStatusBlock.typeAdapter(gson);
    }
    if (TagItemResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TagItemResponse.typeAdapter(gson);
    }
    if (UserPreferenceWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserPreferenceWrapper.typeAdapter(gson);
    }
    if (UserPreferences.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserPreferences.typeAdapter(gson);
    }
    // Returning null means this factory does not handle the type.
    return null;
  }
}
