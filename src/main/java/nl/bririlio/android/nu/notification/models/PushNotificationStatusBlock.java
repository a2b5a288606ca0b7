/*
 * Block that reports whether a push-notification channel is enabled, with an id and a type string.
 * builder() presets type to BLOCK_TYPE and isChannelEnabled to false. typeAdapter supplies a Gson
 * TypeAdapter for reading and writing the block as JSON, and getId exposes id() through the
 * VisibilityAwareBlock interface.
 */
package nl.bririlio.android.nu.notification.models;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.models.VisibilityAwareBlock;

public abstract class PushNotificationStatusBlock implements Parcelable, VisibilityAwareBlock {

    public static final String BLOCK_TYPE = "push-notification-status-block";

    /**
     * isChannelEnabled starts as false and type is preset. The type setter is protected, so code
     * outside this package and its subclasses cannot change it.
     */
    public static Builder builder() {
        return new $$AutoValue_PushNotificationStatusBlock.Builder()
                .isChannelEnabled(false)
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<PushNotificationStatusBlock> typeAdapter(Gson gson) {
        return new $AutoValue_PushNotificationStatusBlock.GsonTypeAdapter(gson);
    }

    public abstract String id();

    @Override
    public abstract String type();

    public abstract boolean isChannelEnabled();

    public boolean canApplyPadding(boolean isPhone) {
        return !isPhone;
    }

    @Override
    public String getId() {
        return id();
    }

    public static abstract class Builder {

        public abstract Builder id(String id);

        protected abstract Builder type(String type);

        public abstract Builder isChannelEnabled(boolean isChannelEnabled);

        public abstract PushNotificationStatusBlock build();

    }

}
