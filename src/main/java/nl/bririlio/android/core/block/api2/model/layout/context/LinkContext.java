/*
 * Declares the shared base of link contexts: each concrete subclass must provide a LinkType type,
 * a LinkStyle style and an isPrivate flag, bound to the JSON keys below.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.models.LinkType;

public abstract class LinkContext implements Parcelable {
    public static final String TYPE_FIELD_NAME = "type";

    @SerializedName(TYPE_FIELD_NAME)
    public abstract LinkType type();

    @SerializedName("style")
    public abstract LinkStyle style();

    @SerializedName("is_private")
    public abstract boolean isPrivate();
}
