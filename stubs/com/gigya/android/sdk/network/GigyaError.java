// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: an error answer.
package com.gigya.android.sdk.network;

public class GigyaError {
    private final String localizedMessage;

    public GigyaError(String localizedMessage) {
        this.localizedMessage = localizedMessage;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }
}
