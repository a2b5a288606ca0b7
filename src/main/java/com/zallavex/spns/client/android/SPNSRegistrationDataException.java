/*
 * Subclass of SPNSException that only passes a detail message upward.
 */
package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;

public class SPNSRegistrationDataException extends SPNSException {

  SPNSRegistrationDataException(@NonNull String detailMessage) {
    super(detailMessage);
  }
}
