/*
 * Declares an amber alert context with no properties: a Parcelable value type whose Gson adapter
 * comes from the factory below.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AmberAlertContext implements Parcelable {

    public static TypeAdapter<AmberAlertContext> typeAdapter(Gson gson) {
        return new AutoValue_AmberAlertContext.GsonTypeAdapter(gson);
    }

}
