package com.zallavex.spns.client.android;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <p>An SPNS push message.</p>
 */
public interface SPNSMessage {

    /**
     * <p>Convenience method to get alert message from the {@link SPNSMessage}.</p>
     *
     * @return Alert message, may be {@code null}.
     */
    @Nullable
    String getAlertMessage();

    /**
     * <p>Convenience method to get extra data from the {@link SPNSMessage}.</p>
     *
     * @return Extra data from the push message, never {@code null}.
     */
    @NonNull
    Map<String, String> getExtraData();

    /**
     * <p>Convenience method to get data Uri from the {@link SPNSMessage}.</p>
     *
     * <p>This {@link Uri} can be used as data for your own {@link android.content.Intent}
     * to retrieve the contents of this message from the background or after
     * the application was started. Note: {@link ComponentName} of such an Intent must always be set explicitly to avoid other components being able to spoof push message data.</p>
     *
     * <p><strong>Security Warning</strong>: Always validate the contents of the Intent (e.g. Alert Message)
     * since they might be manipulated with a XSS attack.</p>
     *
     * @return A data containing all message data.
     */
    @NonNull
    Uri toDataUri();
}
