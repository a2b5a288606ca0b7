// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: a plug-in event.
package com.gigya.android.sdk.ui.plugin;

public class GigyaPluginEvent {
}
