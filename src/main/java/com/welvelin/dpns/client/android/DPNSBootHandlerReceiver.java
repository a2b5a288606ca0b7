package com.welvelin.dpns.client.android;

/**
 * DPNSBootHandlerReceiver simply extends DPNSBootCompletedReceiver so that it can be registered
 * in the application manifest.
 * <p/>
 * Usage: Add the following elements in your manifest to enable the logic.
 * <pre>
 * <receiver
 * android:name="com.welvelin.dpns.client.android.DPNSBootHandlerReceiver"
 * android:exported="false">
 * <intent-filter>
 * <action android:name="android.intent.action.BOOT_COMPLETED" />
 * </intent-filter>
 * </receiver>
 * </pre>
 */

public class DPNSBootHandlerReceiver extends DPNSBootCompletedReceiver {
    // nothing to do
}
